package pse.result;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * A CompoundObservable element describes an observation about the learner's work, with optional
 * feedback text.
 */
public class CompoundObservable extends AbstractObservable {
	// The feedback text, written as the text of the element.
	protected String feedback;

	/**
	 * Gets the element name for a CompoundObservable.
	 */
	@Override
	public String getElementName() {
		return "compound-observable";
	}

	/**
	 * Has text when there is non-empty feedback.
	 */
	@Override
	public boolean hasText() {
		return hasFeedback();
	}

	/**
	 * Returns 'true' if the CompoundObservable has non-empty (length > 0) feedback.
	 *
	 * @return 'true' if the CompoundObservable has non-empty (length > 0) feedback.
	 */
	public boolean hasFeedback() {
		// A null or empty feedback counts as none, and then no text is written for the element.
		return nonEmptyString(feedback);
	}

	/**
	 * Gets the feedback of the CompoundObservable.
	 * 
	 * @return the feedback of the CompoundObservable.
	 */
	public String getFeedback() {
		return feedback;
	}

	/**
	 * Sets the feedback of the CompoundObservable.
	 * 
	 * @param feedback the feedback string for the CompoundObservable.
	 */
	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}

	/**
	 * Adds the text for the CompoundObservable element.
	 * 
	 * @param xmlWriter  the XML writer for the CompoundObservable element.
	 */
	@Override
	protected void addText(XmlWriter xmlWriter) {
		// This is only called when hasText is true, so feedback is non-empty here.
		xmlWriter.addText(feedback);
	}

	/**
	 * Reads the text of the CompoundObservable as its feedback.
	 *
	 * @param node the XML node of the CompoundObservable.
	 */
	@Override
	protected void readText(Node node) {
		// Text from nested nodes is read as well, and the result becomes the feedback.
		feedback = XmlUtils.getTransitiveText(node);
	}
}
