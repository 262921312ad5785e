package com.installshield.wizard.service.system;

/**
 * Stand-in for the installer's system service (the installer program is not part of this
 * project): it reads the process environment.
 */
public class SystemUtilService {
	public String getEnvironmentVariable(String name) {
		return System.getenv(name);
	}
}
