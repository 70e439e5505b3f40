package pse.result;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * An IosCommandEntry entry represents a command issued by the user from the IOS command-line
 * interface. Recorded data is the prompt and the command.
 */
public class IosCommandEntry extends IosLogEntry {
	protected String command;
	protected String prompt;

	/**
	 * Gets the element name for an IosCommandEntry.
	 */
	@Override
	public String getElementName() {
		return "ios-command";
	}

	/**
	 * Has text when the command is non-empty.
	 */
	@Override
	public boolean hasText() {
		// An empty or null command makes the element carry no text, and it then reads back as
		// whatever getTransitiveText returns for no text.
		return nonEmptyString(command);
	}

	/**
	 * Gets the entered IOS command string of the completed command at the IOS prompt.
	 *
	 * @return the entered IOS command string of the completed command at the IOS prompt.
	 */
	public String getCommand() {
		return command;
	}

	/**
	 * Sets the entered IOS command string of a completed command at the IOS prompt.
	 *
	 * @param command the IOS command.
	 */
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * Gets the IOS prompt.
	 *
	 * @return the IOS prompt.
	 */
	public String getPrompt() {
		return prompt;
	}

	/**
	 * Sets the IOS prompt of a completed command.
	 *
	 * @param prompt the IOS prompt.
	 */
	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	/**
	 * Adds the IosCommandEntry attributes to the XML file.
	 */
	@Override
	protected void addAttributes(XmlWriter xmlWriter) {
		super.addAttributes(xmlWriter);

		// The prompt goes in an attribute and the command goes in the element text.
		xmlWriter.addAttribute("prompt", prompt);
	}

	/**
	 * Adds the (command) text of the IosCommandEntry to the XML file.
	 */
	@Override
	protected void addText(XmlWriter xmlWriter) {
		xmlWriter.addText(command);
	}

	/**
	 * Reads the attributes of the IosCommandEntry element node.
	 *
	 * @param node the node for the XML element.
	 */
	@Override
	protected void readAttributes(Node node) {
		super.readAttributes(node);

		prompt = XmlUtils.getAttribute(node, "prompt");
	}

	/**
	 * Reads the entered IOS command string of the completed command at the IOS prompt.
	 *
	 * @param node the node for the XML IosCommandEntry element.
	 */
	@Override
	protected void readText(Node node) {
		command = XmlUtils.getTransitiveText(node);
	}
}
