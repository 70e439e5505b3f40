/*
 * Base of assessment model objects; subclasses supply a consistency check, and isTaskObject
 * selects which of two DTD names getDtdName returns.
 */
package pse.assessment;

import pse.model.ModelObject;

public abstract class AssessmentObject extends ModelObject {
	public abstract void checkForConsistency(ConsistencyChecker checker);
	
	public boolean isTaskObject() {
		return false;
	}
	
	public String getDtdName() {
		return isTaskObject() ?
			"panther-task-090501.dtd" : "panther-assessment-090609.dtd";
	}
}
