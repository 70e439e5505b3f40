/*
 * Holds one binary blob plus an optional IOS log and network configuration, and serializes them
 * under a "work-product" element. The blob goes into a pka element that holds a byte-info element.
 * Its attributes give checksum, data type and size, and the bytes follow as hex text when present.
 * setPkaContents keeps size, data type and checksum in step with the bytes. Reading takes the
 * attributes first, then lets any decoded text overwrite them through that same setter.
 */
package pse.result;

import org.w3c.dom.Node;

import pse.common.NetworkConfiguration;
import pse.util.general.Utilities;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class WorkProduct extends CalculatedObject {

    protected String dataType;
    protected IosLog iosLog;
    protected NetworkConfiguration networkConfiguration;
    /**
     * These starting values of -1 and 0 match the fallbacks readChildrenFromMyNode passes when the
     * checksum or size attribute is missing.
     */
    protected long pkaCheckSum = -1;
    protected byte[] pkaContents;
    protected int pkaSize = 0;

    @Override
    public String getElementName() { return "work-product"; }

    /**
     * Returns true in every case because addChildren always writes the pka element, even when
     * there are no bytes.
     */
    @Override
    public boolean hasChildren() { return true; }

    public String getDataType() { return dataType; }

    public void setDataType(final String dataTypeIn) { dataType = dataTypeIn; }

    public IosLog getIosLog() { return iosLog; }

    public IosLog getOrCreateIosLog() {
        if (iosLog == null) iosLog = new IosLog();
        return iosLog;
    }

    public void setIosLog(final IosLog iosLogIn) { iosLog = iosLogIn; }

    public NetworkConfiguration getNetworkConfiguration() { return networkConfiguration; }

    public NetworkConfiguration getOrCreateNetworkConfiguration() {
        if (networkConfiguration == null) networkConfiguration = new NetworkConfiguration();
        return networkConfiguration;
    }

    public void setNetworkConfiguration(final NetworkConfiguration networkConfigurationIn) {
        networkConfiguration = networkConfigurationIn;
    }

    public long getPkaCheckSum() { return pkaCheckSum; }

    public void setPkaCheckSum(final long checkSumIn) { pkaCheckSum = checkSumIn; }

    public void clearPkaContents() { pkaContents = null; }

    public byte[] getPkaContents() { return pkaContents; }

    /**
     * The array must be non-null because its length is read. For a 3-byte array, pkaSize becomes
     * 3, dataType becomes hex-encoded-binary and the checksum is recomputed, replacing any values
     * set earlier.
     */
    public void setPkaContents(final byte[] pkaContentsIn) {
        pkaContents = pkaContentsIn;
        pkaSize = pkaContentsIn.length;
        dataType = "hex-encoded-binary";
        pkaCheckSum = Utilities.calculateCheckSum(pkaContentsIn);
    }

    public int getPkaSize() { return pkaSize; }

    public void setPkaSize(final int pkaSizeIn) { pkaSize = pkaSizeIn; }

    @Override
    protected void addChildren(final XmlWriter writerIn) {
        super.addChildren(writerIn);
        writerIn.openElement("pka");
        writerIn.startElement("byte-info",
                              "checksum", pkaCheckSum,
                              "data-type", dataType,
                              "size", pkaSize);
        // With no bytes, byte-info is closed without text, so only its attributes describe the
        // blob.
        if (pkaContents == null) {
            writerIn.stopAndCloseElement();
        } else {
            writerIn.stopElementInline();
            writerIn.addTextInline(Utilities.encodeHex(pkaContents));
            writerIn.closeElement();
        }
        writerIn.closeElement(); // pka
        addOptionalChild(writerIn, iosLog);
        addOptionalChild(writerIn, networkConfiguration);
    }

    @Override
    protected void readChildrenFromMyNode(final Node nodeIn) {
        super.readChildrenFromMyNode(nodeIn);
        Node node = XmlUtils.getChild(XmlUtils.getChild(nodeIn, "pka"), "byte-info");
        dataType = XmlUtils.getAttribute(node, "data-type");
        pkaSize = XmlUtils.getIntAttribute(node, "size", 0);
        pkaCheckSum = XmlUtils.getLongAttribute(node, "checksum", -1);

        // Non-blank text means the bytes were included. setPkaContents then replaces the size,
        // data type and checksum just read from the attributes with values taken from the decoded
        // bytes. Blank or missing text leaves the attribute values in place.
        String text = XmlUtils.getTransitiveText(node);
        if ((text != null) && (text.trim().length() > 0)) {
            setPkaContents(Utilities.decodeHex(text.trim()));
        }
        iosLog = (IosLog)readOptionalChild(nodeIn, new IosLog());
        networkConfiguration =
            (NetworkConfiguration) readOptionalChild(nodeIn, new NetworkConfiguration());
    }
}
