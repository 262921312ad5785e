import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.log.LogService;
import com.installshield.wizard.service.system.SystemUtilService;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeSet;

/**
 * Stand-in for the installer that loads the language pack's wizard actions (the installer
 * program is not part of this project). It builds and executes both actions as the installer
 * would, then prints what they recorded and the pack's strings.
 *
 * Usage: WizardHost installLocation [localeTag]
 */
public class WizardHost {

	/** The services that the installer hands to each action, by the names the actions ask for. */
	static Hashtable services(ProductService productSvc) {
		Hashtable services = new Hashtable();
		services.put("logService", new LogService());
		services.put("systemUtilService", new SystemUtilService());
		services.put("productService", productSvc);
		return services;
	}

	public static void main(String[] args) {
		ProductService productSvc = new ProductService();
		productSvc.setProductBeanProperty("/product.xml", null, "absoluteInstallLocation", args[0]);
		Hashtable services = services(productSvc);

		WizardAction[] actions = { new GetInstallLocationAction(), new GetLpInstallLocation() };
		for (int i = 0; i < actions.length; i++) {
			WizardBuilderSupport support = new WizardBuilderSupport();
			actions[i].build(support);
			System.out.println(actions[i].getClass().getName() + " requires " + support.getRequiredServices()
					+ " and packages " + support.getClasses());
			actions[i].setServices(services);
			actions[i].execute(new WizardBeanEvent());
		}
		System.out.println("tmrInstallLocation = " + System.getProperty("tmrInstallLocation"));
		System.out.println("lpInstallLocation = " + System.getProperty("lpInstallLocation"));
		System.out.println("TMRInstallLocation = " + productSvc.getProperty("TMRInstallLocation"));

		Locale locale = args.length > 1 ? Locale.forLanguageTag(args[1]) : Locale.getDefault();
		ResourceBundle bundle = ResourceBundle.getBundle("LPResources", locale);
		System.out.println("productName = " + bundle.getString("productName"));
		System.out.println("vendorName = " + bundle.getString("vendorName"));
		for (Iterator keys = new TreeSet(Collections.list(bundle.getKeys())).iterator(); keys.hasNext();) {
			String key = (String) keys.next();
			if (key.startsWith("LANG_"))
				System.out.println(key + " = " + bundle.getString(key));
		}
	}
}
