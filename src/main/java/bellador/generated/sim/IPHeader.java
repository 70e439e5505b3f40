package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 데이터 자동 생성기(Data Generator)가 생성한 데이터 파일의 내용입니다.
 * 이 파일을 함부로 수정할 경우, 컴파일 오류 및 런타임 오류가 생길 수 있으므로 주의해 주시기 바랍니다.<br>
 * <b>IPHeader</b> 클래스는 <i>Header</i> 클래스를 상속받아 구현되었으며, 
 * 클래스 정보는 아래와 같이 구성됩니다.<br><br>
 *  
 * 포함하는 필드는 다음과 같습니다.<br>
 * <ul>
 * 	<li><b>version</b> : Version</li>
 * 	<li><b>headerLength</b> : Header Length (IHL unit is 32bit word ...)</li>
 * 	<li><b>typeOfService</b> : Type of Service</li>
 * 	<li><b>totalLength</b> : Total Length</li>
 * 	<li><b>identification</b> : Identification</li>
 * 	<li><b>flags</b> : Flags</li>
 * 	<li><b>fragmentOffset</b> : Fragment Offset</li>
 * 	<li><b>ttl</b> : Time To Live or Hop Limit</li>
 * 	<li><b>protocol</b> : Protocol or Upper Layer Protocol(Next Header)</li>
 * 	<li><b>checksum</b> : Header Checksum</li>
 * 	<li><b>options</b> : Options</li>
 * 	<li><b>padding</b> : Padding</li>
 * 	<li><b>srcAddress</b> : Source Address</li>
 * 	<li><b>dstAddress</b> : Destination Address</li>
 * </ul><br><br>
 *
 * <b>IPHeader</b> 객체는 내부에 필드별 정보를 별도의 Table을 구성하여 관리합니다. getFieldType()
 * 함수는 특정 필드명에 해당하는 <i>PtmpTypeValue</i> 값을 리턴하는 함수입니다.
 */
public class IPHeader extends Header {

	/** Version */
	protected Byte version;
	/** Header Length (IHL unit is 32bit word ...) */
	protected Byte headerLength;
	/** Type of Service */
	protected Byte typeOfService;
	/** Total Length */
	protected Short totalLength;
	/** Identification */
	protected Short identification;
	/** Flags */
	protected Byte flags;
	/** Fragment Offset */
	protected Short fragmentOffset;
	/** Time To Live or Hop Limit */
	protected Short ttl;
	/** Protocol or Upper Layer Protocol(Next Header) */
	protected Short protocol;
	/** Header Checksum */
	protected Short checksum;
	/** Options */
	protected int options;
	/** Padding */
	protected int padding;
	/** Source Address */
	protected IPAddress srcAddress;
	/** Destination Address */
	protected IPAddress dstAddress;

	/**
	 * Per-instance name/value snapshot of the fields, kept in wire order. It stays empty until
	 * populateFieldTable runs, which read does last. Until then, setters change only the field.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
	
	/**
	 * 생성자입니다.
	 * 
	 * @param factory
	 * 			IPCResponseFactory 객체.
	 */
	public IPHeader(IPCResponseFactory factory) {
		super(factory);
	}
	
	/** Version getter */
	public Byte getVersion() {
		return this.version;
	}

	/** Version setter */
	public void setVersion(Byte version) {
		this.version = version;
		// The table entry is replaced only if one already exists. The name is matched ignoring
		// case, and only the first match is updated. Every setter below follows the same pattern.
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("version") )
			{
				fieldTable.set(i, new Pair<String, Object>("version", version));
				return;
			}
		}
	}
	/** Header Length (IHL unit is 32bit word ...) getter */
	public Byte getHeaderLength() {
		return this.headerLength;
	}

	/** Header Length (IHL unit is 32bit word ...) setter */
	public void setHeaderLength(Byte headerLength) {
		this.headerLength = headerLength;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("headerLength") )
			{
				fieldTable.set(i, new Pair<String, Object>("headerLength", headerLength));
				return;
			}
		}
	}
	/** Type of Service getter */
	public Byte getTypeOfService() {
		return this.typeOfService;
	}

	/** Type of Service setter */
	public void setTypeOfService(Byte typeOfService) {
		this.typeOfService = typeOfService;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("typeOfService") )
			{
				fieldTable.set(i, new Pair<String, Object>("typeOfService", typeOfService));
				return;
			}
		}
	}
	/** Total Length getter */
	public Short getTotalLength() {
		return this.totalLength;
	}

	/** Total Length setter */
	public void setTotalLength(Short totalLength) {
		this.totalLength = totalLength;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("totalLength") )
			{
				fieldTable.set(i, new Pair<String, Object>("totalLength", totalLength));
				return;
			}
		}
	}
	/** Identification getter */
	public Short getIdentification() {
		return this.identification;
	}

	/** Identification setter */
	public void setIdentification(Short identification) {
		this.identification = identification;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("identification") )
			{
				fieldTable.set(i, new Pair<String, Object>("identification", identification));
				return;
			}
		}
	}
	/** Flags getter */
	public Byte getFlags() {
		return this.flags;
	}

	/** Flags setter */
	public void setFlags(Byte flags) {
		this.flags = flags;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("flags") )
			{
				fieldTable.set(i, new Pair<String, Object>("flags", flags));
				return;
			}
		}
	}
	/** Fragment Offset getter */
	public Short getFragmentOffset() {
		return this.fragmentOffset;
	}

	/** Fragment Offset setter */
	public void setFragmentOffset(Short fragmentOffset) {
		this.fragmentOffset = fragmentOffset;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("fragmentOffset") )
			{
				fieldTable.set(i, new Pair<String, Object>("fragmentOffset", fragmentOffset));
				return;
			}
		}
	}
	/** Time To Live or Hop Limit getter */
	public Short getTtl() {
		return this.ttl;
	}

	/** Time To Live or Hop Limit setter */
	public void setTtl(Short ttl) {
		this.ttl = ttl;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("ttl") )
			{
				fieldTable.set(i, new Pair<String, Object>("ttl", ttl));
				return;
			}
		}
	}
	/** Protocol or Upper Layer Protocol(Next Header) getter */
	public Short getProtocol() {
		return this.protocol;
	}

	/** Protocol or Upper Layer Protocol(Next Header) setter */
	public void setProtocol(Short protocol) {
		this.protocol = protocol;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("protocol") )
			{
				fieldTable.set(i, new Pair<String, Object>("protocol", protocol));
				return;
			}
		}
	}
	/** Header Checksum getter */
	public Short getChecksum() {
		return this.checksum;
	}

	/** Header Checksum setter */
	public void setChecksum(Short checksum) {
		this.checksum = checksum;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("checksum") )
			{
				fieldTable.set(i, new Pair<String, Object>("checksum", checksum));
				return;
			}
		}
	}
	/** Options getter */
	public int getOptions() {
		return this.options;
	}

	/** Options setter */
	public void setOptions(int options) {
		// options is a primitive int, so the table holds a boxed Integer, and the value is 0, not
		// null, before read.
		this.options = options;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("options") )
			{
				fieldTable.set(i, new Pair<String, Object>("options", options));
				return;
			}
		}
	}
	/** Padding getter */
	public int getPadding() {
		return this.padding;
	}

	/** Padding setter */
	public void setPadding(int padding) {
		this.padding = padding;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("padding") )
			{
				fieldTable.set(i, new Pair<String, Object>("padding", padding));
				return;
			}
		}
	}
	/** Source Address getter */
	public IPAddress getSrcAddress() {
		return this.srcAddress;
	}

	/** Source Address setter */
	public void setSrcAddress(IPAddress srcAddress) {
		this.srcAddress = srcAddress;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("srcAddress") )
			{
				fieldTable.set(i, new Pair<String, Object>("srcAddress", srcAddress));
				return;
			}
		}
	}
	/** Destination Address getter */
	public IPAddress getDstAddress() {
		return this.dstAddress;
	}

	/** Destination Address setter */
	public void setDstAddress(IPAddress dstAddress) {
		this.dstAddress = dstAddress;
		for (int i = 0; i < fieldTable.size(); i++)
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("dstAddress") )
			{
				fieldTable.set(i, new Pair<String, Object>("dstAddress", dstAddress));
				return;
			}
		}
	}

	/**
	 * Names are listed in the order read consumes them and populateFieldTable stores them, so all
	 * three must change together. A new list is built on each call, so callers may modify it
	 * freely.
	 */
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("version");
		fieldNames.add("headerLength");
		fieldNames.add("typeOfService");
		fieldNames.add("totalLength");
		fieldNames.add("identification");
		fieldNames.add("flags");
		fieldNames.add("fragmentOffset");
		fieldNames.add("ttl");
		fieldNames.add("protocol");
		fieldNames.add("checksum");
		fieldNames.add("options");
		fieldNames.add("padding");
		fieldNames.add("srcAddress");
		fieldNames.add("dstAddress");
		return fieldNames;
	}
	
	/**
	 * Matching is exact and case-sensitive, unlike the setters' lookup. An unknown name yields
	 * null, and a null name throws NullPointerException. Each type must agree with the read call
	 * for that field, e.g. totalLength is SHORT and is read with readShort.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		PtmpTypeValue fieldType = null;
		if ( fieldName.equals("version") )
			return PtmpTypeValue.BYTE;
		if ( fieldName.equals("headerLength") )
			return PtmpTypeValue.BYTE;
		if ( fieldName.equals("typeOfService") )
			return PtmpTypeValue.BYTE;
		if ( fieldName.equals("totalLength") )
			return PtmpTypeValue.SHORT;
		if ( fieldName.equals("identification") )
			return PtmpTypeValue.SHORT;
		if ( fieldName.equals("flags") )
			return PtmpTypeValue.BYTE;
		if ( fieldName.equals("fragmentOffset") )
			return PtmpTypeValue.SHORT;
		if ( fieldName.equals("ttl") )
			return PtmpTypeValue.SHORT;
		if ( fieldName.equals("protocol") )
			return PtmpTypeValue.SHORT;
		if ( fieldName.equals("checksum") )
			return PtmpTypeValue.SHORT;
		if ( fieldName.equals("options") )
			return PtmpTypeValue.INT;
		if ( fieldName.equals("padding") )
			return PtmpTypeValue.INT;
		if ( fieldName.equals("srcAddress") )
			return PtmpTypeValue.IP_ADDRESS;
		if ( fieldName.equals("dstAddress") )
			return PtmpTypeValue.IP_ADDRESS;
		// Reached only for names not listed above. fieldType is never assigned, so this always
		// returns null.
		return fieldType;
	}
	
	@Override
	public void populateFieldTable() {
		// Entries are appended without clearing, so each call adds fourteen more. After a second
		// call, setters update only the earlier set, since they stop at the first match.
		fieldTable.add(new Pair<String, Object>("version", version));
		fieldTable.add(new Pair<String, Object>("headerLength", headerLength));
		fieldTable.add(new Pair<String, Object>("typeOfService", typeOfService));
		fieldTable.add(new Pair<String, Object>("totalLength", totalLength));
		fieldTable.add(new Pair<String, Object>("identification", identification));
		fieldTable.add(new Pair<String, Object>("flags", flags));
		fieldTable.add(new Pair<String, Object>("fragmentOffset", fragmentOffset));
		fieldTable.add(new Pair<String, Object>("ttl", ttl));
		fieldTable.add(new Pair<String, Object>("protocol", protocol));
		fieldTable.add(new Pair<String, Object>("checksum", checksum));
		fieldTable.add(new Pair<String, Object>("options", options));
		fieldTable.add(new Pair<String, Object>("padding", padding));
		fieldTable.add(new Pair<String, Object>("srcAddress", srcAddress));
		fieldTable.add(new Pair<String, Object>("dstAddress", dstAddress));
	}

	@Override
	public void read(EncodedBuffer buffer) {
		// The base Header fields come first in the buffer, so this must run before the reads
		// below.
		super.read(buffer);
		// Read order is the wire layout: three bytes, two shorts, a byte, four shorts, two ints,
		// then two addresses. Reordering a read or changing its width shifts every later field.
		this.version = readByte(buffer);
		this.headerLength = readByte(buffer);
		this.typeOfService = readByte(buffer);
		this.totalLength = readShort(buffer);
		this.identification = readShort(buffer);
		this.flags = readByte(buffer);
		this.fragmentOffset = readShort(buffer);
		this.ttl = readShort(buffer);
		this.protocol = readShort(buffer);
		this.checksum = readShort(buffer);
		this.options = readInt(buffer);
		this.padding = readInt(buffer);
		this.srcAddress = readIPAddress(buffer);
		this.dstAddress = readIPAddress(buffer);
		// This runs after every field is decoded, so the table holds the values just read.
		populateFieldTable();
	}

}
