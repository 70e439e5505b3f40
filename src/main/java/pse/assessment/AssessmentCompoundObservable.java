/*
 * Compound observable that adds level, maximum points, an order and optional ObservableMetaData to
 * the base observable. It checks the metadata after the base references and writes it through the
 * pre-claim hook, so it lands between the observable-ref and claim elements.
 */
package pse.assessment;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class AssessmentCompoundObservable extends AbstractAssessmentObservable {
	protected int level;
	protected int maximumPoints;
	protected int order;
	protected ObservableMetaData metaData;
	
	@Override
	public String getElementName() {
		return "compound-observable";
	}

	@Override
	public String getDescriptiveName() {
		return "Compound Observable";
	}

	@Override
	public void checkForConsistency(ConsistencyChecker checker) {
		super.checkForConsistency(checker);
		// Metadata is optional; when it is null its check is skipped.
		if (metaData != null) {
			metaData.checkForConsistency(checker);
		}
	}

	@Override
	public boolean hasAttributes() {
		return true;
	}
	
	@Override
	public boolean hasChildren() {
		return super.hasChildren() || (metaData != null);
	}
	
	public ObservableMetaData getMetaData() {
		return metaData;
	}

	public void setMetaData(ObservableMetaData metaData) {
		this.metaData = metaData;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getMaximumPoints() {
		return maximumPoints;
	}

	public void setMaximumPoints(int maximumPoints) {
		this.maximumPoints = maximumPoints;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	protected void addAttributes(XmlWriter writer) {
		super.addAttributes(writer);
		// -1 marks an absent value: it is omitted on write and is the default on read, while a
		// newly constructed object holds 0, which is written.
		writer.addOmittableAttribute("level", level, -1);
		writer.addOmittableAttribute("maximum-points", maximumPoints, -1);
		writer.addOmittableAttribute("order", order, -1);
	}
	
	protected void readAttributes(Node node) {
		super.readAttributes(node);
		maximumPoints = XmlUtils.getIntAttribute(node, "maximum-points", -1);
		level = XmlUtils.getIntAttribute(node, "level", -1);
		order = XmlUtils.getIntAttribute(node, "order", -1);
	}
	
	protected void readChildrenFromMyNode(Node node) {
		super.readChildrenFromMyNode(node);
		// The metadata is read from the observable-metadata child of this node.
		node = XmlUtils.getChild(node, "observable-metadata");
		setMetaData((ObservableMetaData)readChildFromChildNode(node, 
			new ObservableMetaData()));
	}
	
	protected String getVdsIdentAttributeName() {
		// Stores vdsIdent under ravenna-ident instead of the base name, for both reading and
		// writing.
		return "ravenna-ident";
	}
	
	@Override
	protected void addPreClaimChildren(XmlWriter writer) {
		addChild(writer, metaData);
	}
	
}
