/*
 * Plain observable that only supplies its XML element name and a display name.
 */
package pse.assessment;

public class AssessmentPrimaryObservable extends AbstractAssessmentObservable {
	@Override
	public String getElementName() {
		return "primary-observable";
	}

	@Override
	public String getDescriptiveName() {
		return "Primary Observable";
	}
}
