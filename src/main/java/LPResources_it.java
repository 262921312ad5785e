import java.util.ListResourceBundle;

/**
 * Italian strings; vendorName is translated here, unlike most other bundles.
 */
public class LPResources_it extends ListResourceBundle {
	static final Object[][] contents =
	{
	//	LOCALIZEME: Translate all right-hand-side text in the following resource strings
	{"productName","IBM Tivoli Monitoring for Databases, Version 5.1.1 Fixpack 2 - Microsoft SQL Server Language Pack"},
	{"vendorName","Software IBM/Tivoli"},
	
	{"LANG_JPN","Risorse giapponesi"},
	{"LANG_KOR","Risorse coreane"},
	{"LANG_CHS","Risorse cinese semplificato"},
	{"LANG_CHT","Risorse cinese tradizionale"},
	{"LANG_DEU","Risorse tedesche"},
	{"LANG_ESP","Risorse spagnole"},
	{"LANG_ITA","Risorse italiane"},
	{"LANG_FRA","Risorse francesi"},
	{"LANG_PTB","Risorse brasiliano-portoghese"},

	//	DO NOT LOCALIZE the entry below
	{"RESERVED", ""}
	};
	

	public Object[][] getContents() {
		return contents;
	}
}
