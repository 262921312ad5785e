/*
 * French ListResourceBundle, chosen by ResourceBundle lookup for French locales, with the base
 * LPResources bundle as fallback.
 */
import java.util.ListResourceBundle;

public class LPResources_fr extends ListResourceBundle {
	static final Object[][] contents =
	{
	//	LOCALIZEME: Translate all right-hand-side text in the following resource strings
	{"productName","IBM Tivoli Monitoring for Databases, Version 5.1.1 Fixpack 2 - Microsoft SQL Server Language Pack"},
	{"vendorName","IBM/Tivoli Software"},
	
	{"LANG_JPN","Ressources pour le japonais"},
	{"LANG_KOR","Ressources pour le coréen"},
	{"LANG_CHS","Ressources pour le chinois simplifié"},
	{"LANG_CHT","Ressources pour le chinois traditionnel"},
	{"LANG_DEU","Ressources pour l''allemand"},
	{"LANG_ESP","Ressources pour l''espagnol"},
	{"LANG_ITA","Ressources pour l''italien"},
	{"LANG_FRA","Ressources pour le français"},
	{"LANG_PTB","Ressources pour le portugais brésilien"},

	//	DO NOT LOCALIZE the entry below
	{"RESERVED", ""}
	};
	

	public Object[][] getContents() {
		return contents;
	}
}
