import java.util.ListResourceBundle;

/**
 * Japanese strings; keys must match the default bundle or lookups fall back to it.
 */
public class LPResources_ja extends ListResourceBundle {
	static final Object[][] contents =
	{
	//	LOCALIZEME: Translate all right-hand-side text in the following resource strings
	{"productName","IBM Tivoli Monitoring for Databases, Version 5.1.1 Fixpack 2 - Microsoft SQL Server Language Pack"},
	{"vendorName","IBM/Tivoli ソフトウェア"},
	
	{"LANG_JPN","日本語リソース"},
	{"LANG_KOR","韓国語リソース"},
	{"LANG_CHS","中国語 (簡体字) リソース"},
	{"LANG_CHT","中国語 (繁体字) リソース"},
	{"LANG_DEU","ドイツ語リソース"},
	{"LANG_ESP","スペイン語リソース"},
	{"LANG_ITA","イタリア語リソース"},
	{"LANG_FRA","フランス語リソース"},
	{"LANG_PTB","ブラジル・ポルトガル語リソース"},

	//	DO NOT LOCALIZE the entry below
	{"RESERVED", ""}
	};
	

	public Object[][] getContents() {
		return contents;
	}
}
