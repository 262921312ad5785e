package com.installshield.wizard;

/**
 * Stand-in for the installer's wizard event (the installer program is not part of this project).
 */
public class WizardBeanEvent {
}
