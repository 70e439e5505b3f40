package pse.util.general;

import pse.assessment.PantherAssessment;
import pse.assessment.PantherForm;
import pse.assessment.PantherTask;

/**
 * Default used when no IIP is present: answers true to every question so that other logic decides.
 */
public class IipClientHandler implements IipClient {
	// *******************************************************************
	// * Public instance methods.
	// *******************************************************************
	public boolean fileExists (PantherAssessment assessment, PantherForm form, PantherTask task, String file) {
		// No IIP participating, return true and let other logic figure out if file exists
		return true;
	}

	public boolean includeDeviceConfiguration (String deviceName, PantherTask task) {
		// No IIP participating, include every device's configuration
		return true;
	}

	// *******************************************************************
	// * Public class constants.
	// *******************************************************************
	public static final IipClientHandler DEFAULT = new IipClientHandler ();
}
// end of IipClientHandler.java
