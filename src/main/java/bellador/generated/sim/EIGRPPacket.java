/*
 * Holds the EIGRP header fields of a packet, read from an encoded buffer after the Pdu part; the
 * setters change only the local copy.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

/**
 * EIGRP packet header fields.
 */
public class EIGRPPacket extends Pdu {

    /**
     * version is a boxed Byte and stays null until read; the int fields start at 0.
     */
    protected Byte version;
    protected int flag;
    protected int sequenceNumber;
    protected int ackNumber;

    public EIGRPPacket(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public Byte getVersion() {
        return this.version;
    }

    public void setVersion(Byte version) {
        this.version = version;
    }

    public int getFlag() {
        return this.flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getSequenceNumber() {
        return this.sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public int getAckNumber() {
        return this.ackNumber;
    }

    public void setAckNumber(int ackNumber) {
        this.ackNumber = ackNumber;
    }

    /**
     * The Pdu part comes first, then these fields in this order.
     */
    @Override
    public void read(EncodedBuffer buffer) {
        // Each read takes the next value from the buffer, so the Pdu part must be consumed first
        // for these four to line up.
        super.read(buffer);
        this.version = readByte(buffer);
        this.flag = readInt(buffer);
        this.sequenceNumber = readInt(buffer);
        this.ackNumber = readInt(buffer);
    }
}
