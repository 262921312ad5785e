/*
 * Checks DeployUtil's static helpers: rewriting both slash kinds to File.separator or to forward
 * slashes, passing null through as null, the platform name it reports, and whether a ping reaches
 * a host.
 */
import org.junit.jupiter.api.Test;

import java.io.File;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DeployUtilTest {

	@Test
	void pathAndPlatformHelpers() {
		assertEquals("a" + File.separator + "b" + File.separator + "c", DeployUtil.fixPath("a\\b/c"));
		assertEquals("a/b/c", DeployUtil.unixifyPath("a\\b/c"));
		assertNull(DeployUtil.fixPath(null));
		assertNull(DeployUtil.unixifyPath(null));
		// The expected name is fixed, so this assertion holds only where getInterp reports
		// linux-ix86.
		assertEquals("linux-ix86", DeployUtil.getInterp());
	}

	@Test
	void pingAnswersForLocalhostAndNotForAnUnknownHost() {
		assertTrue(DeployUtil.goodPingToHost("localhost", DeployUtil.getInterp()));
		// The .invalid top-level domain is reserved, so this name never resolves and the ping must
		// fail.
		assertFalse(DeployUtil.goodPingToHost("nonexistent.invalid", DeployUtil.getInterp()));
		assertFalse(DeployUtil.goodPingToHost(null, DeployUtil.getInterp()));
	}
}
