/*
 * Decodes ten message fields that follow EIGRPInternal's own portion of an EncodedBuffer and keeps
 * them both as typed fields and as a name/value list. read delegates to the superclass, reads
 * nextHop through destination in a fixed order, and then fills fieldTable from those values. The
 * setters rewrite a field and its matching table entry. The static getOrderedFieldNames and
 * getFieldType give callers the field order and encoded types without needing an instance.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Has the same first ten fields and decoding steps as EIGRPv6External but stops after destination.
 * The fields are redeclared here, so each class keeps its own copies.
 */
public class EIGRPv6Internal extends EIGRPInternal {

    /**
     * The declaration order is the order read consumes bytes in, and it is repeated in
     * getOrderedFieldNames and populateFieldTable.
     */
    protected IPAddress nextHop;
    protected int delay;
    protected int bandwidth;
    protected int mtu;
    /**
     * These boxed fields remain null until read runs; the int fields default to 0.
     */
    protected Byte hopcount;
    protected Byte reliability;
    protected Byte load;
    protected Short reserved;
    protected Byte prefixLength;
    protected IPAddress destination;

    /**
     * Stays empty until populateFieldTable runs, so setters called earlier change only the plain
     * fields.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    /**
     * Passes the factory up and does no decoding; read must be called to fill the fields.
     */
    public EIGRPv6Internal(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    @Override
    public IPAddress getNextHop() {
        return this.nextHop;
    }
    /**
     * Each setter assigns its field, then replaces the first entry whose name matches
     * case-insensitively with a new pair holding the value; if nothing matches, the table is left
     * as it is.
     */
    @Override
    public void setNextHop(IPAddress nextHop) {
        this.nextHop = nextHop;
        for(int i = 0; i < this.fieldTable.size(); i++) {
            if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("nextHop")) {
                this.fieldTable.set(i, new Pair<String, Object>("nextHop", nextHop));
                return;
            }
        }
    }

    @Override
    public int getDelay() {
        return this.delay;
    }
    @Override
    public void setDelay(int delay) {
        this.delay = delay;
        for(int i = 0; i < this.fieldTable.size(); i++) {
            if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("delay")) {
                this.fieldTable.set(i, new Pair<String, Object>("delay", delay));
                return;
            }
        }
    }

    @Override
    public int getBandwidth() {
        return this.bandwidth;
    }
    @Override
    public void setBandwidth(int bandwidth) {
        this.bandwidth = bandwidth;
        for(int i = 0; i < this.fieldTable.size(); i++) {
            if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("bandwidth")) {
                this.fieldTable.set(i, new Pair<String, Object>("bandwidth", bandwidth));
                return;
            }
        }
    }

    @Override
    public int getMtu() {
        return this.mtu;
    }
    @Override
    public void setMtu(int mtu) {
        this.mtu = mtu;
        for(int i = 0; i < this.fieldTable.size(); i++) {
            if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("mtu")) {
                this.fieldTable.set(i, new Pair<String, Object>("mtu", mtu));
                return;
            }
        }
    }

    public Byte getHopcount() {
        return this.hopcount;
    }
    public void setHopcount(Byte hopcount) {
        this.hopcount = hopcount;
        for(int i = 0; i < this.fieldTable.size(); i++) {
            if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("hopcount")) {
                this.fieldTable.set(i, new Pair<String, Object>("hopcount", hopcount));
                return;
            }
        }
    }

    @Override
    public Byte getReliability() {
        return this.reliability;
    }
    @Override
    public void setReliability(Byte reliability) {
        this.reliability = reliability;
        for(int i = 0; i < this.fieldTable.size(); i++) {
            if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("reliability")) {
                this.fieldTable.set(i, new Pair<String, Object>("reliability", reliability));
                return;
            }
        }
    }

    @Override
    public Byte getLoad() {
        return this.load;
    }
    @Override
    public void setLoad(Byte load) {
        this.load = load;
        for(int i = 0; i < this.fieldTable.size(); i++) {
            if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("load")) {
                this.fieldTable.set(i, new Pair<String, Object>("load", load));
                return;
            }
        }
    }

    public Short getReserved() {
        return this.reserved;
    }
    public void setReserved(Short reserved) {
        this.reserved = reserved;
        for(int i = 0; i < this.fieldTable.size(); i++) {
            if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("reserved")) {
                this.fieldTable.set(i, new Pair<String, Object>("reserved", reserved));
                return;
            }
        }
    }

    @Override
    public Byte getPrefixLength() {
        return this.prefixLength;
    }
    @Override
    public void setPrefixLength(Byte prefixLength) {
        this.prefixLength = prefixLength;
        for(int i = 0; i < this.fieldTable.size(); i++) {
            if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("prefixLength")) {
                this.fieldTable.set(i, new Pair<String, Object>("prefixLength", prefixLength));
                return;
            }
        }
    }

    public IPAddress getDestination() {
        return this.destination;
    }
    public void setDestination(IPAddress destination) {
        this.destination = destination;
        for(int i = 0; i < this.fieldTable.size(); i++) {
            if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("destination")) {
                this.fieldTable.set(i, new Pair<String, Object>("destination", destination));
                return;
            }
        }
    }

    /**
     * Returns a new ten-element list each time, from nextHop at index 0 to destination at index 9,
     * in read's order.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<>();
        fieldNames.add("nextHop");
        fieldNames.add("delay");
        fieldNames.add("bandwidth");
        fieldNames.add("mtu");
        fieldNames.add("hopcount");
        fieldNames.add("reliability");
        fieldNames.add("load");
        fieldNames.add("reserved");
        fieldNames.add("prefixLength");
        fieldNames.add("destination");
        return fieldNames;
    }

    /**
     * Names must match exactly, since equals is case-sensitive. For example, "prefixLength" gives
     * BYTE but "prefixlength" gives null. A null argument throws NullPointerException.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
	if(fieldName.equals("nextHop")) {
	    return PtmpTypeValue.IP_ADDRESS;
	}
	if(fieldName.equals("delay")) {
	    return PtmpTypeValue.INT;
	}
	if(fieldName.equals("bandwidth")) {
	    return PtmpTypeValue.INT;
	}
	if(fieldName.equals("mtu")) {
	    return PtmpTypeValue.INT;
	}
	if(fieldName.equals("hopcount")) {
	    return PtmpTypeValue.BYTE;
	}
	if(fieldName.equals("reliability")) {
	    return PtmpTypeValue.BYTE;
	}
	if(fieldName.equals("load")) {
	    return PtmpTypeValue.BYTE;
	}
	if(fieldName.equals("reserved")) {
	    return PtmpTypeValue.SHORT;
	}
	if(fieldName.equals("prefixLength")) {
	    return PtmpTypeValue.BYTE;
	}
	if(fieldName.equals("destination")) {
	    return PtmpTypeValue.IP_ADDRESS;
	}
        // Returned for any name outside the ten above, including EIGRPv6External-only names such
        // as "adminTag".
        return null;
    }

    /**
     * Adds ten entries on every call without clearing, so the table grows by ten each time it is
     * called.
     */
    public void populateFieldTable() {
	this.fieldTable.add(new Pair<String, Object>("nextHop", this.nextHop));
	this.fieldTable.add(new Pair<String, Object>("delay", this.delay));
	this.fieldTable.add(new Pair<String, Object>("bandwidth", this.bandwidth));
	this.fieldTable.add(new Pair<String, Object>("mtu", this.mtu));
	this.fieldTable.add(new Pair<String, Object>("hopcount", this.hopcount));
	this.fieldTable.add(new Pair<String, Object>("reliability", this.reliability));
	this.fieldTable.add(new Pair<String, Object>("load", this.load));
	this.fieldTable.add(new Pair<String, Object>("reserved", this.reserved));
	this.fieldTable.add(new Pair<String, Object>("prefixLength", this.prefixLength));
	this.fieldTable.add(new Pair<String, Object>("destination", this.destination));
    }

    /**
     * Superclass data comes first in the buffer, then the ten fields in declaration order; each
     * read relies on the previous one having consumed its bytes.
     */
    @Override
    public void read(EncodedBuffer buffer) {
	// Has to precede the field reads, so that they begin after the inherited portion.
	super.read(buffer);
	this.nextHop = readIPAddress(buffer);
	this.delay = readInt(buffer);
	this.bandwidth = readInt(buffer);
	this.mtu = readInt(buffer);
	this.hopcount = readByte(buffer);
	this.reliability = readByte(buffer);
	this.load = readByte(buffer);
	this.reserved = readShort(buffer);
	this.prefixLength = readByte(buffer);
	this.destination = readIPAddress(buffer);
	// Placed last so the snapshot holds the freshly decoded values.
	populateFieldTable();
    }
}
