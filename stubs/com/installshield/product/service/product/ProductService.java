package com.installshield.product.service.product;

import java.util.Hashtable;

/**
 * Stand-in for the installer's product service (the installer program is not part of this
 * project): it keeps the product bean properties that are set on it, by property name.
 */
public class ProductService {
	private Hashtable properties = new Hashtable();

	public void setProductBeanProperty(String productFile, String beanId, String property, Object value) {
		properties.put(property, value);
	}

	public Object getProperty(String property) {
		return properties.get(property);
	}
}
