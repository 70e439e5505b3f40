/*
 * Adds router, solicited and override flags and an IPv6 target address to the neighbor-discovery
 * message fields. read decodes the inherited fields and options first, then these four values. It
 * finally records them as name-value pairs in this class's own private fieldTable, which is a
 * separate list from the superclasses' tables of the same name. Each setter writes its field and
 * replaces the matching pair if one exists. getOrderedFieldNames and getFieldType describe the
 * four fields by name and wire type for callers that walk them generically.
 */
package bellador.generated.sim;

import apicore.message.IPV6Address;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class NeighborMessage extends NdMessage {
    protected boolean isRouter;
    protected boolean isSolicited;
    protected boolean isOverride;
    protected IPV6Address targetAddress;
    /**
     * Private to this class, so NdMessage's list of the same name is a different object that these
     * setters never touch.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    public NeighborMessage(IPCResponseFactory factory) {
        super(factory);
    }

    public boolean getIsRouter() {
        return isRouter;
    }

    public void setIsRouter(boolean isRouter) {
        this.isRouter = isRouter;
        // Example: setIsRouter(true) scans for the first name equal to isRouter ignoring case and
        // replaces that pair with (isRouter, true). If none is found, only the field is set.
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("isRouter")) {
                fieldTable.set(i, new Pair<String, Object>("isRouter", isRouter));
                return;
            }
        }
    }

    public boolean getIsSolicited() {
        return isSolicited;
    }

    public void setIsSolicited(boolean isSolicited) {
        this.isSolicited = isSolicited;
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("isSolicited")) {
                fieldTable.set(i, new Pair<String, Object>("isSolicited", isSolicited));
                return;
            }
        }
    }

    public boolean getIsOverride() {
        return isOverride;
    }

    public void setIsOverride(boolean isOverride) {
        this.isOverride = isOverride;
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("isOverride")) {
                fieldTable.set(i, new Pair<String, Object>("isOverride", isOverride));
                return;
            }
        }
    }

    public IPV6Address getTargetAddress() {
        return targetAddress;
    }

    public void setTargetAddress(IPV6Address targetAddress) {
        this.targetAddress = targetAddress;
        // The same first-match replacement applies to the address. A null targetAddress is stored
        // as is in both the field and the pair.
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("targetAddress")) {
                fieldTable.set(i, new Pair<String, Object>("targetAddress", targetAddress));
                return;
            }
        }
    }

    /**
     * A new list is built on each call, in the same order that read consumes the fields, so
     * callers may change it without affecting later calls.
     */
    public static List<String> getOrderedFieldNames() {
        List<String> names = new ArrayList<>();
        names.add("isRouter");
        names.add("isSolicited");
        names.add("isOverride");
        names.add("targetAddress");
        return names;
    }

    /**
     * Example: getFieldType("targetAddress") returns IPV6ADDRESS, while "TargetAddress" or any
     * other name returns null, because equals is case-sensitive.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("isRouter")) {
            return PtmpTypeValue.BOOL;
        }
        if (fieldName.equals("isSolicited")) {
            return PtmpTypeValue.BOOL;
        }
        if (fieldName.equals("isOverride")) {
            return PtmpTypeValue.BOOL;
        }
        if (fieldName.equals("targetAddress")) {
            return PtmpTypeValue.IPV6ADDRESS;
        }
        return null;
    }

    @Override
    public void populateFieldTable() {
        // Each call appends four new pairs rather than replacing any existing ones.
        this.fieldTable.add(new Pair<String, Object>("isRouter", this.isRouter));
        this.fieldTable.add(new Pair<String, Object>("isSolicited", this.isSolicited));
        this.fieldTable.add(new Pair<String, Object>("isOverride", this.isOverride));
        this.fieldTable.add(new Pair<String, Object>("targetAddress", this.targetAddress));
    }

    @Override
    public void read(EncodedBuffer eb) {
        // The three flags and the address follow the inherited data in the buffer, so super.read
        // has to run first.
        super.read(eb);
        isRouter = readBoolean(eb);
        isSolicited = readBoolean(eb);
        isOverride = readBoolean(eb);
        targetAddress = readIPV6Address(eb);
        populateFieldTable();
    }
}
