/*
 * Exposes an IPsec process's settings as named messages. Counts, flags and the global lifetime
 * come back as ints or booleans from getInt or getBool. Crypto map sets, transform sets and IKE
 * policies are fetched as typed objects through the factory, with this process as the key.
 * Additions and removals are sent one way with no reply.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class IPsecProcess extends Process {

    public IPsecProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message) {
        super(factory,session,message);
    }

    public int getGlobalLifeTime() {
        return this.getInt("getGlobalLifeTime");
    }

    public void setGlobalLifeTime(int lifeTime) {
        this.send("setGlobalLifeTime",lifeTime);
    }

    public int getCryptoMapSetCount() {
        return this.getInt("getCryptoMapSetCount");
    }

    /**
     * Uses the same index convention as the count from getCryptoMapSetCount. The index is passed
     * to the factory without checking.
     */
    public CryptoMapSet getCryptoMapSetAt(int index) {
        return this.getFactory().getCryptoMapSetAt(this,index);
    }

    public void addCryptoMapSetByNameSeq(String name,int sequence) {
        this.send("addCryptoMapSetByNameSeq",name,sequence);
    }

    public int getTransformSetCount() {
        return this.getInt("getTransformSetCount");
    }

    public TransformSet getTransformSetAt(int index) {
        return this.getFactory().getTransformSetAt(this,index);
    }

    /**
     * Lookup by name goes through the factory. removeTransformSetByName and
     * isTransformSetUsedByMap instead send the name as a plain message argument.
     */
    public TransformSet getTransformSetbyName(String name) {
        return this.getFactory().getTransformSetbyName(this,name);
    }

    public void addTransformSetByName(String name) {
        this.send("addTransformSetByName",name);
    }

    public void removeTransformSetByName(String name) {
        this.send("removeTransformSetByName",name);
    }

    public boolean isTransformSetUsedByMap(String name) {
        return this.getBool("isTransformSetUsedByMap",name);
    }

    public int getIkePolicyCount() {
        return this.getInt("getIkePolicyCount");
    }

    public IkePolicy getIkePolicyAt(int index) {
        return this.getFactory().getIkePolicyAt(this,index);
    }
}
