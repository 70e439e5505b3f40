package pse.util.general;

import pse.assessment.PantherAssessment;
import pse.assessment.PantherForm;
import pse.assessment.PantherTask;

/**
 * An interface to IIP content.
 */
public interface IipClient {
	/**
	 * Tells whether a specified file exists for a given assessment, form and task.
	 * @param assessment The assessment.
	 * @param form The form.
	 * @param task The task.
	 * @param file The name of the file.
	 * @return true if the file exists; false otherwise.
	 */
	public boolean fileExists (PantherAssessment assessment, PantherForm form, PantherTask task, String file);

	/**
	 * Determine whether the configuration of a device with a given device name should be included.
	 * @param deviceName The device name.
	 * @param task The task the device belongs to.
	 * @return true if the device's configuration should be included; false otherwise.
	 */
	public boolean includeDeviceConfiguration (String deviceName, PantherTask task);
}
// end of IipClient.java
