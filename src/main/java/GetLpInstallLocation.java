/*
 * A wizard action that resolves the absoluteInstallLocation product property, turns its
 * backslashes into forward slashes, and publishes the result as the JVM system property
 * lpInstallLocation. build registers the services and this class. execute logs any exception
 * instead of stopping the wizard.
 */
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.log.LogService;
import com.installshield.wizard.service.system.SystemUtilService;

import java.io.IOException;

public class GetLpInstallLocation extends WizardAction {

        private String lpInstallLocation = "";

		public String getLpInstallLocation() {
			return lpInstallLocation;
		}
		
		public void setLpInstallLocation(String lpInstallLocation) {
			this.lpInstallLocation = lpInstallLocation;
		}
		
        public void build(WizardBuilderSupport support) {
                support.putRequiredService("logService");
                support.putRequiredService("productService");
                support.putRequiredService("systemUtilService");

                try {
                        support.putClass(getClass().getName());
                } catch (IOException e) {
                	support.logEvent(this, "err", e);
                }
        }

        public void execute(WizardBeanEvent event) {
                try {
					LogService log = (LogService)getService("logService");
					SystemUtilService sys = (SystemUtilService) getService("systemUtilService");
					ProductService productSvc = (ProductService) getService("productService");
					
					String absInstallLoc=resolveString("$P(absoluteInstallLocation)");
					// For example, "C:\Program Files\LP" becomes "C:/Program Files/LP".
					absInstallLoc = absInstallLoc.replace('\\', '/');
					
					System.setProperty("lpInstallLocation",absInstallLoc);
                } catch (Exception e) {
                	logEvent(this, "err", e);
                }
        }

}
