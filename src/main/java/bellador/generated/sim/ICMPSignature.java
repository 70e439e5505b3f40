package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.SigEventAction;
import bellador.generated.enums.TriState;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * Proxy for an ICMP signature. TriState and SigEventAction values cross the call as their int
 * codes.
 */
public class ICMPSignature extends IPCObject {
    public ICMPSignature(IPCFactory factory, PacketTracerSession s, IPCMessageLTV ltv) {
        super(factory,s,ltv);
    }
    
    /**
     * Get sigId.
     *
     * <p>Get sigId
     *
     * @return ICMP signature id. A signature ID can have multiple different sub-IDs.
     */
    public int getSigId() {
        return getInt("getSigId");
    }
    
    /**
     * Get subId.
     *
     * <p>Get subId
     *
     * @return ICMP signature sub id. And it is used to distinguish the actual ICMP packet type.
     */
    public int getSubId() {
        return getInt("getSubId");
    }
    
    /**
     * Get retired.
     *
     * <p>Get retired
     *
     * @return Whether the signature has been retired
     */
    public TriState getRetired() {
        // The remote int is mapped back through TriState.fromIntValue, so both sides must share
        // the same codes.
        return TriState.fromIntValue(getInt("getRetired"));
    }
    
    /**
     * Get enabled.
     *
     * <p>Get enabled
     *
     * @return Whether the signature has been enabled
     */
    public TriState getEnabled() {
        return TriState.fromIntValue(getInt("getEnabled"));
    }
    
    /**
     * Get eventActionCount.
     *
     * <p>Get eventActionCount
     *
     * @return The amount of event actions defined.
     */
    public int getEventActionCount() {
        return getInt("getEventActionCount");
    }
    
    /**
     * Get eventActionAt.
     *
     * <p>Get eventActionAt
     *
     * @param pos index
     *
     * @return The kind of action to be executed when the ICMP message is detected
     */
    public SigEventAction getEventActionAt(int pos) {
        // pos is passed on unchanged; this method does no range check against getEventActionCount.
        return SigEventAction.fromIntValue(getInt("getEventActionAt",pos));
    }
    
    /**
     * Set retired.
     *
     * <p>Set retired
     *
     * @param retired Whether the signature has been retired
     */
    public void setRetired(TriState retired) {
        // retired must not be null, since its int value is taken before sending.
        send("setRetired",retired.getIntValue());
    }
    
    /**
     * Set enabled.
     *
     * <p>Set enabled
     *
     * @param enabled whether the signature has been enabled
     */
    public void setEnabled(TriState enabled) {
        // enabled must not be null, since its int value is taken before sending.
        send("setEnabled",enabled.getIntValue());
    }
    
    /**
     * Set eventAction.
     *
     * <p>Set eventAction
     *
     * @param action The kind of action to be executed when the ICMP message is detected
     */
    public void setEventAction(SigEventAction action) {
        // action must not be null. It is sent as its int code, the same encoding getEventActionAt
        // decodes.
        send("setEventAction",action.getIntValue());
    }
}
