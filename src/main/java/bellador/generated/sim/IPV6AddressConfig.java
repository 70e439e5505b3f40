package bellador.generated.sim;

import apicore.message.IPV6Address;
import apicore.ptmp.EncodedBuffer;

import bellador.generated.enums.IPV6AddressType;
import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

/**
 * 데이터 자동 생성기(Data Generator)가 생성한 데이터 파일의 내용입니다.
 * 이 파일을 함부로 수정할 경우, 컴파일 오류 및 런타임 오류가 생길 수 있으므로 주의해 주시기 바랍니다.<br>
 * <b>IPV6AddressConfig</b> 클래스는 <i>IPCData</i> 클래스를 상속받아 구현되었으며, 
 * 클래스 정보는 아래와 같이 구성됩니다.<br><br>
 *  
 * 포함하는 필드는 다음과 같습니다.<br>
 * <ul>
 * 	<li><b>address</b> : IPV6 Address</li>
 * 	<li><b>prefix</b> : IPV6 Prefix</li>
 * 	<li><b>type</b> : IPV6 Address Type</li>
 * </ul>
 */
public class IPV6AddressConfig extends IPCData {

	/** IPV6 Address */
	protected IPV6Address address;
	/** IPV6 Prefix */
	protected int prefix;
	/** IPV6 Address Type */
	protected IPV6AddressType type;

	/**
	 * 생성자입니다.
	 * 
	 * @param factory
	 * 			IPCResponseFactory 객체.
	 */
	public IPV6AddressConfig(IPCResponseFactory factory) {
		super(factory);
	}
	
	/** IPV6 Address getter */
	public IPV6Address getAddress() {
		return this.address;
	}

	/** IPV6 Address setter */
	public void setAddress(IPV6Address address) {
		this.address = address;
	}
	/** IPV6 Prefix getter */
	public int getPrefix() {
		return this.prefix;
	}

	/** IPV6 Prefix setter */
	public void setPrefix(int prefix) {
		this.prefix = prefix;
	}
	/** IPV6 Address Type getter */
	public IPV6AddressType getType() {
		return this.type;
	}

	/** IPV6 Address Type setter */
	public void setType(IPV6AddressType type) {
		this.type = type;
	}


	@Override
	public void read(EncodedBuffer buffer) {
		// This method does not call super.read, so the buffer starts directly at the address. Wire
		// order is address, then prefix as an int, then type as an int mapped through
		// IPV6AddressType.fromIntValue.
		this.address = readIPV6Address(buffer);
		this.prefix = readInt(buffer);
		this.type = IPV6AddressType.fromIntValue(readInt(buffer));
	}

}
