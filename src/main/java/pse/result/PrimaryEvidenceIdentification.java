package pse.result;

import java.util.List;

import org.w3c.dom.Node;

import pse.util.general.LookupList;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * Evidence identification made of a list of PrimaryObservable elements, looked up by their
 * panther-ident.
 */
public class PrimaryEvidenceIdentification extends AbstractEvidenceIdentification {
	// primary-observables: There may be 0..n primary-observable elements as children, kept in a
	// LookupList keyed by panther-ident.
	protected LookupList<String, PrimaryObservable> primaryObservables = new
		LookupList<String, PrimaryObservable>();

	@Override
	public String getElementName() {
		return "primary-evidence-identification";
	}

	@Override
	public boolean hasChildren() {
		return super.hasChildren() || primaryObservables.size() > 0;
	}

	public PrimaryObservable getPrimaryObservableByPantherIdent(String key) {
		return primaryObservables.get(key);
	}

	/**
	 * Finds the first PrimaryObservable with the given 'pt-name'.
	 * 
	 * @param ptName the 'pt-name' to find.
	 *
	 * @return the found PrimaryObservable or null if not found.
	 */
	public PrimaryObservable getPrimaryObservableByPtName(String ptName) {
		for (PrimaryObservable primaryObservable : primaryObservables) {
			// getPtName is called on each observable, so an observable with a null pt-name throws
			// a NullPointerException. The scan is in list order and stops at the first match.
			if (primaryObservable.getPtName().equals(ptName)) {
				return primaryObservable;
			}
		}

		return null;
	}

	public List<PrimaryObservable> getPrimaryObservables() {
		return primaryObservables.getList();
	}

	public void addPrimaryObservable(PrimaryObservable primaryObservable) {
		// The panther-ident must be set before the observable is added, because it is captured as
		// the lookup key at this point.
		primaryObservables.add(primaryObservable.getPantherIdent(), primaryObservable);
	}

	@Override
	protected void addChildren(XmlWriter xmlWriter) {
		super.addChildren(xmlWriter);
		for (PrimaryObservable primaryObservable : primaryObservables) {
			addChild(xmlWriter, primaryObservable);
		}
	}

	@Override
	protected void readChildrenFromMyNode(Node myNode) {
		super.readChildrenFromMyNode(myNode);

		for (Node node : XmlUtils.getNodeChildren(myNode, "primary-observable")) {
			// Each observable is read completely before it is added, so its panther-ident
			// attribute is available for the key.
			addPrimaryObservable((PrimaryObservable) readChildFromChildNode(node, new PrimaryObservable()));
		}
	}
}
