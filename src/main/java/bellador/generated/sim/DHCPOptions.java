/*
 * PDU data type for one DHCP option that may hold nested options: a sub-option flag, a code, a
 * length, string values, a list of child options and a parent option. read consumes the Pdu part
 * first, then these six fields in a fixed order, then mirrors them into fieldTable. Each setter
 * writes its field and, once the table exists, replaces the matching entry, so the table and the
 * fields stay in step. getOrderedFieldNames and getFieldType describe the same six fields
 * statically, in the same order.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class DHCPOptions extends Pdu {
    protected boolean isSubOption;
    protected int optionCode;
    protected int length;
    protected List<String > listOptions;
    /**
     * Each element is read from a vector and cast to DHCPOptions, so children have this same type.
     */
    protected List< DHCPOptions > listSubOptoins;
    /**
     * This field is read as a single IPC data object and cast, unlike the two list fields, which
     * come from vectors.
     */
    protected DHCPOptions parentOption;
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    public DHCPOptions(final IPCResponseFactory factory) {
      super(factory);
    }

    public boolean getIsSubOption() {
      return this.isSubOption;
    }

    public void setIsSubOption(final boolean is_sub_option) {
      this.isSubOption = is_sub_option;
      // On an object that has not been read or populated, the loop finds nothing and only the
      // field changes; the name match ignores case.
      for (int i =0; i < fieldTable.size(); i++) {
        if (fieldTable.get(i).getFirst().equalsIgnoreCase("isSubOption")) {
          fieldTable.set(i, new Pair("isSubOption", is_sub_option));
          return;
          }
         }
    }

    public int getOptionCode() {
      return this.optionCode;
    }

    public void setOptionCode(final int option_code) {
      this.optionCode = option_code;
      for (int i =0; i < fieldTable.size(); i++) {
        if (fieldTable.get(i).getFirst().equalsIgnoreCase("optionCode")) {
          fieldTable.set(i, new Pair("optionCode", option_code));
          return;
          }
         }
    }

    public int getLength() {
      return this.length;
    }

    public void setLength(final int length) {
      this.length = length;
      for (int i =0; i < fieldTable.size(); i++) {
        if (fieldTable.get(i).getFirst().equalsIgnoreCase("length")) {
          // For example, after one read, setLength(12) replaces the third table entry with the
          // pair length, 12 and keeps its position, so the table order still matches
          // getOrderedFieldNames.
          fieldTable.set(i, new Pair("length", length));
          return;
          }
         }
    }

    public List<String > getListOptions() {
      return this.listOptions;
    }

    public void setListOptions(final List<String > list_options) {
      this.listOptions = list_options;
      for (int i =0; i < fieldTable.size(); i++) {
        if (fieldTable.get(i).getFirst().equalsIgnoreCase("listOptions")) {
          fieldTable.set(i, new Pair("listOptions", list_options));
          return;
          }
         }
    }

    public List< DHCPOptions > getListSubOptoins() {
      return this.listSubOptoins;
    }

    public void setListSubOptoins(final List< DHCPOptions > list_sub_optoins) {
      this.listSubOptoins = list_sub_optoins;
      for (int i =0; i < fieldTable.size(); i++) {
        if (fieldTable.get(i).getFirst().equalsIgnoreCase("listSubOptoins")) {
          fieldTable.set(i, new Pair("listSubOptoins", list_sub_optoins));
          return;
          }
         }
    }

    public DHCPOptions getParentOption() {
      return this.parentOption;
    }

    public void setParentOption(final DHCPOptions parent_option) {
      this.parentOption = parent_option;
      for (int i =0; i < fieldTable.size(); i++) {
        if (fieldTable.get(i).getFirst().equalsIgnoreCase("parentOption")) {
          fieldTable.set(i, new Pair("parentOption", parent_option));
          return;
          }
         }
    }

    public static List<String> getOrderedFieldNames() {
      ArrayList<String> list = new ArrayList<>();
      list.add("isSubOption");
      list.add("optionCode");
      list.add("length");
      list.add("listOptions");
      list.add("listSubOptoins");
      list.add("parentOption");
      return list;
    }

    public static PtmpTypeValue getFieldType(String x) {
      if (x.equals("isSubOption")) return PtmpTypeValue.BOOL;
      if (x.equals("optionCode")) return PtmpTypeValue.INT;
      if (x.equals("length")) return PtmpTypeValue.INT;
      // Both lists and the parent object are reported as DATA, not by element type, and unknown
      // names give null.
      if (x.equals("listOptions")) return PtmpTypeValue.DATA;
      if (x.equals("listSubOptoins")) return PtmpTypeValue.DATA;
      if (x.equals("parentOption")) return PtmpTypeValue.DATA;
      return null;
    }

      @Override
      public void populateFieldTable() {
        // Entries are appended in the same order as getOrderedFieldNames. Calling this more than
        // once appends a second set, and the setters then update only the first.
        fieldTable.add(new Pair("isSubOption", this.isSubOption));
        fieldTable.add(new Pair("optionCode", this.optionCode));
        fieldTable.add(new Pair("length", this.length));
        fieldTable.add(new Pair("listOptions", this.listOptions));
        fieldTable.add(new Pair("listSubOptoins", this.listSubOptoins));
        fieldTable.add(new Pair("parentOption", this.parentOption));
      }

    @Override
    public void read(EncodedBuffer encodedBuffer) {

      // The fields of Pdu come before these in the buffer, so the parent read must run first.
      super.read(encodedBuffer); //parent's read

      // This is the wire order: flag, code, length, option strings, sub-options, parent. Changing
      // it misreads every later field.
      isSubOption = readBoolean(encodedBuffer);
      optionCode = readInt(encodedBuffer);
      length = readInt(encodedBuffer);
      java.util.List<Object> listOptionsVector = readVector(encodedBuffer);
      listOptions = new ArrayList<>();
      for(Object element:listOptionsVector)
      {
        // Elements here are cast to String and the sub-option elements below to DHCPOptions, so a
        // type mismatch throws ClassCastException.
        listOptions.add((String)element);
      }
      java.util.List<Object> listSubOptoinsVector = readVector(encodedBuffer);
      listSubOptoins = new ArrayList<>();
      for(Object element:listSubOptoinsVector)
      {
        listSubOptoins.add((DHCPOptions)element);
      }
      parentOption = (DHCPOptions)readIPCData(encodedBuffer);
      // This runs last so that the table holds the values just read.
      populateFieldTable();
    }
}
