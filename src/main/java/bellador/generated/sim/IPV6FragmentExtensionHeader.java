package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 데이터 자동 생성기(Data Generator)가 생성한 데이터 파일의 내용입니다.
 * 이 파일을 함부로 수정할 경우, 컴파일 오류 및 런타임 오류가 생길 수 있으므로 주의해 주시기 바랍니다.<br>
 * <b>IPV6FragmentExtensionHeader</b> 클래스는 <i>IPV6Header</i> 클래스를 상속받아 구현되었으며, 
 * 클래스 정보는 아래와 같이 구성됩니다.<br><br>
 *  
 * 포함하는 필드는 다음과 같습니다.<br>
 * <ul>
 * 	<li><b>exFragmentNextHeader</b> : Next Header</li>
 * 	<li><b>extReserved</b> : Reserved</li>
 * 	<li><b>extFragmentOffset</b> : Fragment Offset</li>
 * 	<li><b>extMfFlag</b> : M-Flag</li>
 * 	<li><b>exIdentification</b> : Identification</li>
 * </ul><br><br>
 *
 * <b>IPV6FragmentExtensionHeader</b> 객체는 내부에 필드별 정보를 별도의 Table을 구성하여 관리합니다. getFieldType()
 * 함수는 특정 필드명에 해당하는 <i>PtmpTypeValue</i> 값을 리턴하는 함수입니다.
 */
public class IPV6FragmentExtensionHeader extends IPV6Header {

	/** Next Header */
	protected IPV6NextHeader exFragmentNextHeader;
	/** Reserved */
	protected Byte extReserved;
	/** Fragment Offset */
	protected Short extFragmentOffset;
	/** M-Flag */
	protected Byte extMfFlag;
	/** Identification */
	protected int exIdentification;

	/**
	 * This is a private field, so it is separate from any table IPV6Header keeps. It holds only
	 * the five fields declared here and stays empty until read calls populateFieldTable.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
	
	/**
	 * 생성자입니다.
	 * 
	 * @param factory
	 * 			IPCResponseFactory 객체.
	 */
	public IPV6FragmentExtensionHeader(IPCResponseFactory factory) {
		super(factory);
	}
	
	/** Next Header getter */
	public IPV6NextHeader getExFragmentNextHeader() {
		return this.exFragmentNextHeader;
	}

	/** Next Header setter */
	public void setExFragmentNextHeader(IPV6NextHeader exFragmentNextHeader) {
		this.exFragmentNextHeader = exFragmentNextHeader;
		// The table entry is updated only after read has populated it. The lookup ignores case and
		// stops at the first match. The other setters here behave the same way.
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("exFragmentNextHeader") )
			{
				fieldTable.set(i, new Pair<String, Object>("exFragmentNextHeader", exFragmentNextHeader));
				return;
			}
		}
	}
	/** Reserved getter */
	public Byte getExtReserved() {
		return this.extReserved;
	}

	/** Reserved setter */
	public void setExtReserved(Byte extReserved) {
		this.extReserved = extReserved;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("extReserved") )
			{
				fieldTable.set(i, new Pair<String, Object>("extReserved", extReserved));
				return;
			}
		}
	}
	/** Fragment Offset getter */
	public Short getExtFragmentOffset() {
		return this.extFragmentOffset;
	}

	/** Fragment Offset setter */
	public void setExtFragmentOffset(Short extFragmentOffset) {
		this.extFragmentOffset = extFragmentOffset;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("extFragmentOffset") )
			{
				fieldTable.set(i, new Pair<String, Object>("extFragmentOffset", extFragmentOffset));
				return;
			}
		}
	}
	/** M-Flag getter */
	public Byte getExtMfFlag() {
		return this.extMfFlag;
	}

	/** M-Flag setter */
	public void setExtMfFlag(Byte extMfFlag) {
		this.extMfFlag = extMfFlag;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("extMfFlag") )
			{
				fieldTable.set(i, new Pair<String, Object>("extMfFlag", extMfFlag));
				return;
			}
		}
	}
	/** Identification getter */
	public int getExIdentification() {
		return this.exIdentification;
	}

	/** Identification setter */
	public void setExIdentification(int exIdentification) {
		this.exIdentification = exIdentification;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("exIdentification") )
			{
				fieldTable.set(i, new Pair<String, Object>("exIdentification", exIdentification));
				return;
			}
		}
	}

	/**
	 * Lists only the fields declared in this class, in the order read decodes them after
	 * super.read; inherited fields are not included.
	 */
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("exFragmentNextHeader");
		fieldNames.add("extReserved");
		fieldNames.add("extFragmentOffset");
		fieldNames.add("extMfFlag");
		fieldNames.add("exIdentification");
		return fieldNames;
	}
	
	public static PtmpTypeValue getFieldType(String fieldName) {
		PtmpTypeValue fieldType = null;
		// exFragmentNextHeader is a nested IPCData object, hence DATA rather than a scalar type.
		// Unknown names return null.
		if ( fieldName.equals("exFragmentNextHeader") )
			return PtmpTypeValue.DATA;
		if ( fieldName.equals("extReserved") )
			return PtmpTypeValue.BYTE;
		if ( fieldName.equals("extFragmentOffset") )
			return PtmpTypeValue.SHORT;
		if ( fieldName.equals("extMfFlag") )
			return PtmpTypeValue.BYTE;
		if ( fieldName.equals("exIdentification") )
			return PtmpTypeValue.INT;
		return fieldType;
	}
	
	@Override
	public void populateFieldTable() {
		// Appends without clearing, so a second read adds five more entries, and setters then
		// update only the first set.
		fieldTable.add(new Pair<String, Object>("exFragmentNextHeader", exFragmentNextHeader));
		fieldTable.add(new Pair<String, Object>("extReserved", extReserved));
		fieldTable.add(new Pair<String, Object>("extFragmentOffset", extFragmentOffset));
		fieldTable.add(new Pair<String, Object>("extMfFlag", extMfFlag));
		fieldTable.add(new Pair<String, Object>("exIdentification", exIdentification));
	}

	@Override
	public void read(EncodedBuffer buffer) {
		// IPV6Header's fields precede the fragment fields in the buffer, so they must be read
		// first.
		super.read(buffer);
		// The nested object is decoded first. The cast throws ClassCastException if readIPCData
		// yields anything other than an IPV6NextHeader.
		this.exFragmentNextHeader = (IPV6NextHeader)readIPCData(buffer);
		// Then come a byte, a short, a byte and an int, matching the types getFieldType reports.
		this.extReserved = readByte(buffer);
		this.extFragmentOffset = readShort(buffer);
		this.extMfFlag = readByte(buffer);
		this.exIdentification = readInt(buffer);
		populateFieldTable();
	}

}
