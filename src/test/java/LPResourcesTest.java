/*
 * Checks that ResourceBundle picks the LPResources bundle that matches each locale tag, including
 * region tags such as zh-TW and pt-BR.
 */
import org.junit.jupiter.api.Test;

import java.util.Locale;
import java.util.ResourceBundle;

import static org.junit.jupiter.api.Assertions.assertEquals;

class LPResourcesTest {

	private static String label(String localeTag, String key) {
		return ResourceBundle.getBundle("LPResources", Locale.forLanguageTag(localeTag)).getString(key);
	}

	@Test
	void eachLocaleTakesItsOwnBundle() {
		assertEquals("Ressources pour le français", label("fr", "LANG_FRA"));
		assertEquals("日本語リソース", label("ja", "LANG_JPN"));
		assertEquals("法文資源", label("zh-TW", "LANG_FRA"));
		assertEquals("Recursos em japonês", label("pt-BR", "LANG_JPN"));
	}

	@Test
	void localeWithoutBundleFallsBackToTheDefault() {
		// getBundle tries the JVM default locale before the base bundle, so this holds only when
		// that default locale has no LPResources bundle either.
		assertEquals("French Resources", label("nl", "LANG_FRA"));
	}
}
