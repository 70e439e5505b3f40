package pse.result;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * Base class for log entries received from Packet Tracer. Each entry records the device and the
 * device time.
 */
public abstract class IosLogEntry extends ResultObject {
	protected String device;
	protected String deviceTime;

	/**
	 * Log entries always have attributes.
	 */
	@Override
	public boolean hasAttributes() {
		return true;
	}

	public String getDevice() {
		return device;
	}

	/**
	 * Sets the device for a IOS log entry.
	 *
	 * @param deviceName the name of the device generating the output.
	 */
	public void setDevice(String deviceName) {
		device = deviceName;
	}

	public String getDeviceTime() {
		return deviceTime;
	}

	/**
	 * Sets the time for a IOS log entry.
	 *
	 * @param deviceTime the device time of the device generating the output
	 */
	public void setDeviceTime(String deviceTime) {
		this.deviceTime = deviceTime;
	}

	/**
	 * Add the IosLogEntry attributes to the XML file.
	 */
	@Override
	protected void addAttributes(XmlWriter xmlWriter) {
		super.addAttributes(xmlWriter);

		xmlWriter.addAttribute("device", device);
		xmlWriter.addAttribute("device-time", deviceTime);
	}

	/**
	 * Reads the attributes of the IosLogEntry element node.
	 *
	 * @param node the XML element node.
	 */
	@Override
	protected void readAttributes(Node node) {
		super.readAttributes(node);

		device = XmlUtils.getAttribute(node, "device");
		deviceTime = XmlUtils.getAttribute(node, "device-time");
	}

	/**
	 * This is a factory for log entries that picks the subclass from the tag name and then fills
	 * it from the element.
	 */
	public static IosLogEntry createFromElement(Element element) {
		IosLogEntry value = null;
		String tagName = element.getTagName();

		if (tagName.equals("ios-command")) {
			value = new IosCommandEntry();
		} else if (tagName.equals("ipc-event")) {
			value = new IosEventEntry();
		} else {
			// An unknown tag is treated as a fatal error and is never skipped.
			throw new Error("Unrecognized tag name for IosLogEntry: <" + tagName + ">");
		}

		// The subclass must be chosen before the node is read, so that its own attributes and text
		// are picked up.
		value.fromMyNode(element);

		return value;
	}
}
