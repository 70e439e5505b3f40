package pse.result;

import java.util.List;

import org.w3c.dom.Node;

import pse.util.general.LookupList;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * The evidence-accumulation element holds a list of Smv elements, looked up by their vds-ident.
 */
public class EvidenceAccumulation extends CalculatedObject {
	// smvs: A LookupList of Smv elements keyed by their vds-ident.
	protected LookupList<String, Smv> smvs = new LookupList<String, Smv>();

	@Override
	public String getElementName() {
		return "evidence-accumulation";
	}

	@Override
	public boolean hasChildren() {
		return super.hasChildren() || smvs.size() > 0;
	}

	public Smv getSmv(String key) {
		return smvs.get(key);
	}

	public List<Smv> getSmvs() {
		return smvs.getList();
	}

	public void addSmv(Smv smv) {
		// Entries are keyed by vds-ident, so the Smv must have its vds-ident set before it is
		// added.
		smvs.add(smv.getVdsIdent(), smv);
	}

	@Override
	protected void addChildren(XmlWriter xmlWriter) {
		super.addChildren(xmlWriter);

		for (Smv smv : smvs) {
			addChild(xmlWriter, smv);
		}
	}

	@Override
	protected void readChildrenFromMyNode(Node myNode) {
		super.readChildrenFromMyNode(myNode);

		for (Node node : XmlUtils.getNodeChildren(myNode, "smv")) {
			// Each Smv is read completely before addSmv runs, so its vds-ident attribute is
			// already available as the key.
			addSmv((Smv) readChildFromChildNode(node, new Smv()));
		}
	}
}
