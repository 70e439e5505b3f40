/*
 * Holds two ordered lists, observables and smv entries, and moves them to and from a "vds-info"
 * XML element on top of what the parent class writes and reads. Writing emits the parent's
 * children first, then every observable, then every smv. Reading follows the same order and
 * appends to the existing lists.
 */
package pse.result;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class VdsInfo extends CalculatedObject {

    /**
     * Filled by addVdsObservable and readChildrenFromMyNode. The getter returns this same list, so
     * a caller's edits change what gets written.
     */
    protected List<VdsObservable> vdsObservables = new ArrayList();
    protected List<VdsSmv> vdsSmvs = new ArrayList();

    @Override
    public String getElementName() {
        return "vds-info";
    }

    @Override
    public boolean hasChildren() {
        return super.hasChildren() ||
            vdsObservables.size() > 0 ||
            vdsSmvs.size() > 0;
    }

    /**
     * Linear scan that returns the first observable whose ident equals identIn, or null if none
     * matches. When idents repeat, the later entries are never returned.
     */
    public VdsObservable getVdsObservableByVdsIdent(final String identIn) {
        for (VdsObservable vdsObservable : vdsObservables) {
            if (vdsObservable.getVdsIdent().equals(identIn)) {
                return vdsObservable;
            }
        }
        return null;
    }

    public List<VdsObservable> getVdsObservables() {
        return vdsObservables;
    }

    public void addVdsObservable(final VdsObservable vdsObservable) {
        vdsObservables.add(vdsObservable);
    }

    public List<VdsSmv> getVdsSmvs() {
        return vdsSmvs;
    }

    public void addVdsSmv(final VdsSmv vdsSmv) {
        vdsSmvs.add(vdsSmv);
    }

    @Override
    protected void addChildren(final XmlWriter writerIn) {
        super.addChildren(writerIn);
        for (VdsObservable child: vdsObservables) addChild(writerIn, child);
        for (VdsSmv child: vdsSmvs) addChild(writerIn, child);
    }

    @Override
    protected void readChildrenFromMyNode(final Node nodeIn) {
        super.readChildrenFromMyNode(nodeIn);
        for (Node childNode : XmlUtils.getNodeChildren(nodeIn, "vds-observable")) {
            vdsObservables.add((VdsObservable)
                readChildFromChildNode(childNode,
                new VdsObservable()));
        }
        for (Node childNode : XmlUtils.getNodeChildren(nodeIn, "vds-smv")) {
            vdsSmvs.add((VdsSmv)
                readChildFromChildNode(childNode, new VdsSmv()));
        }
    }
}
