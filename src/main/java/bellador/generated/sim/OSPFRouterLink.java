/*
 * Decodes one router link entry from an encoded buffer into two addresses, a type byte and a
 * metric short, stored as fields with plain accessors; router LSA decoding casts its link vector
 * elements to this type.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class OSPFRouterLink extends IPCData {
    protected IPAddress linkId;
    protected IPAddress linkData;
    protected Byte type;
    protected Short metric;

    public OSPFRouterLink(IPCResponseFactory factory) {
	super(factory);
    }

    public IPAddress getLinkId() { return linkId; }
    public void setLinkId(IPAddress linkId) { this.linkId = linkId; }

    public IPAddress getLinkData() { return linkData; }
    public void setLinkData(IPAddress linkData) { this.linkData = linkData; }

    public Byte getType() { return type; }
    public void setType(Byte type) { this.type = type; }

    public Short getMetric() { return metric; }
    public void setMetric(Short metric) { this.metric = metric; }

    /**
     * The order link ID, link data, type, then metric must match the buffer layout; unlike the LSA
     * classes, no superclass read is done first.
     */
    public void read(EncodedBuffer ebuf) {
	this.linkId = this.readIPAddress(ebuf);
	this.linkData = this.readIPAddress(ebuf);
	this.type = this.readByte(ebuf);
	this.metric = this.readShort(ebuf);
    }
}
