/*
 * Extends the inherited ICMPv6 message fields with a list of option PDUs decoded from the same
 * buffer. Each instance also keeps a private name-value table, which read fills through
 * populateFieldTable at its end. setOptions keeps that table in step with the field, and the
 * static helpers give the field name and its wire type.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class NdMessage extends ICMPv6Message {
    protected List<NdOption> options;
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    public NdMessage(IPCResponseFactory factory) {
        super(factory);
    }

    public List<NdOption> getOptions() {
        return options;
    }

    public void setOptions(List<NdOption> options) {
        this.options = options;
        // Only an existing pair is replaced. If the table has no options entry yet, just the field
        // changes and nothing is appended.
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("options")) {
                fieldTable.set(i, new Pair<String, Object>("options", options));
                return;
            }
        }
    }

    public static List<String> getOrderedFieldNames() {
        List<String> names = new ArrayList<>();
        names.add("options");
        return names;
    }

    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("options")) {
            return PtmpTypeValue.DATA;
        }
        // Names are compared case-sensitively, so "Options" or any unknown name returns null.
        return null;
    }

    @Override
    public void populateFieldTable() {
        this.fieldTable.add(new Pair<String, Object>("options", this.options));
    }

    @Override
    public void read(EncodedBuffer eb) {
        // The parent's fields come first in the buffer, so super.read must run before the option
        // vector is read.
        super.read(eb);
        List<Object> optionsList = readVector(eb);
        this.options = new ArrayList<>();
        for (Object item : optionsList) {
            // Each element must be an NdOption, or the cast throws ClassCastException.
            this.options.add((NdOption) item);
        }
        populateFieldTable();
    }
}
