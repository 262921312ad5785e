/*
 * An InstallShield wizard action that finds the TMR install location by running winstdir for the
 * local host through TMEUtils. It stores the result both as the product bean property
 * TMRInstallLocation and as the system property tmrInstallLocation. build registers the services
 * and helper classes needed at runtime, and execute does the lookup. The command is wrapped
 * between two echo lines of a marker string so that its output can be cut out of anything else the
 * shell prints.
 */
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.log.LogService;
import com.installshield.wizard.service.system.SystemUtilService;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class GetInstallLocationAction extends WizardAction {

	private String hostName = "";
	private String tmrInstallLocation = "";

	public GetInstallLocationAction() {
		super();
	}
	
	/**
	 * Each call replaces hostName with the local machine name, so a value given to setHostName
	 * survives only if the lookup fails.
	 */
	public String getHostName() {

		//obtain host name
    try {
       hostName = InetAddress.getLocalHost().getHostName();
    } catch (UnknownHostException e){
       logEvent(this, "dbg", "getLocalHost() failed: " + e.getMessage() );
    }		
		return hostName;
	}

	public void setHostName(String pHostName) {
		hostName = pHostName;
	}

	public String getTmrInstallLocation() {
		return tmrInstallLocation;
	}

	public void setTmrInstallLocation(String tmrInstallLocation) {
		this.tmrInstallLocation = tmrInstallLocation;
	}
	
	public void build(WizardBuilderSupport support) {
		support.putRequiredService("logService");
		support.putRequiredService("productService");
    support.putRequiredService("systemUtilService");

    try {
        support.putClass(getClass().getName());
        // The helper classes are packaged with the wizard.
        support.putClass(DeployUtil.class.getName());
        support.putClass(LogUtils.class.getName());
        support.putClass(ProcessOutputReader.class.getName());
        support.putClass(TMEUtils.class.getName());
      }
      catch(IOException e) {
        support.logEvent(this, "err", e);
    }
	}


	public void execute(WizardBeanEvent event) {
		// Marker echoed before and after winstdir so its output can be located in the combined
		// text.
		String myTagString = "*R*a*p*i*d*D*e*p*l*o*y*";
    String[] cmds = new String[3];

    cmds[0] = "echo " + myTagString;
    cmds[1] = "winstdir " + resolveString(getHostName());
    cmds[2] = "echo " + myTagString;
		try {
			LogService log = (LogService)getService("logService");
			SystemUtilService sys = (SystemUtilService) getService("systemUtilService");

      // Only the first element of the result is used, converted to a string.
      String outputString = TMEUtils.runTMECommand(cmds, log, sys)[0].toString();

      logEvent(this, "dbg", "System.out =  "+ outputString);
      String tmrStart = outputString.substring(outputString.indexOf(myTagString) + myTagString.length());

      // If the second marker is missing, indexOf returns -1, substring throws, and the catch below
      // logs the error.
      String tmrLocationTemp = tmrStart.substring(0, tmrStart.indexOf(myTagString));
      logEvent(this, "dbg", "winstdir =  "+ tmrLocationTemp);
      // A trailing bin directory is stripped, so "C:\Tivoli\bin\w32-ix86" finds "\bin" at index 9
      // and becomes "C:\Tivoli"; idx must be above 0, so a match at the start keeps the whole
      // text.
      int idx = tmrLocationTemp.lastIndexOf(File.separator + "bin");
      String myInstallLocation = "";
      if (idx > 0) {
        myInstallLocation=tmrLocationTemp.substring(0, idx);
      }
      else {
      	myInstallLocation=tmrLocationTemp;
      }
      
      // trim drops the line breaks left around the command output once the markers are removed.
      myInstallLocation = myInstallLocation.replace('\\','/' ).trim();
      logEvent(this, "dbg", "Install location =  "+ myInstallLocation);
      ProductService productSvc = (ProductService) getService("productService");
      productSvc.setProductBeanProperty("/product.xml",null,"TMRInstallLocation",myInstallLocation);
      // The system property makes the value readable by other code running in the same JVM.
      System.setProperty("tmrInstallLocation",myInstallLocation);
		} catch (Exception e) {
			logEvent(this, "err", e);
		}
	}
}
