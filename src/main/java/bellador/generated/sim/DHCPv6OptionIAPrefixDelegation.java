/*
 * Holds one decoded DHCPv6 prefix-delegation option: an IAID, T1 and T2 values and a list of
 * nested options. read decodes these four after the parent's fields and copies the vector into a
 * typed list. It then calls populateFieldTable to build the name/value pairs that the setters
 * later keep in step with the fields. getOrderedFieldNames lists the names in decode order, and
 * getFieldType maps each to INT or DATA.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class DHCPv6OptionIAPrefixDelegation extends DHCPv6Option {

	protected int IAID;
	protected int T1;
	protected int T2;
	protected List<DHCPv6Option> IANAOptions;

	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public DHCPv6OptionIAPrefixDelegation(IPCResponseFactory responseFactory) {
		super(responseFactory);
	}

	public int getIAID() {
		return this.IAID;
	}

	public void setIAID(int IAID) {
		this.IAID = IAID;
		// Only an entry that already exists is updated; before read or populateFieldTable the loop
		// finds nothing, and just the field changes.
		for (int i = 0; i < this.fieldTable.size(); i++) {
			if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("IAID")) {
				this.fieldTable.set(i, new Pair<String, Object>("IAID", IAID));
				break;
			}
		}
	}

	public int getT1() {
		return this.T1;
	}

	public void setT1(int T1) {
		this.T1 = T1;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("T1")) {
				this.fieldTable.set(i, new Pair<String, Object>("T1", T1));
				break;
			}
		}
	}

	public int getT2() {
		return this.T2;
	}

	public void setT2(int T2) {
		this.T2 = T2;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("T2")) {
				this.fieldTable.set(i, new Pair<String, Object>("T2", T2));
				break;
			}
		}
	}

	public List<DHCPv6Option> getIANAOptions() {
		return this.IANAOptions;
	}

	public void setIANAOptions(List<DHCPv6Option> IANAOptions) {
		this.IANAOptions = IANAOptions;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("IANAOptions")) {
				this.fieldTable.set(i, new Pair<String, Object>("IANAOptions", IANAOptions));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		List<String> fieldNames = new ArrayList<String>();
		fieldNames.add("IAID");
		fieldNames.add("T1");
		fieldNames.add("T2");
		fieldNames.add("IANAOptions");
		return fieldNames;
	}

	/**
	 * The match here is exact and case-sensitive, so "t1" or any unlisted name returns null, even
	 * though the setters match names without regard to case.
	 */
	public static PtmpTypeValue getFieldType(String field) {
		if (field.equals("IAID")) {
			return PtmpTypeValue.INT;
		}
		else if (field.equals("T1")) {
			return PtmpTypeValue.INT;
		}
		else if (field.equals("T2")) {
			return PtmpTypeValue.INT;
		}
		else if (field.equals("IANAOptions")) {
			return PtmpTypeValue.DATA;
		}
		return null;
	}

	public void populateFieldTable() {
		this.fieldTable.add(new Pair<String, Object>("IAID", IAID));
		this.fieldTable.add(new Pair<String, Object>("T1", T1));
		this.fieldTable.add(new Pair<String, Object>("T2", T2));
		this.fieldTable.add(new Pair<String, Object>("IANAOptions", IANAOptions));
	}

	public void read(EncodedBuffer ebuffer) {
		// After the parent's fields, three ints are read in the order IAID, T1, T2, matching
		// getOrderedFieldNames; swapping two of these lines would silently exchange their values.
		super.read(ebuffer);
		this.IAID = readInt(ebuffer);
		this.T1 = readInt(ebuffer);
		this.T2 = readInt(ebuffer);
		List tempList_IANAOptions = readVector(ebuffer);
		this.IANAOptions = new ArrayList<DHCPv6Option>();
		for (Object obj : tempList_IANAOptions) {
			this.IANAOptions.add((DHCPv6Option)obj);
		}

		// Called last so the table snapshots the decoded values; calling read again appends a
		// second set of four entries.
		populateFieldTable();
	}
}
