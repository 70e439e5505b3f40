/*
 * Holds one internal EIGRP route entry, read field by field from an encoded buffer after the
 * EIGRPTlv part; EIGRPExternal reads its own fields after these. The setters change only this
 * object's copy and send nothing.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

/**
 * Internal EIGRP route TLV: next hop and the metric parts.
 */
public class EIGRPInternal extends EIGRPTlv {

    /**
     * The IPAddress field is null and the int fields are 0 until read runs.
     */
    protected IPAddress nextHop;
    protected int delay;
    protected int bandwidth;
    protected int mtu;
    /**
     * The three one-byte values are boxed Bytes, so they stay null until read fills them.
     */
    protected Byte reliability;
    protected Byte load;
    protected Byte prefixLength;

    public EIGRPInternal(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public IPAddress getNextHop() {
        return this.nextHop;
    }

    public void setNextHop(IPAddress nextHop) {
        this.nextHop = nextHop;
    }

    public int getDelay() {
        return this.delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getBandwidth() {
        return this.bandwidth;
    }

    public void setBandwidth(int bandwidth) {
        this.bandwidth = bandwidth;
    }

    public int getMtu() {
        return this.mtu;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public Byte getReliability() {
        return this.reliability;
    }

    public void setReliability(Byte reliability) {
        this.reliability = reliability;
    }

    public Byte getLoad() {
        return this.load;
    }

    public void setLoad(Byte load) {
        this.load = load;
    }

    public Byte getPrefixLength() {
        return this.prefixLength;
    }

    public void setPrefixLength(Byte prefixLength) {
        this.prefixLength = prefixLength;
    }

    /**
     * The TLV header comes first, then these fields in this order.
     */
    @Override
    public void read(EncodedBuffer buffer) {
        // Each read takes the next value from the buffer, so the parent's fields must be consumed
        // first for these seven to line up.
        super.read(buffer);
        this.nextHop = readIPAddress(buffer);
        this.delay = readInt(buffer);
        this.bandwidth = readInt(buffer);
        this.mtu = readInt(buffer);
        this.reliability = readByte(buffer);
        this.load = readByte(buffer);
        this.prefixLength = readByte(buffer);
    }
}
