package com.installshield.wizard;

import com.installshield.product.service.product.ProductService;

import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the installer's wizard action base class (the installer program is not part of
 * this project): it holds the services that the host hands in and resolves $P(name) product
 * properties.
 */
public abstract class WizardAction {
	private static final Pattern PRODUCT_PROPERTY = Pattern.compile("\\$P\\(([^)]*)\\)");
	private Hashtable services = new Hashtable();

	public abstract void build(WizardBuilderSupport support);

	public abstract void execute(WizardBeanEvent event);

	/** Called by the host before execute. */
	public void setServices(Hashtable services) {
		this.services = services;
	}

	public Object getService(String name) {
		return services.get(name);
	}

	/** Replaces each $P(name) with the product bean property name; other text is unchanged. */
	public String resolveString(String text) {
		ProductService productSvc = (ProductService) getService("productService");
		Matcher m = PRODUCT_PROPERTY.matcher(text);
		StringBuffer resolved = new StringBuffer();
		while (m.find())
			m.appendReplacement(resolved, Matcher.quoteReplacement(String.valueOf(productSvc.getProperty(m.group(1)))));
		m.appendTail(resolved);
		return resolved.toString();
	}

	public void logEvent(Object source, String type, Object message) {
		System.out.println(type + ": " + message);
	}
}
