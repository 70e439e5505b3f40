/*
 * Decodes an SOA resource record: read lets DNSResourceRecord consume the shared record data, then
 * reads two strings followed by five ints. The getters and setters only touch the fields, because
 * this class keeps no name/value table.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

/**
 * This class defines IPC DNSRrSoaPdu interface implementation.
 */
public class DNSRrSoa extends DNSResourceRecord {

    /**
     * The two name fields are decoded with readString and remain null until read runs.
     */
    protected String primaryServerName;
    protected String responsiblePersonalMailBox;
    /**
     * The five timing and serial values are decoded as plain ints by readInt, with no range check.
     */
    protected int serialNo;
    protected int refreshTime;
    protected int retryTime;
    protected int expiryTime;
    protected int minimumTtl;


    public DNSRrSoa(IPCResponseFactory factory) {
    	super(factory);
    }

    public String getPrimaryServerName() {
        return primaryServerName;
    }

    public void setPrimaryServerName(String primaryServerName)  {
        this.primaryServerName = primaryServerName;

    }

    public String getResponsiblePersonalMailBox() {
        return responsiblePersonalMailBox;
    }

    public void setResponsiblePersonalMailBox(String responsiblePersonalMailBox)  {
        this.responsiblePersonalMailBox = responsiblePersonalMailBox;

    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo)  {
        this.serialNo = serialNo;

    }

    public int getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(int refreshTime)  {
        this.refreshTime = refreshTime;

    }

    public int getRetryTime() {
        return retryTime;
    }

    public void setRetryTime(int retryTime)  {
        this.retryTime = retryTime;

    }

    public int getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(int expiryTime)  {
        this.expiryTime = expiryTime;

    }

    public int getMinimumTtl() {
        return minimumTtl;
    }

    public void setMinimumTtl(int minimumTtl)  {
        this.minimumTtl = minimumTtl;

    }
    
    /**
     * The superclass must read first because its data comes first in the buffer; after that, the
     * field order here must match the encoded order exactly.
     */
    @Override
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        primaryServerName = readString(buffer);
        responsiblePersonalMailBox = readString(buffer);
        serialNo = readInt(buffer);
        refreshTime = readInt(buffer);
        retryTime = readInt(buffer);
        expiryTime = readInt(buffer);
        minimumTtl = readInt(buffer);
    }



}
