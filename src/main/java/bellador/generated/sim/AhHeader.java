/*
 * Holds the fields of an AH header, which follow the base Header fields in an EncodedBuffer
 * message. read lets the superclass consume its part first. It then pulls ten values in a fixed
 * order and records them as name/value pairs in fieldTable. Each setter changes its field and, if
 * fieldTable already has an entry under that name, replaces that entry too. The static
 * getOrderedFieldNames and getFieldType describe the same ten fields, by the same names and with
 * their PtmpTypeValue kinds, without needing an instance.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.AhAuth;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class AhHeader extends Header {
	protected int nextHeader;
	protected int payloadLength;
	/**
	 * Boxed, so it stays null until read or setReserved assigns it, and populateFieldTable then
	 * stores null for it.
	 */
	protected Byte reserved;
	protected int spi;
	protected int sequenceNumber;
	protected String authenticationData;
	/**
	 * Decoded from an int in the buffer through AhAuth.fromIntValue, yet getFieldType lists it as
	 * DATA rather than INT.
	 */
	protected AhAuth m_eAhAuth;
	protected int icv0;
	protected int icv1;
	protected int icv2;

	/**
	 * Name/value view of this class's own fields, empty until populateFieldTable runs; being
	 * private, it is separate from any table a superclass keeps.
	 */
	private ArrayList<Pair<String, Object>> fieldTable;

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public AhHeader(IPCResponseFactory factory) {
		super(factory);
		
		fieldTable = new ArrayList<Pair<String, Object>>();
	}
	
	public int getNextHeader() {
		return nextHeader;						
	}
	
	/**
	 * Before populateFieldTable has run the table is empty and only the field changes. After that,
	 * the first entry whose name matches, ignoring case, is replaced by a new pair with the new
	 * value, and the loop stops there. Every other setter in this class follows the same pattern.
	 */
	public void setNextHeader(int nextHeader) {
		this.nextHeader = nextHeader;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("nextHeader")) {
				fieldTable.set(i, new Pair<String, Object>("nextHeader", nextHeader));
				break;
			}
		}
	}
	
	public int getPayloadLength() {
		return payloadLength;						
	}
	
	public void setPayloadLength(int payloadLength) {
		this.payloadLength = payloadLength;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("payloadLength")) {
				fieldTable.set(i, new Pair<String, Object>("payloadLength", payloadLength));
				break;
			}
		}
	}
	
	public Byte getReserved() {
		return reserved;						
	}
	
	public void setReserved(Byte reserved) {
		this.reserved = reserved;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("reserved")) {
				fieldTable.set(i, new Pair<String, Object>("reserved", reserved));
				break;
			}
		}
	}
	
	public int getSpi() {
		return spi;						
	}
	
	public void setSpi(int spi) {
		this.spi = spi;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("spi")) {
				fieldTable.set(i, new Pair<String, Object>("spi", spi));
				break;
			}
		}
	}
	
	public int getSequenceNumber() {
		return sequenceNumber;						
	}
	
	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("sequenceNumber")) {
				fieldTable.set(i, new Pair<String, Object>("sequenceNumber", sequenceNumber));
				break;
			}
		}
	}
	
	public String getAuthenticationData() {
		return authenticationData;						
	}
	
	public void setAuthenticationData(String authenticationData) {
		this.authenticationData = authenticationData;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("authenticationData")) {
				fieldTable.set(i, new Pair<String, Object>("authenticationData", authenticationData));
				break;
			}
		}
	}
	
	public AhAuth getM_eAhAuth() {
		return m_eAhAuth;						
	}
	
	public void setM_eAhAuth(AhAuth m_eAhAuth) {
		this.m_eAhAuth = m_eAhAuth;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("m_eAhAuth")) {
				fieldTable.set(i, new Pair<String, Object>("m_eAhAuth", m_eAhAuth));
				break;
			}
		}
	}
	
	public int getIcv0() {
		return icv0;						
	}
	
	public void setIcv0(int icv0) {
		this.icv0 = icv0;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("icv0")) {
				fieldTable.set(i, new Pair<String, Object>("icv0", icv0));
				break;
			}
		}
	}
	
	public int getIcv1() {
		return icv1;						
	}
	
	public void setIcv1(int icv1) {
		this.icv1 = icv1;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("icv1")) {
				fieldTable.set(i, new Pair<String, Object>("icv1", icv1));
				break;
			}
		}
	}
	
	public int getIcv2() {
		return icv2;						
	}
	
	public void setIcv2(int icv2) {
		this.icv2 = icv2;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("icv2")) {
				fieldTable.set(i, new Pair<String, Object>("icv2", icv2));
				break;
			}
		}
	}
	
	/**
	 * Builds a fresh list on each call, so a caller may change it without affecting anything else;
	 * the order is the order read consumes the values and populateFieldTable adds them.
	 */
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();				
		names.add("nextHeader");
		names.add("payloadLength");
		names.add("reserved");
		names.add("spi");
		names.add("sequenceNumber");
		names.add("authenticationData");
		names.add("m_eAhAuth");
		names.add("icv0");
		names.add("icv1");
		names.add("icv2");				
		return names;
	}
	
	/**
	 * Matching is exact and case-sensitive, unlike the setters' lookup, so "Spi" gets null, as
	 * does any name missing from getOrderedFieldNames.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("nextHeader")) {
			return PtmpTypeValue.INT;
		}
		else if (fieldName.equals("payloadLength")) {
			return PtmpTypeValue.INT;
		}
		else if (fieldName.equals("reserved")) {
			return PtmpTypeValue.BYTE;
		}
		else if (fieldName.equals("spi")) {
			return PtmpTypeValue.INT;
		}
		else if (fieldName.equals("sequenceNumber")) {
			return PtmpTypeValue.INT;
		}
		else if (fieldName.equals("authenticationData")) {
			return PtmpTypeValue.STRING;
		}
		else if (fieldName.equals("m_eAhAuth")) {
			return PtmpTypeValue.DATA;
		}
		else if (fieldName.equals("icv0")) {
			return PtmpTypeValue.INT;
		}
		else if (fieldName.equals("icv1")) {
			return PtmpTypeValue.INT;
		}
		else if (fieldName.equals("icv2")) {
			return PtmpTypeValue.INT;
		}
		return null;
	}
	
	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("nextHeader", nextHeader));
		fieldTable.add(new Pair<String, Object>("payloadLength", payloadLength));
		fieldTable.add(new Pair<String, Object>("reserved", reserved));
		fieldTable.add(new Pair<String, Object>("spi", spi));
		fieldTable.add(new Pair<String, Object>("sequenceNumber", sequenceNumber));
		fieldTable.add(new Pair<String, Object>("authenticationData", authenticationData));
		fieldTable.add(new Pair<String, Object>("m_eAhAuth", m_eAhAuth));
		fieldTable.add(new Pair<String, Object>("icv0", icv0));
		fieldTable.add(new Pair<String, Object>("icv1", icv1));
		fieldTable.add(new Pair<String, Object>("icv2", icv2));
	}		
	
	@Override                             
	public void read(EncodedBuffer msg) {     
		// The base Header fields come first in the buffer, so they must be consumed before this
		// class's own values.
		super.read(msg);
		// Each read advances msg, so this sequence is the layout of the data: swapping two lines
		// would put every later value into the wrong field.
		this.nextHeader = readInt(msg);
		this.payloadLength = readInt(msg);
		this.reserved = readByte(msg);
		this.spi = readInt(msg);
		this.sequenceNumber = readInt(msg);
		this.authenticationData = readString(msg);
		// The raw int becomes an AhAuth here; what happens with a number the enum does not know
		// depends on fromIntValue.
		this.m_eAhAuth = AhAuth.fromIntValue(readInt(msg));
		this.icv0 = readInt(msg);
		this.icv1 = readInt(msg);
		this.icv2 = readInt(msg);		
		
		// Runs after every read, so the recorded pairs hold the decoded values rather than the
		// defaults the fields started with.
		populateFieldTable();
	}
}
