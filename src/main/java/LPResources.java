import java.util.ListResourceBundle;

/**
 * Default language-pack strings; locale bundles override these keys, and any key missing from a
 * locale falls back here.
 */
public class LPResources extends ListResourceBundle {
	static final Object[][] contents =
	{
	//	LOCALIZEME: Translate all right-hand-side text in the following resource strings
	{"productName","IBM Tivoli Monitoring for Databases, Version 5.1.1 Fixpack 2 - Microsoft SQL Server Language Pack"},
	{"vendorName","IBM/Tivoli Software"},
	
	{"LANG_JPN","Japanese Resources"},
	{"LANG_KOR","Korean Resources"},
	{"LANG_CHS","Simplified Chinese Resources"},
	{"LANG_CHT","Traditional Chinese Resources"},
	{"LANG_DEU","German Resources"},
	{"LANG_ESP","Spanish Resources"},
	{"LANG_ITA","Italian Resources"},
	{"LANG_FRA","French Resources"},
	{"LANG_PTB","Brazilian Portuguese Resources"},

	//	DO NOT LOCALIZE the entry below
	{"RESERVED", ""}
	};
	

	public Object[][] getContents() {
		return contents;
	}
}
