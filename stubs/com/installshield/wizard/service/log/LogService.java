package com.installshield.wizard.service.log;

/**
 * Stand-in for the installer's log service (the installer program is not part of this project):
 * it writes to standard output.
 */
public class LogService {
	public void writeToOutput(String text) {
		System.out.println(text);
	}
}
