package com.installshield.wizard;

import java.io.IOException;
import java.util.Vector;

/**
 * Stand-in for the installer's build-time support (the installer program is not part of this
 * project): it records the services and classes that an action declares.
 */
public class WizardBuilderSupport {
	private Vector requiredServices = new Vector();
	private Vector classes = new Vector();

	public void putRequiredService(String name) {
		requiredServices.addElement(name);
	}

	/** The installer packages the class, so its .class file must be on the class path. */
	public void putClass(String className) throws IOException {
		if (getClass().getClassLoader().getResource(className.replace('.', '/') + ".class") == null)
			throw new IOException("class not found: " + className);
		classes.addElement(className);
	}

	public void logEvent(Object source, String type, Object message) {
		System.out.println(type + ": " + message);
	}

	public Vector getRequiredServices() {
		return requiredServices;
	}

	public Vector getClasses() {
		return classes;
	}
}
