/*
 * Decodes an inter-area router LSA body and keeps its values both as typed members and as an
 * ordered name-value table. read lets the parent consume its part of the buffer first, then takes
 * option, metric and designatedRouterId in that order. It fills the table only afterwards, so a
 * setter called before read changes the member alone. getOrderedFieldNames and getFieldType
 * describe the same three fields statically and must stay in step with read and
 * populateFieldTable.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFv6InterAreaRouterLSA extends OSPFv6LSA {
    protected OSPFv6OptionField option;
    protected int metric;
    protected OSPFv6InterAreaRouterLSA designatedRouterId;
        /**
         * Private, so it is separate from any parent's table; it stays empty until
         * populateFieldTable runs.
         */
        private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public OSPFv6InterAreaRouterLSA(IPCResponseFactory f) {
        super(f);
    }

    public OSPFv6OptionField getOption() {
        return option;
    }

    public void setOption(OSPFv6OptionField option) {
        this.option =  option;

        // Case-insensitive search; break stops at the first match, so if the table has been filled
        // twice only the earlier entry is updated.
        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("option")) {
               fieldTable.set( __y, new Pair<String,Object>("option", option ) );
               break;
           }
        }
    }

    public int getMetric() {
        return metric;
    }

    public void setMetric(int metric) {
        this.metric =  metric;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("metric")) {
               fieldTable.set( __y, new Pair<String,Object>("metric", metric ) );
               break;
           }
        }
    }

    public OSPFv6InterAreaRouterLSA getDesignatedRouterId() {
        return designatedRouterId;
    }

    public void setDesignatedRouterId(OSPFv6InterAreaRouterLSA designatedRouterId) {
        this.designatedRouterId =  designatedRouterId;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("designatedRouterId")) {
               fieldTable.set( __y, new Pair<String,Object>("designatedRouterId", designatedRouterId ) );
               break;
           }
        }
    }


    public static List<String>  getOrderedFieldNames() {
        /**
         * Orders the field names based on their
         * order in the message.
         */
        List<String> orderedNames = new ArrayList<String>();
        
        orderedNames.add("option");
        orderedNames.add("metric");
        orderedNames.add("designatedRouterId");
        
        return orderedNames;
    }
    
    /**
     * Matches names exactly and case-sensitively, unlike the setters; any other name, including a
     * parent's fields, returns null.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        /**
         * Returns the field type based on the fieldName
         */
        if(fieldName.equals("option"))
            return PtmpTypeValue.DATA;

        if(fieldName.equals("metric"))
            return PtmpTypeValue.INT;

        if(fieldName.equals("designatedRouterId"))
            return PtmpTypeValue.DATA;

        return null;
    }

    @Override
    public void populateFieldTable() {
        /*This is in order of definition in the PTMP*/
        fieldTable.add( new Pair<String,Object>("option", option ) );
        fieldTable.add( new Pair<String,Object>("metric", metric ) );
        fieldTable.add( new Pair<String,Object>("designatedRouterId", designatedRouterId ) );
    }

    @Override
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        option = (OSPFv6OptionField) readIPCData(buffer);
        metric = readInt(buffer);
        
        // The cast throws ClassCastException if the decoded object is of another type, and the
        // table is then left unfilled.
        designatedRouterId = (OSPFv6InterAreaRouterLSA) readIPCData(buffer);
        
        // Appends without clearing, so a second read on the same object doubles every entry.
        populateFieldTable();
    }
}
