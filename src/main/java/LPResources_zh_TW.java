import java.util.ListResourceBundle;

/**
 * Traditional Chinese bundle for zh_TW, chosen ahead of the plain zh bundle.
 */
public class LPResources_zh_TW extends ListResourceBundle {
	static final Object[][] contents =
	{
	//	LOCALIZEME: Translate all right-hand-side text in the following resource strings
	{"productName","IBM Tivoli Monitoring for Databases, Version 5.1.1 Fixpack 2 - Microsoft SQL Server Language Pack"},
	{"vendorName","IBM/Tivoli Software"},
	
	{"LANG_JPN","日文資源"},
	{"LANG_KOR","韓文資源"},
	{"LANG_CHS","簡體中文資源"},
	{"LANG_CHT","繁體中文資源"},
	{"LANG_DEU","德文資源"},
	{"LANG_ESP","西班牙文資源"},
	{"LANG_ITA","義大利文資源"},
	{"LANG_FRA","法文資源"},
	{"LANG_PTB","巴西葡萄牙文資源"},
	
	//	DO NOT LOCALIZE the entry below
	{"RESERVED", ""}
	};
	

	public Object[][] getContents() {
		return contents;
	}
}
