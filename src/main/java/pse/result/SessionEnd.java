package pse.result;

/**
 * This class holds information for a session end event.
 */
public class SessionEnd extends SessionEvent
{
	// ==================================================
	// ModelObject METHODS
	// ==================================================

	public String getElementName()
	{
		// Tag matched by SessionEvent.createFromElement; a rename must be made in both places.
		return("session-end");
	}
}
