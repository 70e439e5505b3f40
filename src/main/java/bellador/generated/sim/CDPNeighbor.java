/*
 * Carries one neighbor's summary, decoded field by field from a buffer. The fields are device id,
 * local and remote ports, platform, capability, version, hold time, software version and native
 * VLAN. Unlike the Pdu-based types, it calls no parent read and keeps no field table, so its
 * setters only assign.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class CDPNeighbor extends IPCData {
	protected String deviceId;
	protected String localPort;
	protected String remotePort;
	protected String platform;
	protected Byte capability;
	protected Byte cdpVersion;
	protected Byte holdTime;
	protected String softwareVersion;
	/**
	 * Boxed types let each value stay null until it is read or set.
	 */
	protected Short nativeVlan;

	public CDPNeighbor(IPCResponseFactory _responseFactory) {
		super(_responseFactory);
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getLocalPort() {
		return localPort;
	}

	public void setLocalPort(String localPort) {
		this.localPort = localPort;
	}

	public String getRemotePort() {
		return remotePort;
	}

	public void setRemotePort(String remotePort) {
		this.remotePort = remotePort;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public Byte getCapability() {
		return capability;
	}

	public void setCapability(Byte capability) {
		this.capability = capability;
	}

	public Byte getCdpVersion() {
		return cdpVersion;
	}

	public void setCdpVersion(Byte cdpVersion) {
		this.cdpVersion = cdpVersion;
	}

	public Byte getHoldTime() {
		return holdTime;
	}

	public void setHoldTime(Byte holdTime) {
		this.holdTime = holdTime;
	}

	public String getSoftwareVersion() {
		return softwareVersion;
	}

	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}

	public Short getNativeVlan() {
		return nativeVlan;
	}

	public void setNativeVlan(Short nativeVlan) {
		this.nativeVlan = nativeVlan;
	}

	@Override
	public void read(EncodedBuffer _obs) {
		// No super.read call is made, so no parent fields are consumed before deviceId. The reads
		// go in a fixed sequence: four strings, three bytes, a string, then a short.
		deviceId = readString(_obs);
		localPort = readString(_obs);
		remotePort = readString(_obs);
		platform = readString(_obs);
		// capability is a single byte here, the same type that CDPCapability decodes.
		capability = readByte(_obs);
		cdpVersion = readByte(_obs);
		holdTime = readByte(_obs);
		softwareVersion = readString(_obs);
		nativeVlan = readShort(_obs);
	}
}
