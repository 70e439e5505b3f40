/*
 * Decodes the one-byte record that IPV6Header casts its next-header data to, after Pdu reads its
 * own part. The value is kept as a field and as a one-entry name/value table. setExNextHeader
 * rewrites that entry only once the table has been filled.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class IPV6NextHeader extends Pdu {

    protected Byte exNextHeader;

    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList<Pair<String,Object>>();
    private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList<Pair<String,PtmpTypeValue>>();

    public IPV6NextHeader(IPCResponseFactory factory) {
        super(factory);
    }

    public Byte getExNextHeader() {
        return this.exNextHeader;
    }

    public void setExNextHeader(Byte exNextHeader) {
        this.exNextHeader = exNextHeader;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("exNextHeader"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("exNextHeader",exNextHeader));
            return;
          }
    }

    public static List<String> getOrderedFieldNames() {
        ArrayList<String> orderedFieldNames = new ArrayList<String>();
        orderedFieldNames.add("exNextHeader");
        return orderedFieldNames;
    }

    public static PtmpTypeValue getFieldType(String fieldName) {
        if(fieldName.equals("exNextHeader"))
            return PtmpTypeValue.BYTE;
        return null;
    }

    @Override
    public void populateFieldTable()
    {
        this.fieldTable.add(new Pair<String,Object>("exNextHeader", this.exNextHeader));
    }


    /**
     * Unlike IPV6Header, read() calls the overridable populateFieldTable, so a subclass override
     * runs instead of this one. Each call also appends one more pair, and the setter then updates
     * only the first.
     */
    @Override
    public void read(EncodedBuffer encodedBuffer) {
        super.read(encodedBuffer);
        this.exNextHeader = this.readByte(encodedBuffer);
        this.populateFieldTable();
    }
}
