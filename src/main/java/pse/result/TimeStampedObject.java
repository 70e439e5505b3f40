/*
 * TimeStampedObject gives result elements a client time and a server time, each kept both as a
 * Calendar and as the string that is written to the file. A marker string stands for a time not
 * yet known: it is the default, it is what reading yields for a missing attribute, and the fillIn
 * methods replace only a value still equal to it. Setting a Calendar formats the string, while
 * setting a string parses it into the Calendar.
 */
package pse.result;

import java.util.Calendar;
import java.util.Date;

import org.w3c.dom.Node;

import pse.util.general.Utilities;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * This type of object is any element that has timestamp attributes.
 */
public abstract class TimeStampedObject extends ResultObject
{
	// =============================================
	// FIELDS
	// =============================================

	protected Calendar clientTime;
	protected Calendar serverTime;
	/**
	 * These marker values are written to the file as they are until a fill-in replaces them.
	 */
	protected String clientTimeString = "@@@CLIENT_TIME@@@";
	protected String serverTimeString = "@@@SERVER_TIME@@@";

	// =============================================
	// ModelObject METHODS
	// =============================================

	public boolean hasAttributes()
	{
		return(true);
	}

	// =============================================
	// TIME METHODS
	// =============================================

	/**
	 * @return Returns the clientTime.
	 */
	public Calendar getClientTime()
	{
		return(clientTime);
	}

	public String getClientTimeString()
	{
		return(clientTimeString);
	}

	public void fillInClientTime(Calendar now)
	{
		// Only the marker is replaced, so a later fillInClientTime keeps the time stamped first.
		if (clientTimeString.equals("@@@CLIENT_TIME@@@") == true)
		{
			setClientTime(now);
		}
	}

	public void setClientTime()
	{
		setClientTime(Calendar.getInstance());
	}

	public void setClientTime(Calendar now)
	{
		clientTime = now;
		clientTimeString = Utilities.dateString(now);
	}

	/**
	 * Resets to the marker so the next fillInClientTime stamps it; the calendar becomes null.
	 */
	public void setClientTimeForFillIn()
	{
		clientTimeString = "@@@CLIENT_TIME@@@";
		clientTime = null;
	}

	public void setClientTimeString(String clientTimeString)
	{
		// The string is kept even when it cannot be parsed; the catch then leaves clientTime as it
		// was.
		this.clientTimeString = clientTimeString;

		try
		{
			Date clientTimeDate = Utilities.dateFromString(clientTimeString);
			clientTime = Calendar.getInstance();
			clientTime.setTime(clientTimeDate);
		}
		catch (Exception e)
		{
			// An unparseable time leaves the calendar unchanged.
		}
	}

	/**
	 * @return Returns the serverTime.
	 */
	public Calendar getServerTime()
	{
		return(serverTime);
	}

	public String getServerTimeString()
	{
		return(serverTimeString);
	}

	public void fillInServerTime(Calendar now)
	{
		if (serverTimeString.equals("@@@SERVER_TIME@@@") == true)
		{
			setServerTime(now);
		}
	}

	public void setServerTime()
	{
		setServerTime(Calendar.getInstance());
	}

	public void setServerTime(Calendar now)
	{
		serverTime = now;
		serverTimeString = Utilities.dateString(now);
	}

	public void setServerTimeForFillIn()
	{
		// Resets to the marker so the next fillInServerTime stamps it; the calendar becomes null.
		serverTimeString = "@@@SERVER_TIME@@@";
		serverTime = null;
	}

	public void setServerTimeString(String serverTimeString)
	{
		// As with the client time, the string is kept and an unparseable value leaves serverTime
		// unchanged.
		this.serverTimeString = serverTimeString;

		try
		{
			Date serverTimeDate = Utilities.dateFromString(serverTimeString);
			serverTime = Calendar.getInstance();
			serverTime.setTime(serverTimeDate);
		}
		catch (Exception e)
		{
			// An unparseable time leaves the calendar unchanged.
		}
	}

	// ==================================================
	// WRITING TO THE DATA FILE
	// ==================================================

	protected void addAttributes(XmlWriter xmlWriter)
	{
		super.addAttributes(xmlWriter);
		xmlWriter.addNullableAttribute("client-time", clientTimeString);
		xmlWriter.addNullableAttribute("server-time", serverTimeString);
	}

	// ==================================================
	// READING FROM THE DATA FILE
	// ==================================================

	protected void readAttributes(Node myNode)
	{
		super.readAttributes(myNode);
		// A missing attribute becomes the marker, so times left unfilled in a saved file can still
		// be filled after reading.
		setClientTimeString(XmlUtils.getOptionalAttribute(myNode, "client-time", "@@@CLIENT_TIME@@@"));
		setServerTimeString(XmlUtils.getOptionalAttribute(myNode, "server-time", "@@@SERVER_TIME@@@"));
	}
}
