/*
 * Decodes a notification payload's DOI, SPI, data string and notify type, which follow the
 * inherited payload fields, and keeps a per-instance name-value table of them. read reads the four
 * values in order and then appends them to the table. Afterwards each setter replaces its matching
 * pair, so the table stays in step with the fields. The static helpers expose the field order and
 * each field's wire type: INT for doi and spi, STRING for the data and SHORT for the type.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class NotificationPayload extends IkePayload {
    protected int doi;
    protected int spi;
    protected String notificationData;
    /**
     * Boxed, so it is null until read or setNotifyType supplies a value, unlike the int fields,
     * which start at zero.
     */
    protected Short notifyType;
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    public NotificationPayload(IPCResponseFactory factory) {
        super(factory);
    }

    public int getDoi() {
        return doi;
    }

    public void setDoi(int doi) {
        this.doi = doi;
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("doi")) {
                fieldTable.set(i, new Pair<String, Object>("doi", doi));
                return;
            }
        }
    }

    public int getSpi() {
        return spi;
    }

    public void setSpi(int spi) {
        this.spi = spi;
        // Example: once read has stored ("spi", 5), setSpi(7) finds that pair ignoring case and
        // replaces it with ("spi", 7). Without a matching pair, only the field changes.
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("spi")) {
                fieldTable.set(i, new Pair<String, Object>("spi", spi));
                return;
            }
        }
    }

    public String getNotificationData() {
        return notificationData;
    }

    public void setNotificationData(String notificationData) {
        this.notificationData = notificationData;
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("notificationData")) {
                fieldTable.set(i, new Pair<String, Object>("notificationData", notificationData));
                return;
            }
        }
    }

    public Short getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(Short notifyType) {
        this.notifyType = notifyType;
        // setNotifyType(null) is accepted and puts a null value into the matching pair. Matching
        // ignores case, and only the first hit is replaced.
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("notifyType")) {
                fieldTable.set(i, new Pair<String, Object>("notifyType", notifyType));
                return;
            }
        }
    }

    public static List<String> getOrderedFieldNames() {
        List<String> names = new ArrayList<>();
        names.add("doi");
        names.add("spi");
        names.add("notificationData");
        names.add("notifyType");
        return names;
    }

    /**
     * Example: getFieldType("notifyType") returns SHORT and getFieldType("doi") returns INT. Names
     * are compared case-sensitively, and unknown ones give null.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("doi")) {
            return PtmpTypeValue.INT;
        }
        if (fieldName.equals("spi")) {
            return PtmpTypeValue.INT;
        }
        if (fieldName.equals("notificationData")) {
            return PtmpTypeValue.STRING;
        }
        if (fieldName.equals("notifyType")) {
            return PtmpTypeValue.SHORT;
        }
        return null;
    }

    @Override
    public void populateFieldTable() {
        // Appends four new pairs on every call rather than updating existing ones.
        this.fieldTable.add(new Pair<String, Object>("doi", this.doi));
        this.fieldTable.add(new Pair<String, Object>("spi", this.spi));
        this.fieldTable.add(new Pair<String, Object>("notificationData", this.notificationData));
        this.fieldTable.add(new Pair<String, Object>("notifyType", this.notifyType));
    }

    @Override
    public void read(EncodedBuffer eb) {
        // super.read must run first so that these reads start after the inherited fields in the
        // same buffer.
        super.read(eb);
        doi = readInt(eb);
        spi = readInt(eb);
        notificationData = readString(eb);
        notifyType = readShort(eb);
        populateFieldTable();
    }
}
