/*
 * Builds and runs both wizard actions in the order an installer uses: build declares the services
 * and classes the action needs, setServices hands in the services map, then execute publishes
 * install locations.
 */
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;

class WizardActionsTest {

	@Test
	void getInstallLocationRecordsTheFrameworkInstallDirectory() throws Exception {
		GetInstallLocationAction action = new GetInstallLocationAction();
		WizardBuilderSupport support = new WizardBuilderSupport();
		action.build(support);
		// The names must match the keys that WizardHost.services puts in, since the actions look
		// services up by these names.
		assertEquals(Arrays.asList("logService", "productService", "systemUtilService"), support.getRequiredServices());
		// putClass throws if a class file is not on the class path, so every listed helper class
		// must be compiled.
		assertEquals(Arrays.asList("GetInstallLocationAction", "DeployUtil", "LogUtils", "ProcessOutputReader", "TMEUtils"),
				support.getClasses());

		ProductService productSvc = new ProductService();
		action.setServices(WizardHost.services(productSvc));
		action.execute(new WizardBeanEvent());
		// getCanonicalPath resolves relative parts and links, so the comparison needs the same
		// absolute form.
		String installDir = new File("stubs/framework").getCanonicalPath();
		assertEquals(installDir, productSvc.getProperty("TMRInstallLocation"));
		assertEquals(installDir, System.getProperty("tmrInstallLocation"));
	}

	@Test
	void getLpInstallLocationPublishesTheLocationWithForwardSlashes() {
		ProductService productSvc = new ProductService();
		// The backslashes in this Windows-style location must come out as forward slashes in
		// lpInstallLocation.
		productSvc.setProductBeanProperty("/product.xml", null, "absoluteInstallLocation", "C:\\Program Files\\LP");
		GetLpInstallLocation action = new GetLpInstallLocation();
		action.setServices(WizardHost.services(productSvc));
		action.execute(new WizardBeanEvent());
		assertEquals("C:/Program Files/LP", System.getProperty("lpInstallLocation"));
	}
}
