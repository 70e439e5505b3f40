/*
 * Configures one class inside a policy map: bandwidth, queue limit, priority, DSCP or precedence
 * marking, shaping and fair-queue settings, plus read-only defaults and flags. Setters and resets
 * go through send and get no reply. Getters go through getInt or getBool, each keyed by its own
 * method name. The marking is the one object-valued member: it is added from three values,
 * removed, or fetched as a PolicyClassSetDscp through the factory.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.WredType;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * wrapper class for class_map_qos_s and class_map_qos_sc
 */
public class PolicyMapQosClass extends IPCObject {

  /**
   * Hands the factory, session and message unchanged to IPCObject.
   */
  public PolicyMapQosClass(IPCFactory parentFactory, PacketTracerSession session, IPCMessageLTV ltv) {
    super(parentFactory, session, ltv);
  } 

  /**
   * Sends the call with no arguments; like the other reset methods here it returns nothing, so no
   * result comes back to the caller.
   */
  public void resetBandwidth() {
    send("resetBandwidth");
  }

  /* @param int boundSetValue $*/
  public void setBandwidth(int boundSetValue) {
    send("setBandwidth", boundSetValue);
  }

  public int getBandwidth() {

    return getInt("getBandwidth");
  }

  /* @param int boundSetValue $*/
  public void setBandwidthPercent(int boundSetValue) {
    send("setBandwidthPercent", boundSetValue);
  }

  public int getBandwidthPercent() {

    return getInt("getBandwidthPercent");
  }

  /* @param int boundSetValue $*/
  public void setBandwidthRemainingPercent(int boundSetValue) {
    send("setBandwidthRemainingPercent", boundSetValue);
  }

  public int getBandwidthRemainingPercent() {

    return getInt("getBandwidthRemainingPercent");
  }

  public boolean isBandwidthConfigured() {

    return getBool("isBandwidthConfigured");
  }

  public void resetQueueLimit() {
    send("resetQueueLimit");
  }

  public int getQueueLimit() {

    return getInt("getQueueLimit");
  }

  /* @param int boundSetValue $*/
  public void setQueueLimit(int boundSetValue) {
    send("setQueueLimit", boundSetValue);
  }

  public int getDefaultQueueLimit() {

    return getInt("getDefaultQueueLimit");
  }

  public void resetPriority() {
    send("resetPriority");
  }

  /* @param int level @param int boundSetValue $*/
  public void setPriority(int level, int boundSetValue) {
    // Sends level first and then boundSetValue; swapping the arguments changes what is sent.
    send("setPriority", level, boundSetValue);
  }

  public int getPriority() {

    return getInt("getPriority");
  }

  /* @param int level @param int boundSetValue $*/
  public void setPriorityPercent(int level, int boundSetValue) {
    // Uses the same argument order as setPriority: level first, then boundSetValue.
    send("setPriorityPercent", level, boundSetValue);
  }

  public int getPriorityPercent() {

    return getInt("getPriorityPercent");
  }

  public int getPriorityBurst() {

    return getInt("getPriorityBurst");
  }

  public int getPriorityBurstDefault() {

    return getInt("getPriorityBurstDefault");
  }

  public boolean isPriorityConfigured() {

    return getBool("isPriorityConfigured");
  }

  /* @param WredType classDscpType @param boolean isIpv4Only @param int value $*/
  public void addSetDscpPrec(WredType classDscpType, boolean isIpv4Only, int value) {
    // Takes the same three values as PolicyClassSetDscp.update. The WredType is sent as its
    // integer, so a null type throws NullPointerException before sending.
    send("addSetDscpPrec", classDscpType.getIntValue(), isIpv4Only, value);
  }

  public void removeSetDscpPrec() {
    send("removeSetDscpPrec");
  }

  public PolicyClassSetDscp getSetDscpPrec() {

    // Delegates to the factory with this class instead of using getObject, so the result arrives
    // as a PolicyClassSetDscp wrapper.
    return getFactory().getSetDscpPrec(this);
  }

  public void resetShapeAvgCir() {
    send("resetShapeAvgCir");
  }

  /* @param int value $*/
  public void setShapeAvgCir(int value) {
    send("setShapeAvgCir", value);
  }

  public boolean isShapeConfigured() {

    return getBool("isShapeConfigured");
  }

  public int getFairQueueSize() {

    return getInt("getFairQueueSize");
  }

  public boolean isFairQueueConfigured() {

    return getBool("isFairQueueConfigured");
  }

  public int getDefaultFairQueueSize() {

    return getInt("getDefaultFairQueueSize");
  }

  public boolean isClassDefault() {

    return getBool("isClassDefault");
  }

}
