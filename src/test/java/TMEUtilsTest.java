/*
 * Exercises TMEUtils against a framework installed on this machine: running framework commands and
 * reading back their output, checking oservRunning by node name, finding a passed file on a node,
 * and reading and scanning the cinstall log for known error lines. Files the tests create go in
 * the framework temp directory that wtemp reports.
 */
import com.installshield.wizard.service.log.LogService;
import com.installshield.wizard.service.system.SystemUtilService;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Runs against the framework stand-in that stubs/framework/install.sh installs. */
class TMEUtilsTest {
	private static final LogService log = new LogService();
	private static final SystemUtilService sys = new SystemUtilService();

	private static File frameworkTempDir() {
		// Takes wtemp's standard output and trims the trailing newline to get a directory path.
		return new File(TMEUtils.runTMECommand(new String[] {"wtemp"}, log, sys)[0].toString().trim());
	}

	@Test
	void runTMECommandReturnsOutputErrorAndExitCode() {
		// The three commands run in one invocation, so res[0] holds wtemp's output and res[1]
		// holds only what echo sent to standard error.
		StringBuffer[] res = TMEUtils.runTMECommand(new String[] {"wtemp", "echo oops >&2", "exit 3"}, log, sys);
		assertTrue(res[0].toString().endsWith("/tmp\n"), res[0].toString());
		assertEquals("oops\n", res[1].toString());
		assertNotNull(res[2]);
		// The interrupt flag is set before the call, and the call must still return a result whose
		// index 2 is filled.
		Thread.currentThread().interrupt();
		assertNotNull(TMEUtils.runTMECommand(new String[] {"sleep 1"}, log, sys)[2]);
	}

	@Test
	void oservRunsOnThisMachineOnly() throws Exception {
		// The local host name must match, and an unknown node name must give false rather than an
		// error.
		assertTrue(TMEUtils.oservRunning(InetAddress.getLocalHost().getHostName(), log, sys));
		assertFalse(TMEUtils.oservRunning("no-such-node", log, sys));
	}

	@Test
	void passedFileIsFoundOnTheNodeThenRemoved() throws Exception {
		String node = InetAddress.getLocalHost().getHostName();
		File passed = new File(frameworkTempDir(), "passed.file");
		assertTrue(passed.createNewFile());
		assertTrue(TMEUtils.passedFileExists(passed.getName(), node, log, sys));
		// Finding the file also deletes it, so the second lookup returns false.
		assertFalse(passed.exists());
		assertFalse(TMEUtils.passedFileExists(passed.getName(), node, log, sys));
	}

	@Test
	void installLogIsFlaggedForKnownErrorsOnly() throws Exception {
		// cinstallName is a private static field, so it is read by reflection to write the log
		// under the file name that TMEUtils uses.
		Field cinstallName = TMEUtils.class.getDeclaredField("cinstallName");
		cinstallName.setAccessible(true);
		File cinstall = new File(frameworkTempDir(), (String) cinstallName.get(null));
		String[] errors = {"Not enough disk space", "communications failure", "dispatcher unavailable",
				"could not be classified as a supported arch"};
		for (int i = 0; i < errors.length; i++) {
			Files.writeString(cinstall.toPath(), "copying files\n" + errors[i] + "\n");
			// logCinstall returns the file text unchanged, and parseCinstall must flag each of the
			// four error phrases.
			assertEquals("copying files\n" + errors[i] + "\n", TMEUtils.logCinstall(log));
			assertTrue(TMEUtils.parseCinstall(log), errors[i]);
		}
		Files.writeString(cinstall.toPath(), "install complete\n");
		assertFalse(TMEUtils.parseCinstall(log));
		assertTrue(cinstall.delete());
		// After the file is deleted, logCinstall returns an empty string instead of failing.
		assertEquals("", TMEUtils.logCinstall(log));
	}
}
