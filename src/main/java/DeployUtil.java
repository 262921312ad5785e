/*
 * Static helpers that normalise path separators, map the JVM's os.name to a short platform tag,
 * and ping a host with a command line chosen by that tag. The tag returned by getInterp is the
 * value goodPingToHost expects as pInterp; for example a name containing "Linux" gives
 * "linux-ix86", which makes the command ping "-c 1" host.
 */
import java.io.BufferedInputStream;
import java.io.File;

public class DeployUtil {
	private static final char BACKSLASH = '\\';
	private static final char SLASH = '/';

	/**
	 * Both separator kinds become the platform separator, so "a\b/c" turns into "a/b/c" on Unix
	 * and "a\b\c" on Windows; null returns null.
	 */
	public static String fixPath(String pathString) {
		String fixedPath = null;
		if (pathString != null)
			fixedPath = (pathString.replace(BACKSLASH, File.separatorChar))
					.replace(SLASH, File.separatorChar);
		return fixedPath;
	}

	/**
	 * Only backslashes are converted, so forward slashes pass through unchanged; null returns
	 * null.
	 */
	public static String unixifyPath(String pathString) {
		String unpath = pathString;
		if (pathString != null)
			unpath = pathString.replace(BACKSLASH, SLASH);
		return unpath;
	}

	public static String getInterp() {

		String interp = System.getProperty("os.name");

		// Checks run in order and the first match wins; an OS name that matches none is returned
		// unchanged.
		if (interp.indexOf("AIX") >= 0)
			interp = "aix4-r1";
		else if (interp.indexOf("HP-UX") >= 0)
			interp = "hpux10";
		else if (interp.indexOf("Linux") >= 0)
			interp = "linux-ix86";
		else if ((interp.indexOf("Solaris") >= 0) || (interp.indexOf("SunOS") >= 0))
			interp = "solaris2";
		else if (interp.indexOf("Windows") >= 0)
			interp = "w32-ix86";

		return interp;
	}

	public static boolean goodPingToHost(String pHostname, String pInterp) {
		boolean replyPing = true;
		Runtime r = Runtime.getRuntime();
		Process p = null;
		String[] pingCmd = new String[3];

		pingCmd[0] = "ping";
		pingCmd[1] = "";
		pingCmd[2] = "";

		// A tag that matches no branch leaves elements 1 and 2 as empty strings.
		if (pInterp.compareTo("w32-ix86") == 0)
			pingCmd[2] = pHostname;

		if ((pInterp.compareTo("linux-ix86") == 0) || (pInterp.compareTo("aix4-r1") == 0)) {
			// "-c 1" goes to the process as one argument, not two.
			pingCmd[1] = "-c 1";
			pingCmd[2] = pHostname;
		}

		if (pInterp.compareTo("hpux10") == 0) {
			pingCmd[1] = pHostname;
			pingCmd[2] = "-n 1";
		}

		if (pInterp.compareTo("solaris2") == 0)
			pingCmd = new String[] {"ping", pHostname};

		try {
			// get the output from the command
			p = r.exec(pingCmd);

			BufferedInputStream input = new BufferedInputStream(p.getInputStream());
			byte b[] = new byte[256];
			int i = 0, off = 0;
			// Standard output is drained so the child cannot stall on a full pipe before waitFor;
			// the bytes are discarded.
			while (-1 != (i = input.read(b, off, 256))) {
			} // end while it's not the EOF
			input.close();
			p.getErrorStream().close();
			p.waitFor();

		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, including a failure to start ping, counts as an unreachable host.
			return false;
		}
		// Any non-zero exit code counts as a failed ping.
		if (p.exitValue() != 0) {
			replyPing = false;
		} else {
			replyPing = true;
		}

		return replyPing;

	} // end goodPingtoHost

	
}
