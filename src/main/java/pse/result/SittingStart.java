/*
 * SittingStart is the event that opens a sitting, recording the client environment, an Xpass
 * session and a work product summary besides its times. Its remaining time is a snapshot taken at
 * its client time, and getCurrentTimeRemaining subtracts the wall-clock time elapsed since then,
 * which Session.noteAutoSave uses. It always writes its children, and reading fills the
 * environment strings from the attributes of three info elements.
 */
package pse.result;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * This class holds information for a sitting start event.
 */
public class SittingStart extends SessionEvent
{
	// ==================================================
	// FIELDS
	// ==================================================

	protected String browserName;
	protected String browserVersion;
	protected String osName;
	protected String osVersion;
	protected String ptHome;
	protected String ptVersion;
	/**
	 * Both children start as fresh instances, so a new sitting start can be written without
	 * setting them.
	 */
	protected WorkProductSummary workProductSummary = new WorkProductSummary();
	protected XpassSession xpassSession = new XpassSession();

	// ==================================================
	// ModelObject METHODS
	// ==================================================

	public String getElementName()
	{
		return("sitting-start");
	}

	// ==================================================
	// GETTERS
	// ==================================================

	public long getCurrentTimeRemaining()
	{
		// Needs clientTime to be set, through setClientTime or a parseable client-time string; a
		// null clientTime fails here.
		long startTimeMillis = clientTime.getTime().getTime();
		long nowTimeMillis = System.currentTimeMillis();
		// Elapsed milliseconds come off the stored value; e.g. 600000 remaining and a client time
		// 90000 ms ago give 510000, and the result goes negative once the allowance is spent.
		return(timeRemaining - (nowTimeMillis - startTimeMillis));
	}

	// ==================================================
	// CHILD METHODS
	// ==================================================

	public boolean hasChildren()
	{
		// Always true because addChildren writes the Xpass session, three info elements and the
		// summary whatever the field values are.
		return(true);
	}

	// ==================================================
	// FIELD GETTERS AND SETTERS
	// ==================================================

	public String getBrowserName()
	{
		return(browserName);
	}

	public void setBrowserName(String browserName)
	{
		this.browserName = browserName;
	}

	public String getBrowserVersion()
	{
		return(browserVersion);
	}

	public void setBrowserVersion(String browserVersion)
	{
		this.browserVersion = browserVersion;
	}

	public String getOsName()
	{
		return(osName);
	}

	public void setOsName(String osName)
	{
		this.osName = osName;
	}

	public String getOsVersion()
	{
		return(osVersion);
	}

	public void setOsVersion(String osVersion)
	{
		this.osVersion = osVersion;
	}

	public String getPtHome()
	{
		return(ptHome);
	}

	public void setPtHome(String ptHome)
	{
		this.ptHome = ptHome;
	}

	public String getPtVersion()
	{
		return(ptVersion);
	}

	public void setPtVersion(String ptVersion)
	{
		this.ptVersion = ptVersion;
	}

	public WorkProductSummary getWorkProductSummary()
	{
		return(workProductSummary);
	}

	public void setWorkProductSummary(WorkProductSummary workProductSummary)
	{
		this.workProductSummary = workProductSummary;
	}

	public XpassSession getXpassSession()
	{
		return(xpassSession);
	}

	public void setXpassSession(XpassSession xpassSession)
	{
		this.xpassSession = xpassSession;
	}

	// ==================================================
	// WRITING TO THE DATA FILE
	// ==================================================

	protected void addChildren(XmlWriter xmlWriter)
	{
		super.addChildren(xmlWriter);
		addChild(xmlWriter, xpassSession);
		// Each info element carries a pair of attributes taken straight from the fields, with
		// names matching those readChildrenFromMyNode looks up.
		xmlWriter.addElement("os-info", "name", osName, "version", osVersion);
		xmlWriter.addElement("browser-info", "name", browserName, "version", browserVersion);
		xmlWriter.addElement("pt-info", "home", ptHome, "version", ptVersion);
		addChild(xmlWriter, workProductSummary);
	}

	// ==================================================
	// READING FROM THE DATA FILE
	// ==================================================

	protected void readChildrenFromMyNode(Node myNode)
	{
		super.readChildrenFromMyNode(myNode);
		// readChild, not readOptionalChild, is used for the Xpass session and the summary, so both
		// are expected in the file.
		xpassSession = (XpassSession)(readChild(myNode, new XpassSession()));

		Node osInfoNode = XmlUtils.getChild(myNode, "os-info");
		Node browserInfoNode = XmlUtils.getChild(myNode, "browser-info");
		Node ptInfoNode = XmlUtils.getChild(myNode, "pt-info");

		// The environment strings are taken by attribute name from the three info elements found
		// above.
		osName = XmlUtils.getAttribute(osInfoNode, "name");
		osVersion = XmlUtils.getAttribute(osInfoNode, "version");
		browserName = XmlUtils.getAttribute(browserInfoNode, "name");
		browserVersion = XmlUtils.getAttribute(browserInfoNode, "version");
		ptVersion = XmlUtils.getAttribute(ptInfoNode, "version");
		ptHome = XmlUtils.getAttribute(ptInfoNode, "home");
		workProductSummary = (WorkProductSummary)(readChild(myNode, new WorkProductSummary()));
	}
}
