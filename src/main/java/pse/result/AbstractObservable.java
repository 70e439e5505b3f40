package pse.result;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * Abstract base class for primary observables and compound observables.
 */
public abstract class AbstractObservable extends ResultObject {
	// earned-points: The points awarded to the learner for this observable, or -1 if not set.
	protected int earnedPoints = -1;

	// is-correct: Whether the observable is correct, or null if not set.
	protected Boolean isCorrect;

	// panther-ident: A string that identifies what this observable refers to.
	protected String pantherIdent;

	// possible-points: The points the learner could have received for this observable, or -1 if
	// not set.
	protected int possiblePoints = -1;

	// pt-name: The name of this observable as it relates to Packet Tracer.
	protected String ptName;

	// vds-ident: A string that identifies the Packet Tracer items relevant to this observable.
	protected String vdsIdent;

	/**
	 * Observables always have attributes.
	 */
	@Override
	public boolean hasAttributes() {
		return true;
	}

	/**
	 * Gets the earned points for this abstract observable.
	 *
	 * @return the 'Earned Points' value.
	 */
	public int getEarnedPoints() {
		return earnedPoints;
	}

	/**
	 * Sets the earned points for this abstract observable.
	 *
	 * @param earnedPoints - the 'Earned Points' value.
	 */
	public void setEarnedPoints(int earnedPoints) {
		this.earnedPoints = earnedPoints;
	}

	/**
	 * Gets the 'Is Correct' flag for this abstract observable.
	 *
	 * @return the 'Is Correct' flag for this abstract observable.
	 */
	public boolean getCorrect() {
		// isCorrect is a Boolean that starts out null, so unboxing it here throws a
		// NullPointerException until it has been set or read from XML.
		return isCorrect;
	}

	/**
	 * Sets the 'Is Correct' flag for this abstract observable.
	 *
	 * @param correct the 'Is Correct' flag.
	 */
	public void setCorrect(boolean correct) {
		this.isCorrect = correct;
	}

	/**
	 * Gets the 'PantherIdent' for this abstract observable.
	 *
	 * @return the 'PantherIdent' for this abstract observable.
	 */
	public String getPantherIdent() {
		return pantherIdent;
	}

	/**
	 * Sets the 'PantherIdent' for this abstract observable.
	 * 
	 * @param pantherIdent the pantherIdent of this observable.
	 */
	public void setPantherIdent(String pantherIdent) {
		this.pantherIdent = pantherIdent;
	}

	/**
	 * Gets the possible points for this abstract observable.
	 *
	 * @return the 'Possible Points' value.
	 */
	public int getPossiblePoints() {
		return possiblePoints;
	}

	/**
	 * Sets the 'Possible Points' for this abstract observable.
	 *
	 * @param possiblePoints the 'Possible Points' attribute.
	 */
	public void setPossiblePoints(int possiblePoints) {
		this.possiblePoints = possiblePoints;
	}

	/**
	 * Gets the 'ptName'.
	 *
	 * @return the 'ptName'.
	 */
	public String getPtName() {
		return ptName;
	}

	/**
	 * Sets the 'ptName' of the result element.
	 *
	 * @param ptName the pt-name of the result element.
	 */
	public void setPtName(String ptName) {
		this.ptName = ptName;
	}

	/**
	 * Gets the 'vdsIdent' of the observable element.
	 *
	 * @return the 'vdsIdent' of the observable element.
	 */
	public String getVdsIdent() {
		return vdsIdent;
	}

	/**
	 * Sets 'vdsIdent'.
	 * 
	 * @param vdsIdent a string that identifies the Packet Tracer items relevant to this
	 * observable.
	 */
	public void setVdsIdent(String vdsIdent) {
		this.vdsIdent = vdsIdent;
	}

	/**
	 * Add the abstract observable's attributes to the element.
	 * 
	 * @param xmlWriter the XML writer for the element.
	 */
	@Override
	protected void addAttributes(XmlWriter xmlWriter) {
		super.addAttributes(xmlWriter);

		// -1 is the "not set" marker for both point values, so a value of -1 is never written and
		// reads back as -1.
		xmlWriter.addOmittableAttribute("earned-points", earnedPoints, -1);
		xmlWriter.addNullableAttribute("is-correct", isCorrect);
		xmlWriter.addNullableAttribute("panther-ident", pantherIdent);
		xmlWriter.addOmittableAttribute("possible-points", possiblePoints, -1);
		xmlWriter.addNullableAttribute("pt-name", ptName);
		xmlWriter.addNullableAttribute("vds-ident", vdsIdent);
	}

	/**
	 * Reads the attributes of the abstract observable element node.
	 *
	 * @param node the XML element node.
	 */
	@Override
	protected void readAttributes(Node node) {
		super.readAttributes(node);

		// The defaults passed here must match the field defaults and the omit values used in
		// addAttributes, or a value that was not set would not survive a write and read.
		earnedPoints = XmlUtils.getIntAttribute(node, "earned-points", -1);

		String isCorrectString = XmlUtils.getAttribute(node, "is-correct");
		// A missing attribute stays null, so it is written out as absent again; any text other
		// than "true" reads as false.
		isCorrect = (isCorrectString == null ? null : Boolean.parseBoolean(isCorrectString));

		pantherIdent = XmlUtils.getAttribute(node, "panther-ident");
		possiblePoints = XmlUtils.getIntAttribute(node, "possible-points", -1);
		ptName = XmlUtils.getAttribute(node, "pt-name");
		vdsIdent = XmlUtils.getAttribute(node, "vds-ident");
	}
}
