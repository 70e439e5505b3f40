package pse.result;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * Evidence identification made of a list of CompoundObservable elements, each of which may carry
 * feedback for the learner.
 */
public class CompoundEvidenceIdentification extends AbstractEvidenceIdentification {
	// compound-observables: There may be 0..n compound-observable elements as children.
	protected List<CompoundObservable> compoundObservables = new ArrayList<CompoundObservable>();

	/**
	 * Gets the element name for a CompoundEvidenceIdentification.
	 */
	@Override
	public String getElementName() {
		return "compound-evidence-identification";
	}

	/**
	 * Check CompoundObservables for feedback.
	 *
	 * @return true if any of the child CompoundObservables have feedback; otherwise false.
	 */
	public boolean hasFeedback() {
		for (CompoundObservable compoundObservable : compoundObservables)
			if (compoundObservable.hasFeedback())
				return true;

		return false;
	}

	/**
	 * Add the feedback from CompoundObservables to a List of Strings.
	 *
	 * @return the CompoundEvidenceIdentification feedback or an empty List<String>.
	 */
	public List<String> getFeedback() {
		// Only observables whose feedback is non-empty contribute, so the list may be shorter than
		// the observable list, but it keeps their order.
		List<String> hasFeedback = new ArrayList<String>();

		for (CompoundObservable compoundObservable : compoundObservables)
			if (compoundObservable.hasFeedback())
				hasFeedback.add(compoundObservable.getFeedback());

		return hasFeedback;
	}

	/**
	 * Has children when the superclass does or when there are CompoundObservables.
	 */
	@Override
	public boolean hasChildren() {
		return super.hasChildren() || compoundObservables.size() > 0;
	}

	/**
	 * Gets the List of CompoundObservables for a CompoundEvidenceIdentification.
	 *
	 * @return the List of CompoundObservables for a CompoundEvidenceIdentification.
	 */
	public List<CompoundObservable> getCompoundObservables() {
		// This returns the live list, so changes made by callers change what is serialized.
		return compoundObservables;
	}

	/**
	 * Gets the CompoundObservable with the specified Panther Identity.
	 *
	 * @param pantherIdent the Panther Identity of the CompoundObservable to be retrieved.
	 *
	 * @return the CompoundObservable with the specified Panther Identity (null if not present).
	 */
	public CompoundObservable getCompoundObservableByPantherIdent(String pantherIdent) {
		for (CompoundObservable item : compoundObservables)
			if (item.getPantherIdent().equals(pantherIdent))
				return item;

		return null;
	}

	/**
	 * Adds a CompoundObservable to the CompoundEvidenceIdentification element.
	 *
	 * @param compoundObservable the CompoundObservable to be added.
	 */
	public void addCompoundObservable(CompoundObservable compoundObservable) {
		compoundObservables.add(compoundObservable);
	}

	/**
	 * Adds the CompoundObservable children to a CompoundEvidenceIdentification.
	 *
	 * @param xmlWriter the XML writer for the CompoundEvidenceIdentification.
	 */
	@Override
	protected void addChildren(XmlWriter xmlWriter) {
		super.addChildren(xmlWriter);

		for (CompoundObservable compoundObservable : compoundObservables)
			addChild(xmlWriter, compoundObservable);
	}

	/**
	 * Reads the child elements of a CompoundEvidenceIdentification from the XML file.
	 *
	 * @param childNode the XML node of the CompoundEvidenceIdentification element.
	 */
	@Override
	protected void readChildrenFromMyNode(Node childNode) {
		super.readChildrenFromMyNode(childNode);

		// Children are appended and the list is not cleared first, so reading into an object that
		// already has observables keeps the old ones as well.
		for (Node node : XmlUtils.getNodeChildren(childNode, "compound-observable"))
			compoundObservables.add((CompoundObservable)readChildFromChildNode(node, new
				CompoundObservable()));
	}
}
