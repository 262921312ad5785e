import com.installshield.wizard.service.log.LogService;
import com.installshield.wizard.service.system.SystemUtilService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Helper methods for running Tivoli Management Environment commands after
 * sourcing the tivoli setup_env script, locally or on a remote managed node.
 */
public abstract class TMEUtils {
    private static final String CLASSNAME = "TMEUtils";
    /**
     * DBDIR, TMPDIR and CINSTALL_DIR are set together by retrieveEnvVariables and stay null until
     * it succeeds.
     */
    private static String DBDIR = null;
    private static String TMPDIR = null;
    /**
     * This maps a managed node OID to its remote temp dir, ending in "/", and is filled by
     * getRemoteTmpDir.
     */
    private static Hashtable REMOTE_TMPDIRS = new Hashtable();
    /**
     * This maps a managed node name to its OID and is filled by getManagedNodeOID.
     */
    private static Hashtable OIDS = new Hashtable();
    private static String CINSTALL_DIR = null;
    private static String LIB_DIR = null;
    private static final String windowsSource =
        File.separator+"system32"+File.separator+"drivers"+File.separator+"etc"+
        File.separator+"Tivoli"+File.separator+"setup_env.cmd";
    private static final String unixSource =
        File.separator+"etc"+File.separator+"Tivoli"+File.separator+
        "setup_env.sh";
    private static String SOURCE_FILE = null;
    private static final String cinstallName = "tivoli.cinstall";
    private static final String NOT_ENOUGH_DISK_SPACE =
        "not enough disk space";
    private static final String NETWORK_ERROR_1 = "communications failure";
    private static final String NETWORK_ERROR_2 = "dispatcher unavailable";
    private static final String NOTHING_TO_DO =
        "nothing to do for this install";
    private static final String INTERP_ERROR = "not be classified as a supported arch";
    private static final String WTEMP_LINE = "**wtemp**";
    private static final String IDL_KEY = "**idl**";
    private static final String IDL_DELIM = "#";
    /**
     * This uses cmd %var% syntax, and it is run only on the Windows path.
     */
    private static final String O_DISPATCH_TEST_COMMAND = "echo %o_dispatch%";

    /**
     * Run a list of Tivoli Management Environment commands by first sourcing
     * the setup_env script, and then running each command.  For example,
     * to run a wlookup command, the command array would be passed:
     * {"wlookup ManagedNode "+hostname}
     *
     * @param   cmdArgs    A list of commands you wish to run
     * @param   ls  Some Logged debug output.
     * @param   ss  - for getting the environment variables.
     * @return StringBuffer[] The array will have 3 elements:  stdout,
     * stderr, and a stringbuffer which is non null if the process returned
     * a non zero exit code.
     */
    public static StringBuffer[] runTMECommand(String[] cmdArgs, LogService
            ls, SystemUtilService ss)
    {
        LogUtils.logEvent(CLASSNAME, "runTMECommand", "Method entered.",
                cmdArgs, ls, false);
        // The source script must be element 0. getWindowsCommandString prefixes it with "call",
        // and getUnixCommandString prefixes it with ". ", so the later commands see its
        // environment.
        String [] toCall = new String[cmdArgs.length+1];
        toCall[0] = getTivoliSourceScript(ls,ss);
        for(int i=0; i<cmdArgs.length; i++) {
            toCall[i+1] = cmdArgs[i];
        }
        return runCommands(ls, toCall);
    }

    /**
     * Run a list of commands given a collection of TME commands and a source
     * script.
     *
     * @param ls the the log service in case we need to write to a log file,
     * and to provide debugging output
     * @param toCall commands to be run, including everything such as
     * sourcing the tivoli source script
     * @return the stdout, error, and if an error occurred, a buffer
     * containing a message indicating exit code value
     */
    public static StringBuffer[] runCommands(LogService ls, String[] toCall)
    {
        StringBuffer[] rval = new StringBuffer[3];
        Process proc = null;
        LogUtils.logEvent(CLASSNAME, "runCommands", "Method entered.",
                toCall, ls, false);
        try {
            String command="";
            // Every interp other than "w32-ix86" goes through the Unix shell path.
            if(!DeployUtil.getInterp().equals("w32-ix86")) {
                String [] cmdString =
                    getUnixCommandString(
                            toCall,
                            ls);
                for (int i=0; i < cmdString.length; i++ )
                    command += "\n\t"+cmdString[i];
                LogUtils.logEvent(CLASSNAME, "runCommands",
                        "Command String to run: "+command,
                        ls, true);
                LogUtils.logEvent(CLASSNAME, "runCommands",
                        "Creating process", ls, false);
                proc = Runtime.getRuntime().exec(cmdString);
            }
            else
            {
                //Assemble the command into a single command to run all
                String cmdString =
                    getWindowsCommandString(
                            toCall,
                            ls);
                command += cmdString;
                LogUtils.logEvent(CLASSNAME, "runCommands",
                        "Command String to run: "+command, ls,
                        true);
                LogUtils.logEvent(CLASSNAME, "runCommands",
                        "Creating process", ls, false);
                proc = Runtime.getRuntime().exec(command);
            }
            LogUtils.logEvent(CLASSNAME, "runCommands", "Process created, " +
                    "now creating buffer readers", ls, false);
            StringBuffer outputBuffer = new StringBuffer();
            StringBuffer errorBuffer = new StringBuffer();
            // It is possible that a macro is called which has a lot of
            // output, so we have to read the error and stdout streams
            // simultaneously
            Thread readProcStdoutThread =
                new ProcessOutputReader(proc.getInputStream(), outputBuffer);
            Thread readProcStderrThread =
                new ProcessOutputReader(proc.getErrorStream(), errorBuffer);
            LogUtils.logEvent(CLASSNAME, "runCommands", "Starting buffer " +
                    "readers", ls, false);
            readProcStdoutThread.start();
            readProcStderrThread.start();
            // now wait for process to end and for reader threads to finish
            LogUtils.logEvent(CLASSNAME, "runCommands", "Waiting for " +
                    "process to terminate", ls, false);
            proc.waitFor();
            LogUtils.logEvent(CLASSNAME, "runCommands", "Process done, " +
                    "joining reader threads to main thread", ls, false);
            // These joins come after waitFor so that the buffers hold all the output before they
            // are read or returned.
            readProcStdoutThread.join();
            readProcStderrThread.join();

            LogUtils.logEvent(CLASSNAME, "runCommands", "All threads done " +
                    "reading, checking return code of the process", ls, false);
            int retCode = proc.exitValue();
            if ( retCode != 0 ) {
                LogUtils.logEvent(CLASSNAME, "runCommands",
                        "Return code is: " + retCode + ".  An error has been " +
                        "indicated", ls, true);
                // Callers treat a non-null rval[2] as the only failure signal. rval[0] and rval[1]
                // are filled even when the exit code is non-zero.
                rval[2] = new StringBuffer("Return code was a non-0 value: " +
                        " " + retCode);
            }
            else
            {
                LogUtils.logEvent(CLASSNAME, "runCommands", "Return Code is 0," +
                        " no error indicated", ls, false);
            }
            LogUtils.logEvent(CLASSNAME, "runCommands", "ERROR BUFFER: \n" +
                    errorBuffer.toString(), ls, true);
            LogUtils.logEvent(CLASSNAME, "runCommands", "STDOUT BUFFER: \n" +
                    outputBuffer.toString(), ls, true);
            rval[0] = outputBuffer;
            rval[1] = errorBuffer;
        } catch (Exception ioe) {
            // If an exception occurs, rval[0] and rval[1] are left null. Callers must check
            // rval[2] before reading them.
            rval[2] = new StringBuffer(ioe.toString());
            try {
                ls.writeToOutput("\n\n\n"+ioe+"\n\n");
            } catch (Exception e) { //ignore, not a big deal
            }
        }
        LogUtils.logEvent(CLASSNAME, "runCommands", "Exiting method", ls, false);
        return rval;
    }

    /**
     * Determine if an oserv is running on the given managed node by running
     * wping against it.
     *
     * @param managedNode the name of the managed node to check
     * @param ls for logging
     * @param ss for getting the environment variables
     * @return true if wping returned a zero exit code
     */
    public static boolean oservRunning(String managedNode, LogService ls,
            SystemUtilService ss)
    {
        LogUtils.logEvent(CLASSNAME, "oservRunning",
                "Method entered.  ManagedNode = " + managedNode, ls, false);
        String[] toRun = new String[1];
        toRun[0] = "wping "+managedNode;
        StringBuffer[] res = runTMECommand(toRun, ls, ss);
        // This is true only when wping exited with 0 and no exception occurred while running it.
        boolean rval = (res[2] == null);
        LogUtils.logEvent(CLASSNAME, "oservRunning",
                "Method exiting, oserv running: "+rval, ls, false);
        return rval;
    }

    /**
     ** This method will return the pathname for the tivoli source script
     ** which needs to be sourced each time an action is to be run.
     **
     ** @param  ls  the log service
     ** @param  ss  for retrieving the lib dir of windows
     ** @return the pathname of the tivoli source script
     */
    private static String getTivoliSourceScript(LogService ls, SystemUtilService ss)
    {
        // The path is computed once and then reused for every later call. The env variables are
        // read only on that first computation, so a failed read there is not retried.
        if (SOURCE_FILE == null) {
            if (DeployUtil.getInterp().equals("w32-ix86")) {
                // Lib_dir is where Tivoli is found in Windows
                if (LIB_DIR == null) {
                    try {
                        LIB_DIR = ss.getEnvironmentVariable("SystemRoot");
                    } catch (Exception e) {
                        LogUtils.logEvent(CLASSNAME, "getTivoliSourceScript", "Could " +
                                "not determine lib dir.  Will try default", ls, true);
                        LIB_DIR = "c:\\";
                    }
                    LogUtils.logEvent(CLASSNAME, "getTivoliSourceScript", "Retrieved" +
                            " LIB_DIR: " + LIB_DIR, ls, true);
                }
                SOURCE_FILE = LIB_DIR+windowsSource;
                // This uses runCommands rather than runTMECommand because no setup_env script is
                // known yet. The echo reads o_dispatch from the current environment only.
                int nondefaultPort = usingNonDefaultPort(ls);
                LogUtils.logEvent(CLASSNAME, "getTivoliSourceScript", "source script is: " + SOURCE_FILE, ls, true);
                // -1 means the port could not be read, and 94 is treated as the default, so
                // neither changes the path. For example, o_dispatch=9494 turns
                // C:\WINDOWS\system32\drivers\etc\Tivoli\setup_env.cmd into
                // C:\WINDOWS\system32\drivers\etc\Tivoli-9494\setup_env.cmd.
                if((nondefaultPort != -1) && (nondefaultPort != 94)) {
                    // The port is inserted after the first "Tivoli" found anywhere in the full
                    // path, including LIB_DIR.
                    int insertIndex =
                        SOURCE_FILE.indexOf("Tivoli") + "Tivoli".length();
                    SOURCE_FILE = SOURCE_FILE.substring(0,insertIndex)+
                        "-"+nondefaultPort+ SOURCE_FILE.substring(insertIndex);
                    LogUtils.logEvent(CLASSNAME, "getTivoliSourceScript",
                            "source script changed to: " + SOURCE_FILE, ls, true);
                }
            }
            else
            {
                SOURCE_FILE = unixSource;
                LogUtils.logEvent(CLASSNAME, "getTivoliSourceScript", "source script is: " + SOURCE_FILE, ls, true);
            }
            // This must run after SOURCE_FILE is assigned. On Unix it calls runTMECommand, which
            // calls back into this method, and the non-null SOURCE_FILE makes that inner call
            // return at once instead of recursing. It also reads SOURCE_FILE from disk.
            retrieveEnvVariables(ls, ss);
        }
        return SOURCE_FILE;
    }

    /**
     * Checks the o_dispatch environment variable for the dispatcher port.
     *
     * @param ls the log service
     * @return the port, or -1 if it could not be determined
     */
    private static int usingNonDefaultPort(LogService ls)
    {
        LogUtils.logEvent(CLASSNAME, "usingNonDefaultPort", "Method Entered", ls, false);
        int rval = -1;
        try {
            StringBuffer[] res = runCommands(ls,new String[]{O_DISPATCH_TEST_COMMAND});
            if (res[2] != null) {
                rval = -1;
                LogUtils.logEvent(CLASSNAME, "usingNonDefaultPort", "Bad return code, returning -1", ls, false);
                return rval;
            }
            LogUtils.logEvent(CLASSNAME, "usingNonDefaultPort", "Checking for non default port", ls, false);
            // trim drops the trailing line break that echo adds before the value is parsed.
            String strrval = res[0].toString().trim();
            LogUtils.logEvent(CLASSNAME, "usingNonDefaultPort", "Non default port found, setting to: "+strrval, ls, false);
            rval = (new Integer(strrval)).intValue();
        }
        catch (Exception e) {
            // When o_dispatch is unset, cmd echoes the text %o_dispatch% unexpanded, which fails
            // to parse. That is the normal default-port case, so it is logged quietly.
            if(e instanceof NumberFormatException) {
                LogUtils.logEvent(CLASSNAME, "usingNonDefaultPort", "Caught EXPECTED NumberFormatException: " + e,
                        ls, false);
            } else {
                LogUtils.logEvent(CLASSNAME, "usingNonDefaultPort", "Unexpected Exception testing o_dispatch: " + e,
                        ls, true);
            }
            rval = -1;
        }
        LogUtils.logEvent(CLASSNAME, "usingNonDefaultPort", "Exiting method: " + rval, ls, false);
        return rval;
    }

    /**
     ** Get the tmpdir and dbdir by looking at the contents of the setup_env
     ** script.
     **
     ** @param ls   the log service
     ** @param ss   for determining the tmp dir on the box
     */
    private static void retrieveEnvVariables(LogService ls,
            SystemUtilService ss)
    {
        if (DeployUtil.getInterp().equals("w32-ix86"))
        {
           if (DBDIR == null) {
               try { 
                   // Scan the setup_env.cmd for the DBDIR environment variable
                   File f = new File(SOURCE_FILE);
                   BufferedReader br =
                       new BufferedReader(new FileReader(f));
                   String line = null;
                   // The loop stops at the first matching line and keeps everything after its
                   // first "=". For example, "set DBDIR=C:\Tivoli\db\host.db" gives TMPDIR
                   // C:\Tivoli\db\host.db\tmp, and CINSTALL_DIR is that path plus a separator.
                   while ((DBDIR == null) && ((line = br.readLine()) != null)) {
                       if (line.indexOf("set DBDIR=") != -1) {
                           DBDIR = line.substring(line.indexOf("=")+1);
                           TMPDIR = DBDIR+File.separator+"tmp";
                           CINSTALL_DIR = TMPDIR+File.separator;
                       }
                   }
                   br.close();
               } catch (Exception e) { }
            }
        }
        else {
            if (DBDIR == null) {
                // Scan the setup_env.sh for the DBDIR environment variable
                try { 
                    File f = new File(SOURCE_FILE);
                    BufferedReader br =
                        new BufferedReader(new FileReader(f));
                    String line = null;
                    while ((DBDIR == null) && ((line = br.readLine()) != null)) {
                        if (line.indexOf("DBDIR=") != -1) {
                            DBDIR = line.substring(line.indexOf("=")+1);
                            // The marker is echoed after the script is sourced, so only text
                            // printed after it, which is the wtemp output, is taken as TMPDIR.
                            StringBuffer[] res =
                                runTMECommand(new String[] {"echo "+WTEMP_LINE,
                                        "wtemp"},
                                        ls, ss);
                            String tmpdirStdOut = res[0].toString();
                            TMPDIR = tmpdirStdOut.substring(
                                    tmpdirStdOut.indexOf(WTEMP_LINE) + WTEMP_LINE.length()).trim();
                            LogUtils.logEvent(CLASSNAME, "retrieveEnvVariables", "Got TMPDIR: **"+
                                    TMPDIR+"**\t Exists?: " + (new File(
                                    TMPDIR)).isDirectory(), ls, false);
                            // The trailing separator is needed because logCinstall appends the
                            // file name directly.
                            CINSTALL_DIR = TMPDIR.endsWith(File.separator) ? TMPDIR : TMPDIR+File.separator;
                        }
                    }
                    br.close();
                } catch (Exception e) { }
            }
        }
    }

    /**
     *
     * Create a single command string for windows given the original command
     * string array.
     *
     * @param   cmdArray    the command strings to turn into a single command
     * @return String the string that can be executed
     */
    private static String getWindowsCommandString(String[] cmdArray, LogService ls)
    {
        // "call" makes the .cmd script return control to this cmd, so the following commands still
        // run with its variables set. With &&, each command runs only if the one before it exited
        // with 0.
        String command = "cmd /C call " + cmdArray[0];
        for (int i=1; i < cmdArray.length; i++) {
            command += " && "+cmdArray[i];
        }
        return command;
    }

    /**
     *
     * Create a shell command for unix given the original command
     * string array.
     *
     * @param   in    the command strings to turn into a single command
     * @return String[] the command array that can be executed
     */
    private static String[] getUnixCommandString(String [] in, LogService ls)
    {
        String [] out = new String[3];
        out[0] = "/usr/bin/sh";
        out[1] = "-c";

        // The script is dot-sourced into the same shell, and the commands are joined with ";".
        // Each one runs even if an earlier one fails, and the shell's exit code is that of the
        // last command.
        out[2] = "\"\". "+in[0];
        for (int i=1; i < in.length; i++ ) {
            out[2] += ";"+in[i];
        }
        out[2] += "\"\"";
        return out;
    }

    /**
     * This method returns a string containing the contents of the tivoli.cinstall log
     *
     * @param ls the log service, for error logging
     * @return the string containing contents of the install log
     */
    public static String logCinstall(LogService ls) {
        LogUtils.logEvent(CLASSNAME, "logCinstall", "method entered", ls, false);
        String rval = "";
        try {
            //open the input stream for the logfile
            FileInputStream fis = new FileInputStream(CINSTALL_DIR+cinstallName);
            // available() is used as the file size, and the file is read in a single read call.
            byte[] buf = new byte[fis.available()];
            fis.read(buf);
            fis.close();

            rval = new String(buf);
        }catch (FileNotFoundException fnf) {
            LogUtils.logEvent(CLASSNAME, "logCinstall", fnf.toString(), ls, true);
        } catch (IOException ioe) {
            LogUtils.logEvent(CLASSNAME, "logCinstall", ioe.toString(), ls, true);
        }

        LogUtils.logEvent(CLASSNAME, "logCinstall", "tivoli.cinstall: \n" + rval,
                ls, false);
         LogUtils.logEvent(CLASSNAME, "logCinstall", "method exited", ls, false);
       return rval;
   }

    /**
     * This method parses the contents of the tivoli.cinstall file for common
     * error messages
     *
     * @param ls the log service, for service the log file
     * @return a boolean which, if true, indicates that an error may have
     *         occurred
     */
    public static boolean parseCinstall(LogService ls) {
        // The content is lower-cased and the constants are lower case, so matching ignores case.
        // Only the first matching message is logged, and any match returns true.
        String cinstallCont = logCinstall(ls).toLowerCase();
        boolean rval = false;
        LogUtils.logEvent(CLASSNAME, "parseCinstall", "checking cinstall file for" +
                " errors.....", ls, false);

            if (cinstallCont.indexOf(NOT_ENOUGH_DISK_SPACE) > -1) {
                rval = true;
                LogUtils.logEvent(CLASSNAME, "parseCinstall", "ERROR DETECTED: not enough disk space.....",
                        ls, true);
            }
            else if (cinstallCont.indexOf(NETWORK_ERROR_1) > -1) {
                rval = true;
                LogUtils.logEvent(CLASSNAME, "parseCinstall", "ERROR DETECTED: network error - " +
                        "comm failure", ls, true);
            }
            else if (cinstallCont.indexOf(NETWORK_ERROR_2) > -1) {
                rval = true;
                LogUtils.logEvent(CLASSNAME, "parseCinstall", "ERROR DETECTED: network error - " +
                        "dispatcher unavailable", ls, true);
            }
            else if (cinstallCont.indexOf(INTERP_ERROR) > -1) {
                rval = true;
                LogUtils.logEvent(CLASSNAME, "parseCinstall", "ERROR DETECTED: bad interp " +
                        "type", ls, true);
            }

        return rval;
   }

   /**
    * Validates that the passed file exists on the specified resource
    *
    * @param fileName  the name of the file of interest
    * @return boolean  true if the file indicated exists
    */
    public static boolean passedFileExists(String fileName, String resourceLabel,
            LogService ls, SystemUtilService ss) throws Exception {
        LogUtils.logEvent(CLASSNAME, "passedFileExists", "method entered: File:" +
                fileName + " on: " + resourceLabel, ls, false);
        boolean rval = false;

        StringTokenizer st;

        String cmd = "test -f ";
        int rc = 0;
        //note for now, retval and stderr are not in use
        StringBuffer retVal = null;
        String retValStr = "";

        // The OID and the remote temp dir are both cached, so only the first check per node costs
        // the extra idlcalls. If either lookup fails, the exception goes to the caller instead of
        // returning false.
        String oid = getManagedNodeOID(resourceLabel, ls, ss);
        LogUtils.logEvent(CLASSNAME, "passedFileExists", "got oid: " + oid, ls, false);
        String remoteTmpDir = getRemoteTmpDir(oid, ls, ss);
        LogUtils.logEvent(CLASSNAME, "passedFileExists", "got remote temp dir: " +
                remoteTmpDir, ls, false);
        LogUtils.logEvent(CLASSNAME, "passedFileExists", "checking if file exists: " + remoteTmpDir + fileName,
                ls, false);
        try {
            retValStr = runCommandOnRemoteManagedNode(cmd + remoteTmpDir + fileName, oid, ls, ss);
            LogUtils.logEvent(CLASSNAME, "passedFileExists", "got back: " + retValStr, ls, false);
            // The reply must split on "}" into exactly three tokens: stdout, stderr, and the
            // return code. Any other shape, or a code that does not parse, counts as the file not
            // existing.
            st = new StringTokenizer(retValStr, "}");
            if(st.countTokens() != 3) {
                //invalid length of tokens
                rval = false;
            } else {
                //general information on atleast do_cmd call is returned
                retVal = new StringBuffer(st.nextToken().trim());
                String stderr = st.nextToken().trim();
                retValStr = st.nextToken().trim();
                LogUtils.logEvent(CLASSNAME, "passedFileExists",  "checking return " +
                        "code string for error: **" + retValStr + "**", ls, false);
                rc = (new Integer(retValStr)).intValue();
                if(rc != 0) {
                    LogUtils.logEvent(CLASSNAME, "passedFileExists", "Non zero error code",
                            ls, true);
                    rval = false;
                }
                else rval = true;
            }
        } catch(Exception e) {
            //pass, we didn't see the file!
            rval = false;
        }
        //remove the file if it was passed, as the file was created by a do_cmd call
        if(rval) {
            //do not allow this to crash us.  If it excepts, it should be ok to ignore
            try {
                LogUtils.logEvent(CLASSNAME, "passedFileExists", "Attempting to delete passed" +
                        " file", ls, false);
                runCommandOnRemoteManagedNode("rm " + remoteTmpDir + fileName, oid, ls, ss);
            } catch(Exception e) {
                //ignore
            }
        }
        LogUtils.logEvent(CLASSNAME, "passedFileExists", "exiting: " + rval, ls, false);
        return rval;
    }

    /**
     * This is a helper method which obtains the TMP directory of the resource passed
     *
     * @param resource  the oid of the managed node
     * @param ls the log service
     * @param ss for executing the tivoli source script
     * @return the remote temp directory, ending in "/"
     */
    private static String getRemoteTmpDir(String resource, LogService ls,
            SystemUtilService ss) throws Exception {
        LogUtils.logEvent(CLASSNAME, "getRemoteTmpDir", "method entered: " + resource,
                ls, false);

       // Results are cached per OID. A failure throws before the put, so a later call tries again.
       if(!REMOTE_TMPDIRS.containsKey(resource)) {
           String tmp = "";
           int rc = 0;
           String retValStr = null;
           StringTokenizer st = null;
           String out = runCommandOnRemoteManagedNode("wtemp", resource, ls, ss);
           LogUtils.logEvent(CLASSNAME, "getRemoteTmpDir", "got wtemp to parse: " +
                   out, ls, false);

           st = new StringTokenizer(out, "}");
           if(st.countTokens() != 3) {
               //invalid length of tokens
               String msg = "Invalid number of tokens (" + st.countTokens() +
                      ") during first parse, throwing exception";
                LogUtils.logEvent(CLASSNAME, "getRemoteTmpDir", msg, ls, true);
                throw (new Exception("Invalid number of tokens: " +
                        st.countTokens()));
            }
            //general information on atleast do_cmd call is returned
            String tmpstdout = st.nextToken().trim();
            String stderr = st.nextToken().trim();
            retValStr = st.nextToken().trim();
            LogUtils.logEvent(CLASSNAME, "getRemoteTmpDir", "checking return code string for error: **" +
                    retValStr + "**", ls, false);
            rc = (new Integer(retValStr)).intValue();
            if(rc != 0) {
                //throw exception, failure encountered on call
                LogUtils.logEvent(CLASSNAME, "getRemoteTmpDir", "Non zero error code, throwing" +
                        " exception", ls, true);
                throw (new Exception("Non zero return code on get directory call"));
            }
            LogUtils.logEvent(CLASSNAME, "getRemoteTmpDir", "checking stderr for content:" +
                    " **" + stderr + "**", ls, false);
            // Only the exact stderr token "{ 0" is accepted, and anything else is treated as a
            // failure.
            if(!stderr.equals("{ 0")) {
                //something unexpected in stderr, could be a problem
                LogUtils.logEvent(CLASSNAME, "getRemoteTmpDir", "Standard error " +
                        "indicated a problem, throwing exception", ls, true);
                throw(new Exception("Standard error indicated a problem occurred"));
            }
            LogUtils.logEvent(CLASSNAME, "getRemoteTmpDir", "getting temp directory" +
                    " from: **" + tmpstdout + "**", ls, false);
            //Dump the 1st 2 tokens, we do not need them, and then get
            //the tmpdir.
            //Drop any extraneous tokens containing 12's, 15's , and }
            StringTokenizer dirSt = new StringTokenizer(tmpstdout, " '");
            int num = dirSt.countTokens();
            for(int i = 0; i < num; i++) {
                if(i != 0 && i != 1) {
                    String current = dirSt.nextToken();
                    if(current.indexOf("12") < 0 &&
                            current.indexOf("15") < 0 &&
                            current.indexOf("}") < 0) {
                        tmp += current;
                        LogUtils.logEvent(CLASSNAME, "getRemoteTmpDir", "Directory: **" +
                                tmp + "**", ls, false);
                    } else {
                        LogUtils.logEvent(CLASSNAME, "getRemoteTmpDir", "IGNORING TOKEN: " +
                                current, ls, false);
                    }
                } else {
                    dirSt.nextToken();
                }
            }
            LogUtils.logEvent(CLASSNAME, "getRemoteTmpDir", "Directory parsed to **" +
                    tmp + "**", ls, false);
            // The path always ends in "/", because callers append file names directly to it.
            if(!tmp.endsWith("/")) tmp += "/";
            REMOTE_TMPDIRS.put(resource, tmp);
        }
        LogUtils.logEvent(CLASSNAME, "getRemoteTmpDir", "method exiting: " +
                REMOTE_TMPDIRS.get(resource), ls, false);
        return (String)REMOTE_TMPDIRS.get(resource);
    }

     /**
     * Run a command on a remote managed node by performing an idl call to
     * its system method.
     *
     * @param   command The command to run remotely
     * @param   oid The oid of the managed node for which to use in the call
     * @param   ls The log service.
     * @param   ss for getting the environment variables.
     * @return String The output following the idl marker if the call
     *          returned a zero exit code.
     */
    private static String runCommandOnRemoteManagedNode(String command,
        String oid, LogService ls, SystemUtilService ss) throws Exception {
        LogUtils.logEvent(CLASSNAME, "runCommandOnRemoteManagedNode", "method " +
                "entered:  OID: " + oid + "\tcommand: " + command, ls, false);

        String retMsg = "";

        // The marker is echoed first so that output from the sourced script is dropped and only
        // the idlcall result is returned.
        StringBuffer[] res =
            runTMECommand(new String[] {
                    "echo " + IDL_KEY,
                    "idlcall " + oid + " TMF_ManagedNode::Managed_Node::system" +
                    " { 1 " + "\\\"" + command + "\\\"" + " }" + " {0}" +
                    " {0}" },
                    ls, ss);

        // Only the local exit code is checked here. The remote command's own return code stays
        // inside the returned text for the caller to parse.
        if(res[2] != null) {
            //non 0 return code
            LogUtils.logEvent(CLASSNAME, "runCommandOnRemoteManagedNode", "error encountered: " +
                    "non 0 return code, throwing exception", ls, true);
            throw(new Exception("Error running command"));
        }

        retMsg = res[0].toString();
        retMsg =
            retMsg.substring(retMsg.indexOf(IDL_KEY) + IDL_KEY.length()).trim();

        LogUtils.logEvent(CLASSNAME, "runCommandOnRemoteManagedNode", "method exiting: " +
                retMsg, ls, false);
        return retMsg;
    }

    /**
     * This method returns the oid for the passed managed node name.
     *
     * @param nodeName the name of the managed node for which to retrieve the oid
     * @param ls the log service, used only for debugging
     * @param   ss - for getting the environment variables.
     * @return String the oid of the managed node
     */
    private static String getManagedNodeOID(String nodeName, LogService ls, SystemUtilService ss) throws Exception {
        LogUtils.logEvent(CLASSNAME, "getManagedNodeOID", "method entered: " + nodeName,
                ls, false);

        // OIDs are cached per node name. A failed lookup throws before caching, so it is retried
        // on the next call.
        if(!OIDS.containsKey(nodeName)) {
            String result = "";
            StringBuffer[] res =
                runTMECommand(new String[] {
                        "echo " + IDL_KEY,
                        "wlookup -r ManagedNode " + nodeName },
                        ls, ss);
            if(res[2] != null) {
                LogUtils.logEvent(CLASSNAME, "getManagedNodeOID", "error encountered: " +
                        "non 0 return code, throwing exception", ls, true);
                throw(new Exception("Error retrieving OID"));
            }
            String temp = res[0].toString();

            // Everything after the marker, trimmed, is taken as the OID.
            result =
                temp.substring(temp.indexOf(IDL_KEY) + IDL_KEY.length()).trim();

            OIDS.put(nodeName, result);
        }

        LogUtils.logEvent(CLASSNAME, "getManagedNodeOID", "method exiting: " +
                OIDS.get(nodeName), ls, false);
        return (String)OIDS.get(nodeName);
    }

}
