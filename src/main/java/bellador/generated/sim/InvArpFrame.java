/*
 * Decodes an Inverse ARP frame header from an EncodedBuffer after the Header superclass has read
 * its part: a boolean flag, source and destination IP addresses, and a short DLCI, in that order.
 * The decoded values are then copied into a name-value table that the setters keep current. The
 * static name list and type lookup describe the same four fields in the same order.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class InvArpFrame extends Header {

	//================================ InvArpFrame Fields ================================//

    protected boolean isRequest;

    /**
     * Source IP address
     */
    protected IPAddress srcIp;

    /**
     * Destination IP address
     */
    protected IPAddress dstIp;

    /**
     * The DLCI that this InvArp pdu belongs to.
     */
    protected Short dlci;

    
    /**
     * Empty until populateFieldTable runs; setters change its entries only after that.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();

    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();


    // =============================== InvArpFrame Methods =============================//

    public InvArpFrame(IPCResponseFactory factory) {
        super(factory);
    }

    public boolean getIsRequest() {
        return isRequest;
    }

    public void setIsRequest(boolean arg) {
        this.isRequest = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("isRequest")) {
                fieldTable.set(i, new Pair<String, Object>("isRequest", arg));
                break;
            }
        }
    }


    public IPAddress getSrcIp() {
        return srcIp;
    }

    /**
     * Stores the given address object itself, not a copy, in the field; null is accepted and
     * stored as is.
     */
    public void setSrcIp(IPAddress arg) {
        this.srcIp = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("srcIp")) {
                fieldTable.set(i, new Pair<String, Object>("srcIp", arg));
                break;
            }
        }
    }


    public IPAddress getDstIp() {
        return dstIp;
    }

    public void setDstIp(IPAddress arg) {
        this.dstIp = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("dstIp")) {
                fieldTable.set(i, new Pair<String, Object>("dstIp", arg));
                break;
            }
        }
    }


    public Short getDlci() {
        return dlci;
    }

    public void setDlci(Short arg) {
        this.dlci = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("dlci")) {
                fieldTable.set(i, new Pair<String, Object>("dlci", arg));
                break;
            }
        }
    }


    public static List<String> getOrderedFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        fields.add("isRequest");
        fields.add("srcIp");
        fields.add("dstIp");
        fields.add("dlci");
        return fields;
    }


    /**
     * Both address fields report IP_ADDRESS and isRequest reports BOOL; names must match exactly,
     * and any other name gives null.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("isRequest"))
            return PtmpTypeValue.BOOL;
        if (fieldName.equals("srcIp"))
            return PtmpTypeValue.IP_ADDRESS;
        if (fieldName.equals("dstIp"))
            return PtmpTypeValue.IP_ADDRESS;
        if (fieldName.equals("dlci"))
            return PtmpTypeValue.SHORT;
        return null;
    }


    /**
     * Appends four pairs per call; read invokes it once, after all four fields are set.
     */
    @Override
    public void populateFieldTable() {
        this.fieldTable.add(new Pair<String, Object>("isRequest", this.isRequest));
        this.fieldTable.add(new Pair<String, Object>("srcIp", this.srcIp));
        this.fieldTable.add(new Pair<String, Object>("dstIp", this.dstIp));
        this.fieldTable.add(new Pair<String, Object>("dlci", this.dlci));
    }

    /**
     * The superclass header is decoded before these fields, and this order must match the
     * encoding, since each read consumes the next bytes of the shared buffer.
     */
    @Override
	public void read(EncodedBuffer buffer) {
        super.read(buffer);
        this.isRequest = readBoolean(buffer);
        this.srcIp = readIPAddress(buffer);
        this.dstIp = readIPAddress(buffer);
        // dlci is taken last and held as a boxed Short.
        this.dlci = readShort(buffer);
        populateFieldTable();
	}

}
