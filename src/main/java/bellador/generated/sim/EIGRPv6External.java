/*
 * Holds fifteen decoded message fields and exposes them through typed getters and setters and
 * through a list of name/value pairs. read first lets the superclass consume its own part of the
 * EncodedBuffer, then decodes each field here in a fixed order, and finally calls
 * populateFieldTable to copy every value into fieldTable. Each setter keeps a field and its table
 * entry in step, but only once the table has been filled. The static getOrderedFieldNames and
 * getFieldType describe the same fifteen fields by name and encoded type, in the same order that
 * read uses.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class EIGRPv6External extends EIGRPExternal {

    /**
     * Fields are declared in decoding order. read, populateFieldTable and getOrderedFieldNames all
     * repeat this order, so adding or moving a field means editing all four places together.
     */
    protected IPAddress nextHop;
    protected int delay;
    protected int bandwidth;
    protected int mtu;
    /**
     * The Byte and Short fields are boxed, so they stay null until read assigns them, while the
     * int fields start at 0.
     */
    protected Byte hopcount;
    protected Byte reliability;
    protected Byte load;
    protected Short reserved;
    protected Byte prefixLength;
    protected IPAddress destination;
    protected IPAddress originalRouter;
    protected int routeAS;
    protected int exMetric;
    protected Byte exProtocolType;
    protected int adminTag;

    /**
     * Per-instance snapshot of the fields as name/value pairs, empty until populateFieldTable
     * runs; int values are boxed into Integer when stored.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    /**
     * Only hands the factory to the superclass; every field keeps its default until read is
     * called.
     */
    public EIGRPv6External(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    @Override
    public IPAddress getNextHop() {
        return this.nextHop;
    }
    /**
     * Every setter here follows the same pattern: assign the field, then replace the first table
     * entry whose name matches case-insensitively and return. Before read has filled the table,
     * the loop finds nothing, so only the field changes.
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

    @Override
    public IPAddress getOriginalRouter() {
        return this.originalRouter;
    }
    @Override
    public void setOriginalRouter(IPAddress originalRouter) {
        this.originalRouter = originalRouter;
        for(int i = 0; i < this.fieldTable.size(); i++) {
            if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("originalRouter")) {
                this.fieldTable.set(i, new Pair<String, Object>("originalRouter", originalRouter));
                return;
            }
        }
    }

    @Override
    public int getRouteAS() {
        return this.routeAS;
    }
    @Override
    public void setRouteAS(int routeAS) {
        this.routeAS = routeAS;
        for(int i = 0; i < this.fieldTable.size(); i++) {
            if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("routeAS")) {
                this.fieldTable.set(i, new Pair<String, Object>("routeAS", routeAS));
                return;
            }
        }
    }

    public int getExMetric() {
        return this.exMetric;
    }
    public void setExMetric(int exMetric) {
        this.exMetric = exMetric;
        for(int i = 0; i < this.fieldTable.size(); i++) {
            if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("exMetric")) {
                this.fieldTable.set(i, new Pair<String, Object>("exMetric", exMetric));
                return;
            }
        }
    }

    public Byte getExProtocolType() {
        return this.exProtocolType;
    }
    public void setExProtocolType(Byte exProtocolType) {
        this.exProtocolType = exProtocolType;
        for(int i = 0; i < this.fieldTable.size(); i++) {
            if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("exProtocolType")) {
                this.fieldTable.set(i, new Pair<String, Object>("exProtocolType", exProtocolType));
                return;
            }
        }
    }

    @Override
    public int getAdminTag() {
        return this.adminTag;
    }
    @Override
    public void setAdminTag(int adminTag) {
        this.adminTag = adminTag;
        for(int i = 0; i < this.fieldTable.size(); i++) {
            if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("adminTag")) {
                this.fieldTable.set(i, new Pair<String, Object>("adminTag", adminTag));
                return;
            }
        }
    }

    /**
     * Builds a fresh list on each call, so a caller can modify it without affecting later calls.
     * Index 0 is nextHop and index 14 is adminTag, matching the order in which read decodes them.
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
        fieldNames.add("originalRouter");
        fieldNames.add("routeAS");
        fieldNames.add("exMetric");
        fieldNames.add("exProtocolType");
        fieldNames.add("adminTag");
        return fieldNames;
    }

    /**
     * Compares names case-sensitively, unlike the setters' table lookup, so "NextHop" falls
     * through to null. A null fieldName throws NullPointerException at the first equals. For
     * example, "reserved" yields SHORT, and "exProtocolType" yields BYTE.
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
	if(fieldName.equals("originalRouter")) {
	    return PtmpTypeValue.IP_ADDRESS;
	}
	if(fieldName.equals("routeAS")) {
	    return PtmpTypeValue.INT;
	}
	if(fieldName.equals("exMetric")) {
	    return PtmpTypeValue.INT;
	}
	if(fieldName.equals("exProtocolType")) {
	    return PtmpTypeValue.BYTE;
	}
	if(fieldName.equals("adminTag")) {
	    return PtmpTypeValue.INT;
	}
        // Reached for any name other than the fifteen checked above.
        return null;
    }

    /**
     * Appends one pair per field in decoding order and never clears the list, so each call adds
     * fifteen more entries. After that, a setter updates only the first entry with a matching
     * name.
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
	this.fieldTable.add(new Pair<String, Object>("originalRouter", this.originalRouter));
	this.fieldTable.add(new Pair<String, Object>("routeAS", this.routeAS));
	this.fieldTable.add(new Pair<String, Object>("exMetric", this.exMetric));
	this.fieldTable.add(new Pair<String, Object>("exProtocolType", this.exProtocolType));
	this.fieldTable.add(new Pair<String, Object>("adminTag", this.adminTag));
    }

    /**
     * The byte layout is fixed: the inherited fields come first, then nextHop through adminTag in
     * declaration order. Swapping any two reads would shift every later value.
     */
    @Override
    public void read(EncodedBuffer buffer) {
	// Must run before the reads below, so that they start where the inherited portion ends.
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
	this.originalRouter = readIPAddress(buffer);
	this.routeAS = readInt(buffer);
	this.exMetric = readInt(buffer);
	this.exProtocolType = readByte(buffer);
	this.adminTag = readInt(buffer);
	// Runs after all the reads, so the table holds the decoded values rather than the constructor
	// defaults.
	populateFieldTable();
    }
}
