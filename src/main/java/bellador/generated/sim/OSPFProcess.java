package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;
import apicore.util.Pair;

import bellador.generated.IPCFactory;
import bellador.generated.enums.OSPFAuthType;
import bellador.generated.enums.OSPFDefaultInfoOrig;
import bellador.generated.enums.OSPFLogChanges;
import bellador.ipc.IPCMessageLTV;

/**
 * Client-side proxy for one OSPF process; each method forwards a named call over the session and
 * returns or decodes the reply.
 */
public class OSPFProcess extends RoutingProtocol {

    
public OSPFProcess(IPCFactory factory,PacketTracerSession session,IPCMessageLTV ltv) {
super(factory,session,ltv);

}

/**
 * getProcessId<br>
 * @return the Int result
 */
public int getProcessId() {
    // The call name string must match the remote method name exactly, since dispatch is by name.
    return this.getInt("getProcessId");
}

/**
 * getRouterId<br>
 * @return the IPAddress result
 */
public IPAddress getRouterId() {
    return (IPAddress)this.getObject("getRouterId");
}

/**
 * getAreaCount<br>
 * @return the Int result
 */
public int getAreaCount() {
    return this.getInt("getAreaCount");
}

/**
 * getAreaAt<br>
 * @param index the Int
 * @return the OSPFArea result
 */
public OSPFArea getAreaAt(int index) {
    // Areas are built through the factory, which ties the returned object to this process.
    return getFactory().getAreaAt(this,index);
}

/**
 * getArea<br>
 * @param areaId the IPAddress
 * @return the OSPFArea result
 */
public OSPFArea getArea(IPAddress areaId) {
    return getFactory().getArea(this,areaId);
}

/**
 * removeArea<br>
 * @param areaId the IPAddress
 */
public void removeArea(IPAddress areaId) {
    this.send("removeArea",areaId);
}

/**
 * setAreaAuthentication<br>
 * @param areaId the IPAddress
 * @param authType the OSPFAuthType
 * @return the Bool result
 */
public boolean setAreaAuthentication(IPAddress areaId,OSPFAuthType authType) {
    // The enum is sent as its int value, so the remote side must use the same numbering.
    return this.getBool("setAreaAuthentication",areaId,authType.getIntValue());
}

/**
 * getAreaAuthenticationCount<br>
 * @return the Int result
 */
public int getAreaAuthenticationCount() {
    return this.getInt("getAreaAuthenticationCount");
}

/**
 * getAreaAuthenticationAt<br>
 * @param index the Int
 * @return the Pair&lt;Int,IPAddress&gt; result
 */
public Pair<Integer, IPAddress> getAreaAuthenticationAt(int index) {
    // The raw reply is cast unchecked; a reply of another shape fails here with a
    // ClassCastException.
    Pair<Integer, IPAddress> temp = (Pair)this.getObject("getAreaAuthenticationAt",index);
    // Rewraps the pair with typed members so callers get Pair<Integer, IPAddress>.
    return new Pair<Integer, IPAddress>(  temp.getFirst(),temp.getSecond());
}

/**
 * getAreaAuthentication<br>
 * @param areaId the IPAddress
 * @return the OSPFAuthType result
 */
public OSPFAuthType getAreaAuthentication(IPAddress areaId) {
    // The int reply is mapped back to the enum; the same numbering must hold in both directions.
    return OSPFAuthType.fromIntValue(this.getInt("getAreaAuthentication",areaId));
}

/**
 * setDefaultInfoOrig<br>
 * @param defaultOrig the OSPFDefaultInfoOrig
 */
public void setDefaultInfoOrig(OSPFDefaultInfoOrig defaultOrig) {
    this.send("setDefaultInfoOrig",defaultOrig.getIntValue());
}

/**
 * getDefaultInfoOrig<br>
 * @return the OSPFDefaultInfoOrig result
 */
public OSPFDefaultInfoOrig getDefaultInfoOrig() {
    return OSPFDefaultInfoOrig.fromIntValue(this.getInt("getDefaultInfoOrig"));
}

/**
 * setLogAdjacencyChanges<br>
 * @param logChanges the OSPFLogChanges
 */
public void setLogAdjacencyChanges(OSPFLogChanges logChanges) {
    this.send("setLogAdjacencyChanges",logChanges.getIntValue());
}

/**
 * getLogAdjacencyChanges<br>
 * @return the OSPFLogChanges result
 */
public OSPFLogChanges getLogAdjacencyChanges() {
    return OSPFLogChanges.fromIntValue(this.getInt("getLogAdjacencyChanges"));
}

/**
 * addConfiguredNetwork<br>
 * @param address the IPAddress
 * @param wildcard the IPAddress
 * @param area the IPAddress
 */
public void addConfiguredNetwork(IPAddress address,IPAddress wildcard,IPAddress area) {
    // Arguments go in the order address, wildcard, area, and the remote side reads them in that
    // order.
    this.send("addConfiguredNetwork",address,wildcard,area);
}

/**
 * removeConfigureNetwork<br>
 * @param address the IPAddress
 * @param wildcard the IPAddress
 * @param area the IPAddress
 */
public void removeConfigureNetwork(IPAddress address,IPAddress wildcard,IPAddress area) {
    // Call name is spelled removeConfigureNetwork; it must stay identical to the remote name.
    this.send("removeConfigureNetwork",address,wildcard,area);
}

/**
 * getConfNetworkCount<br>
 * @return the Int result
 */
public int getConfNetworkCount() {
    return this.getInt("getConfNetworkCount");
}

/**
 * getConfNetworkAt<br>
 * @param index the Int
 * @return the OSPFAreaNetwork result
 */
public OSPFAreaNetwork getConfNetworkAt(int index) {
    return (OSPFAreaNetwork)this.getObject("getConfNetworkAt",index);
}

/**
 * getAreaId<br>
 * @param address the IPAddress
 * @param wildcard the IPAddress
 * @return the IPAddress result
 */
public IPAddress getAreaId(IPAddress address,IPAddress wildcard) {
    return (IPAddress)this.getObject("getAreaId",address,wildcard);
}

/**
 * setDefaultPassiveInt<br>
 * @param defaultPassiveInt the Bool
 */
public void setDefaultPassiveInt(boolean defaultPassiveInt) {
    this.send("setDefaultPassiveInt",defaultPassiveInt);
}

/**
 * getDefaultPassiveInt<br>
 * @return the Bool result
 */
public boolean getDefaultPassiveInt() {
    return this.getBool("getDefaultPassiveInt");
}

/**
 * setPassiveInt<br>
 * @param interfaceName the Str
 * @param passive the Bool
 */
public void setPassiveInt(String interfaceName,boolean passive) {
    this.send("setPassiveInt",interfaceName,passive);
}

/**
 * generateOspfRoutes<br>
 * @param address the IPAddress
 */
public void generateOspfRoutes(IPAddress address) {
    this.send("generateOspfRoutes",address);
}


}
