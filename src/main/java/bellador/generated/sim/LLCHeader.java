/*
 * Decodes an LLC header from an EncodedBuffer once the Header superclass has read its part: DSAP
 * and SSAP as single bytes, the control and information fields as strings, then an int length.
 * After read, every value is copied into a name-value table. Each setter writes its field and,
 * once that table holds pairs, replaces the pair with the same name. The static name list and type
 * lookup describe the same five fields in read order.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class LLCHeader extends Header {

	//================================ LLCHeader Fields ================================//

    /**
     * Destination Service Access Point
     */
    protected Byte dsap;

    /**
     * Source Service Access Point
     */
    protected Byte ssap;

    /**
     * Control Field
     */
    protected String controlField;

    /**
     * The Information Field.
     */
    protected String infoField;

    /**
     * Size of this header when serialized.
     */
    protected int length;

    
    /**
     * Starts empty and is filled only by populateFieldTable; the int length is stored boxed as an
     * Integer.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();

    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();


    // =============================== LLCHeader Methods =============================//

    public LLCHeader(IPCResponseFactory factory) {
        super(factory);
    }

    public Byte getDsap() {
        return dsap;
    }

    public void setDsap(Byte arg) {
        this.dsap = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("dsap")) {
                fieldTable.set(i, new Pair<String, Object>("dsap", arg));
                break;
            }
        }
    }


    public Byte getSsap() {
        return ssap;
    }

    public void setSsap(Byte arg) {
        this.ssap = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("ssap")) {
                fieldTable.set(i, new Pair<String, Object>("ssap", arg));
                break;
            }
        }
    }


    public String getControlField() {
        return controlField;
    }

    /**
     * The control field is held as a string, not a number; the setter replaces the first table
     * pair named controlField, ignoring case.
     */
    public void setControlField(String arg) {
        this.controlField = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("controlField")) {
                fieldTable.set(i, new Pair<String, Object>("controlField", arg));
                break;
            }
        }
    }


    public String getInfoField() {
        return infoField;
    }

    public void setInfoField(String arg) {
        this.infoField = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("infoField")) {
                fieldTable.set(i, new Pair<String, Object>("infoField", arg));
                break;
            }
        }
    }


    public int getLength() {
        return length;
    }

    /**
     * Only the stored value changes; length is not recomputed from controlField or infoField,
     * which are set independently.
     */
    public void setLength(int arg) {
        this.length = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("length")) {
                fieldTable.set(i, new Pair<String, Object>("length", arg));
                break;
            }
        }
    }


    public static List<String> getOrderedFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        fields.add("dsap");
        fields.add("ssap");
        fields.add("controlField");
        fields.add("infoField");
        fields.add("length");
        return fields;
    }


    /**
     * Matching here is case-sensitive, while the setters' table search ignores case; an unknown
     * name such as "DSAP" gives null.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("dsap"))
            return PtmpTypeValue.BYTE;
        if (fieldName.equals("ssap"))
            return PtmpTypeValue.BYTE;
        if (fieldName.equals("controlField"))
            return PtmpTypeValue.STRING;
        if (fieldName.equals("infoField"))
            return PtmpTypeValue.STRING;
        if (fieldName.equals("length"))
            return PtmpTypeValue.INT;
        return null;
    }


    /**
     * Appends five pairs on each call; read calls it once, after decoding.
     */
    @Override
    public void populateFieldTable() {
        this.fieldTable.add(new Pair<String, Object>("dsap", this.dsap));
        this.fieldTable.add(new Pair<String, Object>("ssap", this.ssap));
        this.fieldTable.add(new Pair<String, Object>("controlField", this.controlField));
        this.fieldTable.add(new Pair<String, Object>("infoField", this.infoField));
        this.fieldTable.add(new Pair<String, Object>("length", this.length));
    }

    /**
     * Read order follows the encoding: the superclass header, the two SAP bytes, the two strings,
     * and then length, which comes after the variable-length strings.
     */
    @Override
	public void read(EncodedBuffer buffer) {
        super.read(buffer);
        this.dsap = readByte(buffer);
        this.ssap = readByte(buffer);
        this.controlField = readString(buffer);
        this.infoField = readString(buffer);
        this.length = readInt(buffer);
        // Called last so the table holds the decoded values, including length.
        populateFieldTable();
	}

}
