import java.util.ListResourceBundle;

/**
 * Simplified Chinese bundle, picked for zh locales that have no more specific bundle.
 */
public class LPResources_zh extends ListResourceBundle {
	static final Object[][] contents =
	{
	//	LOCALIZEME: Translate all right-hand-side text in the following resource strings
	{"productName","IBM Tivoli Monitoring for Databases, Version 5.1.1 Fixpack 2 - Microsoft SQL Server Language Pack"},
	{"vendorName","IBM/Tivoli Software"},
	
	{"LANG_JPN","日语资源"},
	{"LANG_KOR","韩国语资源"},
	{"LANG_CHS","简体中文语言资源"},
	{"LANG_CHT","繁体中文语言资源"},
	{"LANG_DEU","德语资源"},
	{"LANG_ESP","西班牙语资源"},
	{"LANG_ITA","意大利语资源"},
	{"LANG_FRA","法语资源"},
	{"LANG_PTB","巴西葡萄牙语资源"},

	//	DO NOT LOCALIZE the entry below
	{"RESERVED", ""}
	};
	

	public Object[][] getContents() {
		return contents;
	}
}
