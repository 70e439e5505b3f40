/*
 * Records one auto-save session event as an auto-save element whose only extra child is an
 * optional work product summary. The summary is created on first use by
 * getOrCreateWorkProductSummary or summarize. Reading the element replaces that field with
 * whatever the optional child reads back.
 */
package pse.result;

import org.w3c.dom.Node;

import pse.util.general.XmlWriter;

/**
 * This class encapsulates a single auto-save event, optionally with a summary of the work
 * product.
 */
public class AutoSave extends SessionEvent {
	protected WorkProductSummary workProductSummary;

	@Override
	public String getElementName() {
		return "auto-save";
	}

	@Override
	public boolean hasChildren() {
		return super.hasChildren() || workProductSummary != null;
	}

	public WorkProductSummary getWorkProductSummary() {
		return workProductSummary;
	}

	public WorkProductSummary getOrCreateWorkProductSummary() {
		if (workProductSummary == null) {
			workProductSummary = new WorkProductSummary();
		}
		return workProductSummary;
	}

	public void setWorkProductSummary(WorkProductSummary value) {
		workProductSummary = value;
	}

	/**
	 * Each call summarizes into the same summary object, creating it on the first call.
	 */
	public void summarize(WorkProduct workProduct) {
		getOrCreateWorkProductSummary().summarize(workProduct);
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
