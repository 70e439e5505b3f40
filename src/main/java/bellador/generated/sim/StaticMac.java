/*
 * Holds one static MAC entry (a MAC address, a VLAN id and a port string) that is filled by
 * decoding an encoded buffer through the IPCData readers. Its getters and setters only read and
 * write the fields.
 */
package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

@SuppressWarnings("unused")

public class StaticMac extends IPCData {
    protected MACAddress macAddress;
    protected int vlanId;
    protected String port;
    public StaticMac(IPCResponseFactory factory) {
        super(factory);
    }

    /**
     * MAC Address
     */
    public MACAddress getMacAddress() {
        return macAddress;
    }
    /**
     * MAC Address
     */
    public void setMacAddress(MACAddress macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * VLAN Id
     */
    public int getVlanId() {
        return vlanId;
    }
    /**
     * VLAN Id
     */
    public void setVlanId(int vlanId) {
        this.vlanId = vlanId;
    }

    /**
     * Port
     */
    public String getPort() {
        return port;
    }
    /**
     * Port
     */
    public void setPort(String port) {
        this.port = port;
    }

    /**
     * The fields are read in a fixed order: MAC address, then an int VLAN id, then a string port.
     * Reordering these reads would give the fields the wrong decoded values.
     */
    public void read(EncodedBuffer stream) {
        macAddress = readMACAddress(stream);
        vlanId = readInt(stream);
        port = readString(stream);
    }
}
