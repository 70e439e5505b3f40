/*
 * Extends the FileContent decoding with a device type and a name string. read lets the superclass
 * decode its part, converts the next int into a DeviceType, then reads the string, and finally
 * copies both into a name-value table. Setters update their field and, after the table is filled,
 * its matching pair.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.DeviceType;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class IosFileContent extends FileContent {

	//================================ IosFileContent Fields ================================//

    protected DeviceType deviceType;

    /**
     * A string field whose accessors are getSetName and setSetName; it is decoded right after
     * deviceType.
     */
    protected String setName;

    
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();

    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();


    // =============================== IosFileContent Methods =============================//

    public IosFileContent(IPCResponseFactory factory) {
        super(factory);
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType arg) {
        this.deviceType = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("deviceType")) {
                fieldTable.set(i, new Pair<String, Object>("deviceType", arg));
                break;
            }
        }
    }


    public String getSetName() {
        return setName;
    }

    public void setSetName(String arg) {
        this.setName = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("setName")) {
                fieldTable.set(i, new Pair<String, Object>("setName", arg));
                break;
            }
        }
    }


    public static List<String> getOrderedFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        fields.add("deviceType");
        fields.add("setName");
        return fields;
    }


    /**
     * deviceType is reported as DATA, while read takes it from an int through
     * DeviceType.fromIntValue; matching is exact, and other names give null.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("deviceType"))
            return PtmpTypeValue.DATA;
        if (fieldName.equals("setName"))
            return PtmpTypeValue.STRING;
        return null;
    }


    @Override
    public void populateFieldTable() {
        this.fieldTable.add(new Pair<String, Object>("deviceType", this.deviceType));
        this.fieldTable.add(new Pair<String, Object>("setName", this.setName));
    }

    @Override
	public void read(EncodedBuffer buffer) {
        super.read(buffer);
        // The int is mapped through DeviceType.fromIntValue, so the field holds the enum constant
        // that method returns for the encoded number, not the raw int.
        this.deviceType = DeviceType.fromIntValue(readInt(buffer));
        this.setName = readString(buffer);
        populateFieldTable();
	}

}
