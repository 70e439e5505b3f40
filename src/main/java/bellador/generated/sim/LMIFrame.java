/*
 * Decodes an LMI frame from an EncodedBuffer after the Header part and keeps its three fields both
 * as typed members and as an ordered list of name/value pairs. read fills the members in a fixed
 * order, then calls populateFieldTable to build the pair list; a setter called later replaces the
 * matching pair. getOrderedFieldNames and getFieldType give the same three names, in the same
 * order, with their encoding types.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.LMIType;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class LMIFrame extends Header {
    protected boolean isRouter;
    protected LMIType type;
    protected List<DLCIInfo> dlcis;

    /**
     * Name/value pairs in encoding order; empty until populateFieldTable runs, so a setter called
     * before read changes only the member.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    public LMIFrame(IPCResponseFactory factory) {
        super(factory);
    }

    public boolean getIsRouter() {
        return isRouter;
    }

    public void setIsRouter(boolean isRouter) {
        this.isRouter = isRouter;
        // Finds the first pair whose name matches ignoring case and replaces it; with no match, no
        // pair is added.
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("isRouter")) {
                fieldTable.set(i, new Pair("isRouter", isRouter));
                break;
            }
        }
    }

    public LMIType getType() {
        return type;
    }

    public void setType(LMIType type) {
        this.type = type;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("type")) {
                fieldTable.set(i, new Pair("type", type));
                break;
            }
        }
    }

    public List<DLCIInfo> getDlcis() {
        return dlcis;
    }

    public void setDlcis(List<DLCIInfo> dlcis) {
        this.dlcis = dlcis;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("dlcis")) {
                fieldTable.set(i, new Pair("dlcis", dlcis));
                break;
            }
        }
    }


    /**
     * Builds a new list on each call, ordered as read consumes the buffer.
     */
    public static java.util.List<String> getOrderedFieldNames() {
        java.util.List<String> ordered = new ArrayList<>();


        ordered.add("isRouter");
        ordered.add("type");
        ordered.add("dlcis");
        return ordered;
    }

    public static PtmpTypeValue getFieldType(String fieldName) {
        // The match is exact and case-sensitive, unlike the setters; any other name, such as
        // "IsRouter", gives null.
        if (fieldName.equals("isRouter"))
            return PtmpTypeValue.BOOL;
        else if (fieldName.equals("type"))
            return PtmpTypeValue.DATA;
        else if (fieldName.equals("dlcis"))
            return PtmpTypeValue.DATA;
        else return null;
    }

    @Override
    public void populateFieldTable() {

        // Appends rather than replaces, so each call adds three more pairs; after a second read,
        // setters update only the first pair of each name.
        fieldTable.add(new Pair("isRouter", isRouter));
        fieldTable.add(new Pair("type", type));
        fieldTable.add(new Pair("dlcis", dlcis));

    }

    @Override
	public void read(EncodedBuffer buffer) {
        // Header fields come first in the buffer, so the parent must consume them before these
        // reads start.
        super.read(buffer);

        isRouter = readBoolean(buffer);
        type = LMIType.fromIntValue(readInt(buffer));
        // Each vector element is cast to DLCIInfo; an element of another type throws
        // ClassCastException and ends read before populateFieldTable.
        List lstdlcis = readVector(buffer);
        // A fresh list replaces any list given earlier to setDlcis.
        dlcis = new ArrayList<>();
        for (Object t : lstdlcis) {
            dlcis.add((DLCIInfo) t);
        }

        populateFieldTable();
    }


}
