/*
 * SessionEvent adds a remaining time and a used time to a time-stamped event, and maps element tag
 * names to concrete event classes. The value -1 marks an absent time: reading yields -1 for a
 * missing attribute and writing omits any value of -1. createFromElement picks the subclass for a
 * tag and then lets that instance read its own node.
 */
package pse.result;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * This is an abstract class that stores information for
 * a single event that occurred in the student's session
 * as they interacted with the PT software.
 */
public abstract class SessionEvent extends TimeStampedObject
{
	// ==================================================
	// FIELDS
	// ==================================================

	protected long timeRemaining;
	/**
	 * Both times start at 0 for a new event, not -1, so they are written unless set to -1.
	 */
	protected long timeUsed;

	// ==================================================
	// ModelObject METHODS
	// ==================================================

	public boolean hasAttributes()
	{
		return(true);
	}

	// ==================================================
	// FIELD METHODS
	// ==================================================

	public long getTimeAllowed()
	{
		// The allowance is the sum of the two, e.g. 480000 remaining plus 420000 used gives
		// 900000.
		return(timeRemaining + timeUsed);
	}

	public long getTimeRemaining()
	{
		return(timeRemaining);
	}

	public void setTimeRemaining(long timeRemaining)
	{
		this.timeRemaining = timeRemaining;
	}

	public boolean hasTimeRemaining()
	{
		// Zero counts as a real value; only negative values such as the -1 marker are skipped by
		// Session.getTimeRemaining.
		return(timeRemaining >= 0);
	}

	public long getTimeUsed()
	{
		return(timeUsed);
	}

	public void setTimeUsed(long timeUsed)
	{
		this.timeUsed = timeUsed;
	}

	// ==================================================
	// WRITING TO THE DATA FILE
	// ==================================================

	protected void addAttributes(XmlWriter xmlWriter)
	{
		super.addAttributes(xmlWriter);
		xmlWriter.addOmittableAttribute("time-remaining", timeRemaining, -1L);
		xmlWriter.addOmittableAttribute("time-used", timeUsed, -1L);
	}

	// ==================================================
	// READING FROM THE DATA FILE
	// ==================================================

	protected void readAttributes(Node myNode)
	{
		super.readAttributes(myNode);
		serverTimeString = XmlUtils.getAttribute(myNode, "server-time");
		timeRemaining = XmlUtils.getLongAttribute(myNode, "time-remaining", -1L);
		timeUsed = XmlUtils.getLongAttribute(myNode, "time-used", -1L);
	}

	// ==================================================
	// SPECIAL METHODS
	// ==================================================

	public static SessionEvent createFromElement(Element element)
	{
		// An unknown tag throws an Error rather than an Exception, so callers that catch Exception
		// do not intercept it; a new event type needs a branch here as well as its own class.
		SessionEvent sessionEvent = null;
		String tagName = element.getTagName();

		if (tagName.equals("auto-save"))
		{
			sessionEvent = new AutoSave();
		}
		else if (tagName.equals("exam-interrupted"))
		{
			sessionEvent = new ExamInterrupted();
		}
		else if (tagName.equals("final-save"))
		{
			sessionEvent = new FinalSave();
		}
		else if (tagName.equals("session-end"))
		{
			sessionEvent = new SessionEnd();
		}
		else if (tagName.equals("session-start"))
		{
			sessionEvent = new SessionStart();
		}
		else if (tagName.equals("sitting-end"))
		{
			sessionEvent = new SittingEnd();
		}
		else if (tagName.equals("sitting-start"))
		{
			sessionEvent = new SittingStart();
		}
		else
		{
			throw(new Error("Unrecognized tag name for SessionEvent: <" + tagName + ">"));
		}

		// The node is read only after the class is chosen, so the subclass's own read overrides
		// take effect.
		sessionEvent.fromMyNode(element);
		return(sessionEvent);
	}
}
