/*
 * Value object for one OSPF neighbor entry, filled by read from an encoded buffer and exposed
 * through plain getters and setters. Unlike the packet classes it keeps no field table, so setters
 * change only the field.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.generated.enums.OSPFNeighborState;
import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class OSPFNeighbor extends IPCData {

    public OSPFNeighbor(IPCResponseFactory factory) {
        super(factory);
    }

    protected IPAddress routerId;
    protected IPAddress address;
    /**
     * The port is carried as a string, not as an object reference.
     */
    protected String port;
    protected Short priority;
    /**
     * Decoded from an int through OSPFNeighborState.fromIntValue in read.
     */
    protected OSPFNeighborState state;
    protected Short option;
    protected IPAddress dr;
    protected IPAddress backupDr;
    protected Short deadInterval;
    protected IPAddress areaId;
    /**
     * The primitive fields (isMaster, seqNumber, isVirtual) start as false or 0 before read, while
     * the wrapper fields stay null.
     */
    protected boolean isMaster;
    protected int seqNumber;
    protected boolean isVirtual;

    public IPAddress getRouterId() {
        return routerId;
    }

    public void setRouterId(IPAddress routerId) {
        this.routerId = routerId;
    }

    public IPAddress getAddress() {
        return address;
    }

    public void setAddress(IPAddress address) {
        this.address = address;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public Short getPriority() {
        return priority;
    }

    public void setPriority(Short priority) {
        this.priority = priority;
    }

    public OSPFNeighborState getState() {
        return state;
    }

    public void setState(OSPFNeighborState state) {
        this.state = state;
    }

    public Short getOption() {
        return option;
    }

    public void setOption(Short option) {
        this.option = option;
    }

    public IPAddress getDr() {
        return dr;
    }

    public void setDr(IPAddress dr) {
        this.dr = dr;
    }

    public IPAddress getBackupDr() {
        return backupDr;
    }

    public void setBackupDr(IPAddress backupDr) {
        this.backupDr = backupDr;
    }

    public Short getDeadInterval() {
        return deadInterval;
    }

    public void setDeadInterval(Short deadInterval) {
        this.deadInterval = deadInterval;
    }

    public IPAddress getAreaId() {
        return areaId;
    }

    public void setAreaId(IPAddress areaId) {
        this.areaId = areaId;
    }

    public boolean getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(boolean isMaster) {
        this.isMaster = isMaster;
    }

    public int getSeqNumber() {
        return seqNumber;
    }

    public void setSeqNumber(int seqNumber) {
        this.seqNumber = seqNumber;
    }

    public boolean getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(boolean isVirtual) {
        this.isVirtual = isVirtual;
    }


    /**
     * Calls no super.read, so decoding starts at this entry's first field. The thirteen reads must
     * stay in this order, since each consumes the bytes right after the previous one.
     */
    public void read(EncodedBuffer buffer) {
        
        this.routerId = readIPAddress(buffer);
        this.address = readIPAddress(buffer);
        this.port = readString(buffer);
        this.priority = readShort(buffer);
        // The state travels as a plain int, read with readInt, and is converted to the enum here.
        this.state = OSPFNeighborState.fromIntValue(readInt(buffer));
        this.option = readShort(buffer);
        this.dr = readIPAddress(buffer);
        this.backupDr = readIPAddress(buffer);
        this.deadInterval = readShort(buffer);
        this.areaId = readIPAddress(buffer);
        this.isMaster = readBoolean(buffer);
        this.seqNumber = readInt(buffer);
        this.isVirtual = readBoolean(buffer);
    }
}
