package pse.result;

/**
 * This class holds information for a sitting end event.
 */
public class SittingEnd extends SessionEvent
{
	// ==================================================
	// ModelObject METHODS
	// ==================================================

	public String getElementName()
	{
		// Tag matched by SessionEvent.createFromElement; a rename must be made in both places.
		return("sitting-end");
	}
}
