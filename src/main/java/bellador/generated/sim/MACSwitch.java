package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

@Generated
public class MACSwitch extends Process  {


    @Generated
    public MACSwitch(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }


    public boolean addStaticMac(MACAddress macAddr, int vlanId, String portName) {
        return getBool("addStaticMac", macAddr, vlanId, portName);
    }


    public boolean removeStaticMac(MACAddress macAddr, int vlanId, String portName) {
        return getBool("removeStaticMac", macAddr, vlanId, portName);
    }


    public int getStaticMacCount() {
        return getInt("getStaticMacCount");
    }


    public StaticMac getGlobalMacAt(int index) {
        return (StaticMac) getObject("getGlobalMacAt", index);
    }


    public boolean portExistedInStatic(String portname) {
        return getBool("portExistedInStatic", portname);
    }


    public boolean isEntryExisted(MACAddress macAddr, int vlanId, String portName) {
        return getBool("isEntryExisted", macAddr, vlanId, portName);
    }


}
