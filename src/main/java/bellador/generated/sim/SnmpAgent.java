/*
 * Client-side handle for an SNMP agent process that manages community strings and an enabled flag.
 * Every method forwards a named request through calls inherited from Process, turning Access
 * values into their int codes and back.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;
import apicore.util.Pair;

import bellador.generated.IPCFactory;
import bellador.generated.enums.Access;
import bellador.ipc.IPCMessageLTV;

public class SnmpAgent extends Process {
    public SnmpAgent(IPCFactory factory, PacketTracerSession ptSession, IPCMessageLTV message) {
        super(factory, ptSession, message);
    }

    public Pair<String, Access> getCommunity(String str) {
        // The reply is cast unchecked to Pair<String, Integer>, so a reply of another shape throws
        // only when its parts are used, and a null reply throws NullPointerException at getFirst.
        // The int is then mapped back through Access.fromIntValue.
        Pair<String, Integer> tmp = (Pair<String, Integer>) this.getObject("getCommunity", str);
        return new Pair<String, Access>(tmp.getFirst(), Access.fromIntValue(tmp.getSecond()));
    }

    public Pair<String, Access> getCommunityAt(int index) {
        Pair<String, Integer> tmp = (Pair<String, Integer>) this.getObject("getCommunityAt", index);
        return new Pair<String, Access>(tmp.getFirst(), Access.fromIntValue(tmp.getSecond()));
    }

    public boolean removeCommunity(String str) {
        return this.getBool("removeCommunity", str);
    }

    /**
     * The access level is sent as its int code, the same form getCommunity and getCommunityAt
     * decode.
     */
    public void addCommunity(String str, Access acc) {
        this.send("addCommunity", str, acc.getIntValue());
    }

    public int getCommunityCount() {
        return this.getInt("getCommunityCount");
    }

    public boolean isEnabled() {
        return this.getBool("isEnabled");
    }

    public void setEnabled(boolean flag) {
        this.send("setEnabled", flag);
    }
}
