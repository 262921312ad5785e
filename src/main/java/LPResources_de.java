/*
 * German ListResourceBundle, chosen by ResourceBundle lookup for German locales; any key it lacks
 * falls back to the base LPResources bundle.
 */
import java.util.ListResourceBundle;

public class LPResources_de extends ListResourceBundle {
	/**
	 * Keys must match the base bundle exactly; only the right-hand values are translated.
	 */
	static final Object[][] contents =
	{
	//	LOCALIZEME: Translate all right-hand-side text in the following resource strings
	{"productName","IBM Tivoli Monitoring for Databases, Version 5.1.1 Fixpack 2 - Microsoft SQL Server Language Pack"},
	{"vendorName","IBM/Tivoli Software"},
	
	{"LANG_JPN","Ressourcen Japanisch "},
	{"LANG_KOR","Ressourcen Koreanisch "},
	{"LANG_CHS","Ressourcen Vereinfachtes Chinesisch"},
	{"LANG_CHT","Ressourcen Traditionelles Chinesisch"},
	{"LANG_DEU","Ressourcen Deutsch"},
	{"LANG_ESP","Ressourcen Spanisch"},
	{"LANG_ITA","Ressourcen Italienisch"},
	{"LANG_FRA","Ressourcen Französisch"},
	{"LANG_PTB","Ressourcen Brasilianisches Portugiesisch"},

	//	DO NOT LOCALIZE the entry below
	{"RESERVED", " "}
	};
	

	public Object[][] getContents() {
		return contents;
	}
}
