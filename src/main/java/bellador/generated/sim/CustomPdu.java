/*
 * PDU type whose only field of its own is a raw byte list. read lets Pdu consume its part of the
 * buffer, then copies the encoded vector into rawBuffer and records it in fieldTable. setRawBuffer
 * keeps the table in step by replacing the matching entry.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class CustomPdu extends Pdu {
    protected List< Byte > rawBuffer;
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    public CustomPdu(final IPCResponseFactory factory) {
      super(factory);
    }

    public List< Byte > getRawBuffer() {
      return this.rawBuffer;
    }

    public void setRawBuffer(final List< Byte > raw_buffer) {
      this.rawBuffer = raw_buffer;
      // Before read or populateFieldTable runs, the table is empty, so only the field changes; the
      // name match ignores case and stops at the first hit.
      for (int i =0; i < fieldTable.size(); i++) {
        if (fieldTable.get(i).getFirst().equalsIgnoreCase("rawBuffer")) {
          fieldTable.set(i, new Pair("rawBuffer", raw_buffer));
          return;
          }
         }
    }

    public static List<String> getOrderedFieldNames() {
      ArrayList<String> list = new ArrayList<>();
      list.add("rawBuffer");
      return list;
    }

    public static PtmpTypeValue getFieldType(String x) {
      // The match is exact and case-sensitive, and any other name gives null.
      if (x.equals("rawBuffer")) return PtmpTypeValue.DATA;
      return null;
    }

      @Override
      public void populateFieldTable() {
        // This appends rather than replaces, so each call adds another rawBuffer entry.
        fieldTable.add(new Pair("rawBuffer", this.rawBuffer));
      }

    @Override
    public void read(EncodedBuffer encodedBuffer) {

      // Parent fields come first in the buffer, so this call must come before the vector read.
      super.read(encodedBuffer); //parent's read

      java.util.List<Object> rawBufferVector = readVector(encodedBuffer);
      rawBuffer = new ArrayList<>();
      for(Object element:rawBufferVector)
      {
        // Each element is cast to Byte, so an element of another type throws ClassCastException.
        rawBuffer.add((Byte)element);
      }
      populateFieldTable();
    }
}
