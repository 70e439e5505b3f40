/*
 * Adds an integer option type to the inherited PDU fields and mirrors it in a per-instance
 * name-value table. read takes the value from the buffer and then appends it to the table. After
 * that, setOptionType updates that table entry in place. The static helpers report the single
 * field name and its INT wire type.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class NdOption extends Pdu {
    protected int optionType;
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    public NdOption(IPCResponseFactory factory) {
        super(factory);
    }

    public int getOptionType() {
        return optionType;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
        // The lookup ignores case and stops at the first match. With no match, the table is left
        // unchanged and only the field is set.
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("optionType")) {
                fieldTable.set(i, new Pair<String, Object>("optionType", optionType));
                return;
            }
        }
    }

    public static List<String> getOrderedFieldNames() {
        List<String> names = new ArrayList<>();
        names.add("optionType");
        return names;
    }

    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("optionType")) {
            // Only the exact name optionType maps to INT; any other string returns null.
            return PtmpTypeValue.INT;
        }
        return null;
    }

    @Override
    public void populateFieldTable() {
        this.fieldTable.add(new Pair<String, Object>("optionType", this.optionType));
    }

    @Override
    public void read(EncodedBuffer eb) {
        // super.read consumes the inherited fields first, so readInt starts where they end.
        super.read(eb);
        optionType = readInt(eb);
        populateFieldTable();
    }
}
