/*
 * Static logging helpers that write to an InstallShield LogService. A flag read once from the
 * system property BAM.logging at class load gates all of them, and alwaysLog bypasses that flag.
 */
import com.installshield.wizard.service.log.LogService;

import java.util.Date;

public abstract class LogUtils {

  private static boolean logging = true;
  static {
      // The default is "true"; any other value, compared ignoring case, turns logging off, because
      // the Boolean string constructor yields false.
      String loggingString =
          System.getProperty("BAM.logging",new Boolean(logging).toString());
      try{
          logging = new Boolean(loggingString).booleanValue();
      }catch(Exception ex){/* exceptions from parsing prop are ignored */}
  }


    public static void logEvent(String className, String methodName, String message, LogService log, boolean alwaysLog) {
        if(logging || alwaysLog){
            try {
                // Every failure while writing, including a null log, is silently ignored.
                log.writeToOutput(new Date() + "\n\tCLASSNAME: " + className + "\n\tMETHOD: " + methodName + "\n\t" + message);
            } catch (Exception e) {}
        }
    }

    public static void logEvent(String className, String methodName, String message, Object parms[], LogService log, boolean alwaysLog) {
        if(logging || alwaysLog){
            String sParms = "";
            if (parms != null) {
                for (int i = 0; i < parms.length; i++) {
                    // For example, parms {"a", null} appends "\n\tParm 0: a\n\tParm 1: null".
                    sParms = sParms + "\n\tParm " + i + ": " + parms[i];
                }
            }
            try {
                log.writeToOutput(new Date() + "\n\tCLASSNAME: " + className + "\n\tMETHOD: " + methodName + "\n\t" + message + sParms);
            } catch (Exception e) {}
        }
    }

    public static void logText(String message, LogService log, boolean alwaysLog) {
        if(logging || alwaysLog){
            try {
                log.writeToOutput(message);
            } catch (Exception e) {}
        }
    }


}
