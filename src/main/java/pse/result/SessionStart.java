package pse.result;

/**
 * This class holds information for a session start event.
 */
public class SessionStart extends SessionEvent
{
	// ==================================================
	// ModelObject METHODS
	// ==================================================

	public String getElementName()
	{
		// Tag matched by SessionEvent.createFromElement; a rename must be made in both places.
		return("session-start");
	}
}
