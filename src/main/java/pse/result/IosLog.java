package pse.result;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * Encapsulates information about the Command Log
 */
public class IosLog extends ResultObject {
	protected List<IosLogEntry> entries = new ArrayList<IosLogEntry>();

	/**
	 * These counters are updated only through addEntry, so entries added straight through
	 * getEntries() are not counted.
	 */
	protected int commandSize = 0;
	protected int eventSize = 0;
	protected int otherSize = 0;

	/**
	 * Gets the element name for an IosLog.
	 */
	@Override
	public String getElementName() {
		return "log";
	}

	/**
	 * The log always has attributes.
	 */
	@Override
	public boolean hasAttributes() {
		return true;
	}

	/**
	 * Has children when the superclass does or when there are entries.
	 */
	@Override
	public boolean hasChildren() {
		return super.hasChildren() || entries.size() > 0;
	}

	public List<IosLogEntry> getEntries() {
		return entries;
	}

	/**
	 * Adds an entry and increments the size field matching its type.
	 * 
	 * @param entry - the log entry to add to the log.
	 */
	public void addEntry(IosLogEntry entry) {
		entries.add(entry);

		if (entry instanceof IosCommandEntry) {
			++commandSize;
		} else if (entry instanceof IosEventEntry) {
			++eventSize;
		} else {
			++otherSize;
		}
	}

	/**
	 * Add all of a list of log entries to a log.
	 *
	 * @param list the List of entries to be added to the log.
	 */
	public void add(List<IosLogEntry> list) {
		for (IosLogEntry entry : list) {
			addEntry(entry);
		}
	}

	public int getCommandSize() {
		return commandSize;
	}

	public int getEventSize() {
		return eventSize;
	}

	public int getOtherSize() {
		return otherSize;
	}

	/**
	 * Add the IosLog attributes to the XML element.
	 */
	@Override
	protected void addAttributes(XmlWriter xmlWriter) {
		super.addAttributes(xmlWriter);

		// Only the command count is written; the event and other counts are rebuilt by addEntry
		// when the log is read.
		xmlWriter.addAttribute("command-size", Integer.valueOf(commandSize));
	}

	/**
	 * Add the entries of the IosLog as children to the XML file.
	 */
	@Override
	protected void addChildren(XmlWriter xmlWriter) {
		super.addChildren(xmlWriter);

		for (IosLogEntry entry : entries) {
			addChild(xmlWriter, entry);
		}
	}

	/**
	 * Add all of the entries of the IosLog from the XML file.
	 *
	 * @param node the node of the IosLog from the XML file.
	 */
	@Override
	protected void readChildrenFromMyNode(Node node) {
		super.readChildrenFromMyNode(node);

		// Every child element must be a recognized entry tag, or createFromElement throws an Error
		// and reading stops.
		for (Element child : XmlUtils.getElementChildren(node)) {
			addEntry(IosLogEntry.createFromElement(child));
		}
	}
}
