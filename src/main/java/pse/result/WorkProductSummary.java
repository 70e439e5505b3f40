/*
 * Keeps only the size and checksum of a work product's blob plus the command size of its IOS log,
 * so the bytes themselves are not stored. These are written as attributes of pka-summary and
 * log-summary child elements. They are read back with the same defaults the fields start with:
 * size 0, checksum -1 and command size 0.
 */
package pse.result;

import org.w3c.dom.Node;

import pse.util.general.Utilities;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class WorkProductSummary extends ResultObject {

    protected int commandSize;
    protected int pkaSize = 0;
    protected long pkaCheckSum = -1;

    @Override
    public String getElementName() { return "work-product-summary"; }

    @Override
    public boolean hasChildren() { return true; }

    public int getCommandSize() { return commandSize; }

    public void setCommandSize(final int commandSizeIn) { commandSize = commandSizeIn; }

    public int getPkaSize() { return pkaSize; }

    public void setPkaSize(final int sizeIn) { pkaSize = sizeIn; }

    public long getPkaCheckSum() { return pkaCheckSum; }

    public void setPkaCheckSum(final long checkSumIn) { pkaCheckSum = checkSumIn; }

    /**
     * Computes size and checksum from the array without keeping the bytes. The array must be
     * non-null because its length is read.
     */
    public void setPkaContents(final byte[] pkaContentsIn) {
        pkaSize = pkaContentsIn.length;
        pkaCheckSum = Utilities.calculateCheckSum(pkaContentsIn);
    }

    /**
     * The work product must hold both bytes and an IOS log, because both are dereferenced. The
     * product's stored size and checksum are recomputed from its bytes, not copied.
     */
    public void summarize(final WorkProduct workProductIn) {
        setPkaContents(workProductIn.getPkaContents());
        setCommandSize(workProductIn.getIosLog().getCommandSize());
    }

    @Override
    protected void addChildren(final XmlWriter writerIn) {
        super.addChildren(writerIn);
        writerIn.addElement("pka-summary",
                            "size", pkaSize,
                            "checksum", pkaCheckSum);
        writerIn.addElement("log-summary",
                            "command-size", commandSize);
    }

    @Override
    protected void readChildrenFromMyNode(final Node nodeIn) {
        super.readChildrenFromMyNode(nodeIn);
        Node node = XmlUtils.getChild(nodeIn, "pka-summary");
        pkaSize = XmlUtils.getIntAttribute(node, "size", 0);
        pkaCheckSum = XmlUtils.getLongAttribute(node, "checksum", -1);
        node = XmlUtils.getChild(nodeIn, "log-summary");
        commandSize = XmlUtils.getIntAttribute(node, "command-size", 0);
    }
}
