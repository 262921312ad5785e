import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese bundle, picked for the pt_BR locale ahead of any plain pt bundle.
 */
public class LPResources_pt_BR extends ListResourceBundle {
	static final Object[][] contents =
	{
	//	LOCALIZEME: Translate all right-hand-side text in the following resource strings
	{"productName","IBM Tivoli Monitoring for Databases, Version 5.1.1 Fixpack 2 - Microsoft SQL Server Language Pack"},
	{"vendorName","IBM/Tivoli Software"},
	
	{"LANG_JPN","Recursos em japonês"},
	{"LANG_KOR","Recursos em coreano"},
	{"LANG_CHS","Recursos em chinês simplificado"},
	{"LANG_CHT","Recursos em chinês tradicional"},
	{"LANG_DEU","Recursos em alemão"},
	{"LANG_ESP","Recursos em espanhol"},
	{"LANG_ITA","Recursos em italiano"},
	{"LANG_FRA","Recursos em francês"},
	{"LANG_PTB","Recursos em português do Brasil"},

	//	DO NOT LOCALIZE the entry below
	{"RESERVED", ""}
	};
	

	public Object[][] getContents() {
		return contents;
	}
}
