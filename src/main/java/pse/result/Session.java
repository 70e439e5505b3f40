/*
 * Session keeps the ordered list of events for one session and a cached reference to the latest
 * sitting start, which carries the timing and version data the other methods read. addEvent is the
 * only path that appends, reading from XML included, and it refreshes the cache, while removeEvent
 * rescans the list to rebuild it. Time queries look backwards from the end of the list.
 * noteAutoSave derives the used time from the sitting start's live clock before it appends an
 * AutoSave event.
 */
package pse.result;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * This class holds information for all the events in a session.
 */
public class Session extends ResultObject
{
	// ==================================================
	// FIELDS
	// ==================================================

	protected List <SessionEvent> events = new ArrayList <SessionEvent> ();
	/**
	 * The last SittingStart in list order, kept current by addEvent, removeEvent and
	 * findSittingStart; null when the list holds none.
	 */
	protected SittingStart sittingStart;

	// ==================================================
	// ModelObject METHODS
	// ==================================================

	public String getElementName()
	{
		return("session");
	}

	// ==================================================
	// GETTERS
	// ==================================================

	public String getMostRecentPtVersion()
	{
		return((sittingStart == null) ? null : sittingStart.getPtVersion());
	}

	public SittingStart getSittingStart()
	{
		return(sittingStart);
	}

	public XpassSession getXpassSession()
	{
		return((sittingStart == null) ? null : sittingStart.getXpassSession());
	}


	/**
	 * Both times come from the last event only; -1 here marks an empty list.
	 */
	public long getTimeUsed()
	{
		SessionEvent lastEvent = getLastEvent();
		return((lastEvent == null) ? -1 : lastEvent.getTimeUsed());
	}

	public long getTimeAllowed()
	{
		SessionEvent lastEvent = getLastEvent();
		return((lastEvent == null) ? -1 : lastEvent.getTimeAllowed());
	}

	public String getEndTimeString()
	{
		SessionEnd sessionEnd = getSessionEnd();
		// "N/A" when the list is empty or the last event is not a SessionEnd, so a SessionEnd
		// followed by later events is not reported.
		return((sessionEnd == null) ? "N/A" : sessionEnd.getClientTimeString());
	}

	public String getStartTimeString()
	{
		SessionStart sessionStart = getSessionStart();
		return((sessionStart == null) ? "N/A" : sessionStart.getClientTimeString());
	}

	public SessionEnd getSessionEnd()
	{
		if (events.isEmpty() == true)
		{
			return(null);
		}
		else
		{
			SessionEvent event = (SessionEvent)(events.get(events.size() - 1));
			return((event instanceof SessionEnd) ? (SessionEnd)(event) : null);
		}
	}

	public SessionStart getSessionStart()
	{
		// The first event is taken as the session start; an empty list gives null, and any other
		// event type in first place fails the cast.
		return((SessionStart)((events.isEmpty() == true) ? null : events.get(0)));
	}

	public SessionEvent getLastEvent()
	{
		return(events.isEmpty() ? null : events.get(events.size() - 1));
	}

	/**
	 * Scans from the end and returns the newest sitting start, the same event the cached field
	 * holds as long as the list changes only through addEvent and removeEvent.
	 */
	public SittingStart getLatestSittingStart()
	{
		for (int i = events.size() - 1; i >= 0; i--)
		{
			SessionEvent event = events.get(i);

			if (event instanceof SittingStart)
			{
				return((SittingStart)(event));
			}
		}

		return(null);
	}

	public boolean endsWithSittingEnd()
	{
		SessionEvent lastEvent = getLastEvent();
		return((lastEvent != null) && (lastEvent instanceof SittingEnd));
	}

	public void fillInClientTime(Calendar now)
	{
		for (SessionEvent event : events)
		{
			event.fillInClientTime(now);
		}
	}

	public void fillInServerTime(Calendar now)
	{
		for (SessionEvent event : events)
		{
			event.fillInServerTime(now);
		}
	}

	/**
	 * Walks back to the newest event whose remaining time is zero or more; returns -1 when every
	 * event holds a negative value or the list is empty.
	 */
	public long getTimeRemaining()
	{
		for (int i = events.size() - 1; i >= 0; i--)
		{
			SessionEvent event = events.get(i);

			if (event.hasTimeRemaining() == true)
			{
				return(event.getTimeRemaining());
			}
		}

		return(-1);
	}

	public void noteAutoSave(byte[] pkaContents, IosLog iosLog, Calendar now)
	{
		// Calculate how much time the student has used.

		long XXTimeAllowed = sittingStart.getTimeAllowed();
		long XXtimeRemaining = sittingStart.getCurrentTimeRemaining();
		long timeUsed = XXTimeAllowed - XXtimeRemaining;

		// Create the auto save for the session.

		AutoSave autoSave = new AutoSave();
		autoSave.setClientTime(now);
		// The server time is left as the fill-in marker so a later fillInServerTime stamps it.
		autoSave.setServerTimeForFillIn();
		autoSave.setTimeRemaining(XXtimeRemaining);
		autoSave.setTimeUsed(timeUsed);

		// Add a work product summary to the auto save.

		WorkProductSummary workProductSummary = autoSave.getOrCreateWorkProductSummary();
		workProductSummary.setPkaContents(pkaContents);
		workProductSummary.setCommandSize(iosLog.getCommandSize());
		addEvent(autoSave);
	}

	// ==================================================
	// CHILD METHODS
	// ==================================================

	public boolean hasChildren()
	{
		return((super.hasChildren() == true) || (events.size() > 0));
	}

	public List <SessionEvent> getEvents()
	{
		return(events);
	}

	public void addEvent(SessionEvent sessionEvent)
	{
		events.add(sessionEvent);

		if (sessionEvent instanceof SittingStart)
		{
			sittingStart = (SittingStart)(sessionEvent);
		}
	}

	public void removeEvent(SessionEvent sessionEvent)
	{
		events.remove(sessionEvent);
		// The cache is rebuilt because the removed event may have been the current sitting start.
		findSittingStart();
	}

	protected void findSittingStart()
	{
		sittingStart = null;

		// The forward scan has no break, so the last SittingStart in the list wins.
		for (SessionEvent event : events)
		{
			if (event instanceof SittingStart)
			{
				sittingStart = (SittingStart)(event);
			}
		}
	}

	// ==================================================
	// WRITING TO THE DATA FILE
	// ==================================================

	protected void addChildren(XmlWriter xmlWriter)
	{
		super.addChildren(xmlWriter);

		for (SessionEvent event : events)
		{
			addChild(xmlWriter, event);
		}
	}

	// ==================================================
	// READING FROM THE DATA FILE
	// ==================================================

	protected void readChildrenFromMyNode(Node myNode)
	{
		super.readChildrenFromMyNode(myNode);
		List <Element> childElements = XmlUtils.getElementChildren(myNode);

		for (Element childElement : childElements)
		{
			// Each child element becomes an event through addEvent, so file order is kept and the
			// sitting start cache ends on the last one read; an unknown tag throws from
			// createFromElement.
			SessionEvent sessionEvent = SessionEvent.createFromElement(childElement);
			addEvent(sessionEvent);
		}
	}
}
