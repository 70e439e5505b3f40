/*
 * Holds one decoded DHCPv6 IA prefix option: an IPv6 prefix, its length, two lifetimes and a list
 * of nested options. read fills these fields from an EncodedBuffer after the parent's own fields,
 * then populateFieldTable mirrors them into fieldTable as name/value pairs. Each setter writes its
 * field and, if fieldTable already holds that name, swaps in a new pair, so setters called before
 * read change only the field. getOrderedFieldNames and getFieldType give the same five names, in
 * decode order, with their wire types.
 */
package bellador.generated.sim;

import apicore.message.IPV6Address;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class DHCPv6OptionIAPrefix extends DHCPv6Option {

	protected IPV6Address prefix;
	protected int prefixLength;
	protected int preferredLifeTime;
	protected int validLifeTime;
	protected List<DHCPv6Option> IAPrefixOptions;

	/**
	 * Per-instance name/value view of the fields; it stays empty until populateFieldTable runs,
	 * and then follows the order of getOrderedFieldNames.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public DHCPv6OptionIAPrefix(IPCResponseFactory responseFactory) {
		super(responseFactory);
	}

	public IPV6Address getPrefix() {
		return this.prefix;
	}

	public void setPrefix(IPV6Address prefix) {
		this.prefix = prefix;
		// The name match ignores case and stops at the first hit, so if populateFieldTable ran
		// twice, only the earlier duplicate entry is replaced.
		for (int i = 0; i < this.fieldTable.size(); i++) {
			if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("prefix")) {
				this.fieldTable.set(i, new Pair<String, Object>("prefix", prefix));
				break;
			}
		}
	}

	public int getPrefixLength() {
		return this.prefixLength;
	}

	public void setPrefixLength(int prefixLength) {
		this.prefixLength = prefixLength;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("prefixLength")) {
				this.fieldTable.set(i, new Pair<String, Object>("prefixLength", prefixLength));
				break;
			}
		}
	}

	public int getPreferredLifeTime() {
		return this.preferredLifeTime;
	}

	public void setPreferredLifeTime(int preferredLifeTime) {
		this.preferredLifeTime = preferredLifeTime;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("preferredLifeTime")) {
				this.fieldTable.set(i, new Pair<String, Object>("preferredLifeTime", preferredLifeTime));
				break;
			}
		}
	}

	public int getValidLifeTime() {
		return this.validLifeTime;
	}

	public void setValidLifeTime(int validLifeTime) {
		this.validLifeTime = validLifeTime;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("validLifeTime")) {
				this.fieldTable.set(i, new Pair<String, Object>("validLifeTime", validLifeTime));
				break;
			}
		}
	}

	public List<DHCPv6Option> getIAPrefixOptions() {
		return this.IAPrefixOptions;
	}

	public void setIAPrefixOptions(List<DHCPv6Option> IAPrefixOptions) {
		this.IAPrefixOptions = IAPrefixOptions;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("IAPrefixOptions")) {
				this.fieldTable.set(i, new Pair<String, Object>("IAPrefixOptions", IAPrefixOptions));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		List<String> fieldNames = new ArrayList<String>();
		fieldNames.add("prefix");
		fieldNames.add("prefixLength");
		fieldNames.add("preferredLifeTime");
		fieldNames.add("validLifeTime");
		fieldNames.add("IAPrefixOptions");
		return fieldNames;
	}

	/**
	 * Matching here is case-sensitive, unlike the setters: "prefix" gives IPV6ADDRESS, while
	 * "Prefix" or any unknown name gives null.
	 */
	public static PtmpTypeValue getFieldType(String field) {
		if (field.equals("prefix")) {
			return PtmpTypeValue.IPV6ADDRESS;
		}
		else if (field.equals("prefixLength")) {
			return PtmpTypeValue.INT;
		}
		else if (field.equals("preferredLifeTime")) {
			return PtmpTypeValue.INT;
		}
		else if (field.equals("validLifeTime")) {
			return PtmpTypeValue.INT;
		}
		else if (field.equals("IAPrefixOptions")) {
			return PtmpTypeValue.DATA;
		}
		return null;
	}

	/**
	 * Appends rather than replaces, so each call adds five more entries. The ints are boxed into
	 * Integer, and the option list is stored by reference, so later edits to that list show
	 * through the table.
	 */
	public void populateFieldTable() {
		this.fieldTable.add(new Pair<String, Object>("prefix", prefix));
		this.fieldTable.add(new Pair<String, Object>("prefixLength", prefixLength));
		this.fieldTable.add(new Pair<String, Object>("preferredLifeTime", preferredLifeTime));
		this.fieldTable.add(new Pair<String, Object>("validLifeTime", validLifeTime));
		this.fieldTable.add(new Pair<String, Object>("IAPrefixOptions", IAPrefixOptions));
	}

	public void read(EncodedBuffer ebuffer) {
		// The parent's fields come first in the buffer, and the reads below must keep this order
		// or every later value is taken from the wrong bytes.
		super.read(ebuffer);
		this.prefix = readIPV6Address(ebuffer);
		this.prefixLength = readInt(ebuffer);
		this.preferredLifeTime = readInt(ebuffer);
		this.validLifeTime = readInt(ebuffer);
		// Each vector element is cast to DHCPv6Option. An element of another type throws
		// ClassCastException and leaves the object partly filled, with fieldTable not yet built.
		List tempList_IAPrefixOptions = readVector(ebuffer);
		this.IAPrefixOptions = new ArrayList<DHCPv6Option>();
		for (Object obj : tempList_IAPrefixOptions) {
			this.IAPrefixOptions.add((DHCPv6Option)obj);
		}

		populateFieldTable();
	}
}
