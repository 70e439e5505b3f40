/*
 * Exposes an IPS process through named messages. Each method passes its own name, plus any
 * arguments, to send, getObject, getInt or getBool, and casts getObject results to String. The
 * three methods returning structured objects instead ask the factory, passing this process (and an
 * index) as the key. getIpsListSize and getSubCategorySize report the counts for the two
 * index-based getters.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class IPsProcess extends Process {

    public IPsProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message) {
        super(factory,session,message);
    }

    public void setConfigLocation(String configLocation) {
        this.send("setConfigLocation",configLocation);
    }

    public String getConfigLocation() {
        return (String)this.getObject("getConfigLocation");
    }

    /**
     * The index is forwarded unchanged. Its valid range is whatever the receiving side accepts for
     * getIpsListSize's count.
     */
    public String getIpsAt(int index) {
        return (String)this.getObject("getIpsAt",index);
    }

    public String getAclForIps(String ipsName) {
        return (String)this.getObject("getAclForIps",ipsName);
    }

    public void addIps(String ipsName,String aclName) {
        this.send("addIps",ipsName,aclName);
    }

    /**
     * The boolean comes back from the getBool reply rather than being computed locally.
     */
    public boolean deleteIps(String ipsName) {
        return this.getBool("deleteIps",ipsName);
    }

    public int getIpsListSize() {
        return this.getInt("getIpsListSize");
    }

    /**
     * Goes through the factory instead of getObject, so the result arrives as a typed
     * SignatureCategory rather than a cast Object.
     */
    public SignatureCategory getRootSigCategory() {
        return this.getFactory().getRootSigCategory(this);
    }

    public Category getSubCategoryAt(int index) {
        return this.getFactory().getSubCategoryAt(this,index);
    }

    public int getSubCategorySize() {
        return this.getInt("getSubCategorySize");
    }

    public ICMPSignature getIcmpSignature() {
        return this.getFactory().getIcmpSignature(this);
    }

    public void setRetryCount(int retryCount) {
        this.send("setRetryCount",retryCount);
    }

    public int getRetryCount() {
        return this.getInt("getRetryCount");
    }

    public void setNotifyLog(boolean notifyLog) {
        this.send("setNotifyLog",notifyLog);
    }

    public boolean isSysLogEnabled() {
        return this.getBool("isSysLogEnabled");
    }
}
