/*
 * Records the final save of the work product as a final-save element whose only extra child is an
 * optional work product summary. The summary is kept in one field, which
 * getOrCreateWorkProductSummary creates on first request. Reading the element replaces that field
 * with whatever the optional child reads back.
 */
package pse.result;

import org.w3c.dom.Node;

import pse.util.general.XmlWriter;

/**
 * The FinalSave event documents the final save of the work product, optionally with a summary
 * of the work product.
 */
public class FinalSave extends SessionEvent {
	protected WorkProductSummary workProductSummary;

	@Override
	public String getElementName() {
		return "final-save";
	}

	@Override
	public boolean hasChildren() {
		return super.hasChildren() || workProductSummary != null;
	}

	public WorkProductSummary getWorkProductSummary() {
		return workProductSummary;
	}

	/**
	 * Repeated calls return the same object, so callers can fill it in over several steps.
	 */
	public WorkProductSummary getOrCreateWorkProductSummary() {
		if (workProductSummary == null) {
			workProductSummary = new WorkProductSummary();
		}
		return workProductSummary;
	}

	public void setWorkProductSummary(WorkProductSummary value) {
		workProductSummary = value;
	}

	@Override
	protected void addChildren(XmlWriter xmlWriter) {
		super.addChildren(xmlWriter);

		addOptionalChild(xmlWriter, workProductSummary);
	}

	@Override
	protected void readChildrenFromMyNode(Node myNode) {
		super.readChildrenFromMyNode(myNode);

		workProductSummary = (WorkProductSummary) readOptionalChild(myNode, new WorkProductSummary());
	}
}
