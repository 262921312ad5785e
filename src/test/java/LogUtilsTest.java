/*
 * Captures what LogUtils.logEvent writes by passing an anonymous LogService that appends to a
 * buffer.
 */
import com.installshield.wizard.service.log.LogService;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

class LogUtilsTest {

	@Test
	void parametersGoOutUnderTheirIndex() {
		final StringBuffer out = new StringBuffer();
		LogService log = new LogService() {
			public void writeToOutput(String text) {
				out.append(text);
			}
		};
		LogUtils.logEvent("Caller", "method", "message", new Object[] {"x", "y"}, log, false);
		// endsWith leaves any text before the first newline unchecked, and parameters are numbered
		// from 0.
		assertTrue(out.toString().endsWith("\n\tCLASSNAME: Caller\n\tMETHOD: method\n\tmessage\n\tParm 0: x\n\tParm 1: y"),
				out.toString());
	}
}
