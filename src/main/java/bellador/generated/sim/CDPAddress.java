/*
 * Holds a count and a list of address packets decoded from an encoded buffer, plus a name/value
 * field table for generic access. read runs the parent decode first and then reads the int count.
 * Next it reads a vector whose elements are cast to CDPAddressPacket, and finally it fills the
 * field table. The setters keep the table in step only after that fill has happened.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class CDPAddress extends CDPTypeLengthValue {
	/**
	 * Read from the buffer separately from the list, so nothing here ties it to
	 * addressPacket.size().
	 */
	protected int cdpNumberOfIpAddresses;
	protected List<CDPAddressPacket> addressPacket;
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public CDPAddress(IPCResponseFactory _responseFactory) {
		super(_responseFactory);
	}

	public int getCdpNumberOfIpAddresses() {
		return cdpNumberOfIpAddresses;
	}

	public void setCdpNumberOfIpAddresses(int cdpNumberOfIpAddresses) {
		this.cdpNumberOfIpAddresses = cdpNumberOfIpAddresses;
		// Before populateFieldTable has run the table is empty, so the loop finds nothing and only
		// the field changes. The break means only the first matching pair, compared ignoring case,
		// is replaced.
		for (int i = 0; i < fieldTable.size(); ++i) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpNumberOfIpAddresses")) {
				fieldTable.set(i, new Pair<String, Object>("cdpNumberOfIpAddresses", cdpNumberOfIpAddresses));
				break;
			}
		}
	}

	public List<CDPAddressPacket> getAddressPacket() {
		return addressPacket;
	}

	public void setAddressPacket(List<CDPAddressPacket> addressPacket) {
		this.addressPacket = addressPacket;
		for (int i = 0; i < fieldTable.size(); ++i) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("addressPacket")) {
				fieldTable.set(i, new Pair<String, Object>("addressPacket", addressPacket));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> orderedFieldNames = new ArrayList<String>();
		orderedFieldNames.add("cdpNumberOfIpAddresses");
		orderedFieldNames.add("addressPacket");
		return orderedFieldNames;
	}

	/**
	 * Compares names case-sensitively, unlike the setters' equalsIgnoreCase, and returns null for
	 * any unknown name.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("cdpNumberOfIpAddresses"))
			return PtmpTypeValue.INT;
		if (fieldName.equals("addressPacket"))
			return PtmpTypeValue.DATA;
		return null;
	}

	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("cdpNumberOfIpAddresses", cdpNumberOfIpAddresses));
		fieldTable.add(new Pair<String, Object>("addressPacket", addressPacket));
	}

	@Override
	public void read(EncodedBuffer _obs) {
		super.read(_obs);
		cdpNumberOfIpAddresses = readInt(_obs);
		// Each vector element is cast, so an element of another type throws ClassCastException. A
		// fresh list replaces any earlier one, and an empty vector gives an empty list.
		List<?> data = readVector(_obs);
		addressPacket = new ArrayList<>();
		for (Object rec : data) {
			addressPacket.add((CDPAddressPacket) rec);
		}
		populateFieldTable();
	}
}
