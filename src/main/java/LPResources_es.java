import java.util.ListResourceBundle;

/**
 * Spanish strings; only productName and the LANG_ labels differ from the default wording.
 */
public class LPResources_es extends ListResourceBundle {
	static final Object[][] contents =
	{
	//	LOCALIZEME: Translate all right-hand-side text in the following resource strings
	{"productName","IBM Tivoli Monitoring for Databases, Version 5.1.1 Fixpack 2 - Microsoft SQL Server Paquete de idioma"},
	{"vendorName","IBM/Tivoli Software"},
	
	{"LANG_JPN","Recursos en japonés"},
	{"LANG_KOR","Recursos en coreano"},
	{"LANG_CHS","Recursos en chino simplificado"},
	{"LANG_CHT","Recursos en chino tradicional"},
	{"LANG_DEU","Recursos en alemán"},
	{"LANG_ESP","Recursos en español"},
	{"LANG_ITA","Recursos en italiano"},
	{"LANG_FRA","Recursos en francés"},
	{"LANG_PTB","Recursos en portugués de Brasil"},

	//	DO NOT LOCALIZE the entry below
	{"RESERVED", ""}
	};
	

	public Object[][] getContents() {
		return contents;
	}
}
