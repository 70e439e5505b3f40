/*
 * Reads a QoS policy map's name, type, class list, bandwidth totals and feature flags, and can
 * change its map type or trigger updateOutputPort. Scalar getters pass their method name to the
 * inherited getInt, getBool or getObject. getClassAt instead asks the factory for a
 * PolicyMapQosClass, and MapType crosses as an integer.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.MapType;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * wrapper class for qos_policy_map_t
 */
public class PolicyMap extends IPCObject {

  public PolicyMap(IPCFactory parentFactory, PacketTracerSession session, IPCMessageLTV ltv) {
    super(parentFactory, session, ltv);
  }

  public int getClassCnt() {

    return getInt("getClassCnt");
  }

  public PolicyMapQosClass getClassAt(int intValue0) {

    // Passes this map and the index unchanged to the factory; no check against getClassCnt is made
    // here.
    return getFactory().getClassAt(this, intValue0);
  }

  public int getTotalBandwidth() {

    return getInt("getTotalBandwidth");
  }

  public int getTotalBandwidthPercent() {

    return getInt("getTotalBandwidthPercent");
  }

  public int getTotalBandwidthRemainPercent() {

    return getInt("getTotalBandwidthRemainPercent");
  }

  public boolean isBandwidthConfigured() {

    return getBool("isBandwidthConfigured");
  }

  public boolean isPriorityConfigured() {

    return getBool("isPriorityConfigured");
  }

  public boolean isFairQueueConfigured() {

    return getBool("isFairQueueConfigured");
  }

  public boolean isShapeConfigured() {

    return getBool("isShapeConfigured");
  }

  public boolean hasOutputFeature() {

    return getBool("hasOutputFeature");
  }

  public boolean hasGtsFeature() {

    return getBool("hasGtsFeature");
  }

  public void updateOutputPort() {
    send("updateOutputPort");
  }

  public String getMapName() {

    return (String) getObject("getMapName");
  }

  public MapType getMapType() {
    int intVal = getInt("getMapType"); 
    return MapType.fromIntValue(intVal);
  }

  /* @param MapType type $*/
  public void setMapType(MapType type) {
    // Sends the enum's integer form, so a null type fails with NullPointerException before
    // sending.
    send("setMapType", type.getIntValue());
  }

  public String toString() {

    // Overrides Object.toString, so printing a PolicyMap or joining it into a string goes through
    // getObject and casts the reply to String.
    return (String) getObject("toString");
  }

}
