import java.util.ListResourceBundle;

/**
 * Korean strings; keys must match the default bundle or lookups fall back to it.
 */
public class LPResources_ko extends ListResourceBundle {
	static final Object[][] contents =
	{
	//	LOCALIZEME: Translate all right-hand-side text in the following resource strings
	{"productName","IBM Tivoli Monitoring for Databases, Version 5.1.1 Fixpack 2 - Microsoft SQL Server Language Pack"},
	{"vendorName","IBM/Tivoli Software"},
	
	{"LANG_JPN","일본어 자원"},
	{"LANG_KOR","한국어 자원"},
	{"LANG_CHS","중국어 자원"},
	{"LANG_CHT","대만어 자원"},
	{"LANG_DEU","독일어 자원"},
	{"LANG_ESP","스페인어 자원"},
	{"LANG_ITA","이탈리아어 자원"},
	{"LANG_FRA","프랑스어 자원"},
	{"LANG_PTB","브라질 포르투갈어 자원"},

	//	DO NOT LOCALIZE the entry below
	{"RESERVED", ""}
	};
	

	public Object[][] getContents() {
		return contents;
	}
}
