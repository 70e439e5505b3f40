/*
 * Wrapper for one numbered sequence entry of a crypto map, with calls that read its sequence
 * number and completeness and that set or read its match address and SA lifetime. Each method
 * forwards its own name and arguments to a helper inherited from IPCObject. Setters use send and
 * return nothing, while getters use getInt, getBool or getObject.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class CryptoMapSeq extends IPCObject {

  public CryptoMapSeq(IPCFactory factory, PacketTracerSession session, IPCMessageLTV messageLtv) {
    super(factory, session, messageLtv);
  }

  //------------------------------------------------------------------------
  // CryptoMapSeq related
  //------------------------------------------------------------------------
  public int getSeqNum() {
    return getInt("getSeqNum");
  }

  //------------------------------------------------------------------------
  // CryptoMapSeq related
  //------------------------------------------------------------------------
  public boolean isIncomplete() {
    return getBool("isIncomplete");
  }

  //------------------------------------------------------------------------
  // CryptoMapSeq related
  //------------------------------------------------------------------------
  public void setMatchAdd(final String acl) {
    // The acl argument is sent as given and no result comes back, so the stored value can only be
    // checked through getMatchAdd.
    send("setMatchAdd", acl);
  }

  //------------------------------------------------------------------------
  // CryptoMapSeq related
  //------------------------------------------------------------------------
  public String getMatchAdd() {
    // A ClassCastException follows if getObject returns anything other than a String.
    return (String) getObject("getMatchAdd");
  }

  //------------------------------------------------------------------------
  // CryptoMapSeq related
  //------------------------------------------------------------------------
  public void setSaLifeTime(final int saLifeTime) {
    send("setSaLifeTime", saLifeTime);
  }

  //------------------------------------------------------------------------
  // CryptoMapSeq related
  //------------------------------------------------------------------------
  public int getSaLifeTime() {
    return getInt("getSaLifeTime");
  }

}
