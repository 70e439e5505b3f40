package pse.result;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * This class acts as the common superclass for all ResultObjects that are calculated or derived
 * (e.g., evidence identification and accumulation). This class provides properties that will be
 * present in each such element when it is serialized.
 */
public abstract class CalculatedObject extends TimeStampedObject {
	// pse-version: A string that identifies the version of PSE that was used in the
	// calculation/derivation.
	protected String pseVersion;

	// time-to-calculate: The number of milliseconds required to perform the
	// calculation/derivation, or -1 if not set.
	protected long timeToCalculate = -1;

	/**
	 * Gets the 'pseVersion' for this calculated object.
	 *
	 * @return the 'pseVersion' for this calculated object.
	 */
	public String getPseVersion() {
		return pseVersion;
	}

	/**
	 * Sets the 'pseVersion' for this calculated object.
	 *
	 * @param pseVersion the 'pseVersion' for this calculated object.
	 */
	public void setPseVersion(String pseVersion) {
		this.pseVersion = pseVersion;
	}

	/**
	 * Gets the 'timeToCalculate' value in milliseconds for this calculated object.
	 *
	 * @return the 'timeToCalculate' value in milliseconds for this calculated object.
	 */
	public long getTimeToCalculate() {
		return timeToCalculate;
	}

	/**
	 * Sets the 'timeToCalculate' value in milliseconds for this calculated object.
	 *
	 * @param timeToCalculate the 'timeToCalculate' value in milliseconds for this calculated object.
	 */
	public void setTimeToCalculate(long timeToCalculate) {
		this.timeToCalculate = timeToCalculate;
	}

	/**
	 * Calculated objects always have attributes.
	 */
	@Override
	public boolean hasAttributes() {
		return true;
	}

	/**
	 * Add the CalculatedObject element attributes to the element.
	 *
	 * @param xmlWriter the XML writer for the element.
	 */
	@Override
	protected void addAttributes(XmlWriter xmlWriter) {
		// The superclass attributes are written first, so the time-stamp attributes come before
		// these in the element.
		super.addAttributes(xmlWriter);

		xmlWriter.addNullableAttribute("pse-version", pseVersion);
		// -1L is the "not set" marker, matching the field default and the read default below.
		xmlWriter.addOmittableAttribute("time-to-calculate", timeToCalculate, -1L);
	}

	/**
	 * Reads the attributes of the CalculatedObject element node.
	 *
	 * @param node the XML element node.
	 */
	@Override
	protected void readAttributes(Node node) {
		super.readAttributes(node);

		pseVersion = XmlUtils.getAttribute(node, "pse-version");
		// An attribute that is absent reads back as -1, the same as a value that was never set.
		timeToCalculate = XmlUtils.getLongAttribute(node, "time-to-calculate", -1L);
	}
}
