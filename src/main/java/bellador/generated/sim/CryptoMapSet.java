/*
 * Wrapper for a named crypto map set that adds, removes and looks up its numbered sequences and
 * reads its flow tables. Plain values go through the IPCObject helpers send, getInt, getBool and
 * getObject by method name. Calls that return CryptoMapSeq or FlowTable objects are handed to the
 * factory, with this set passed as the owner. Add and remove return nothing, so callers confirm a
 * change with isSeqExisted or getCryptoSeqCount.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class CryptoMapSet extends IPCObject {

  public CryptoMapSet(IPCFactory factory, PacketTracerSession session, IPCMessageLTV messageLtv) {
    super(factory, session, messageLtv);
  }

  //------------------------------------------------------------------------
  // Crypto Map Set related
  //------------------------------------------------------------------------
  public void setCryptoSetName(final String name) {
    send("setCryptoSetName", name);
  }

  //------------------------------------------------------------------------
  // Crypto Map Set related
  //------------------------------------------------------------------------
  public String getCryptoSetName() {
    return (String) getObject("getCryptoSetName");
  }

  //------------------------------------------------------------------------
  // Crypto Map Set related
  //------------------------------------------------------------------------
  public void addCryptoMapSeqByNum(final int seqNum) {
    // Nothing comes back from send; calling isSeqExisted with the same number reports whether the
    // sequence is present afterward.
    send("addCryptoMapSeqByNum", seqNum);
  }

  //------------------------------------------------------------------------
  // Crypto Map Set related
  //------------------------------------------------------------------------
  public void removeCryptoMapSeqByNum(final int seqNum) {
    send("removeCryptoMapSeqByNum", seqNum);
  }

  //------------------------------------------------------------------------
  // Crypto Map Set related
  //------------------------------------------------------------------------
  public CryptoMapSeq getCryptoMapSeqAt(final int index) {
    // Unlike the getObject-based getters, this lookup goes through the factory, which receives
    // this set and the index.
    return getFactory().getCryptoMapSeqAt(this, index);
  }

  //------------------------------------------------------------------------
  // Crypto Map Set related
  //------------------------------------------------------------------------
  public CryptoMapSeq getCryptoSeqByNum(final int seqNum) {
    // This takes a sequence number, whereas getCryptoMapSeqAt takes a position index; both are
    // delegated to the factory with this set.
    return getFactory().getCryptoSeqByNum(this, seqNum);
  }

  //------------------------------------------------------------------------
  // Crypto Map Set related
  //------------------------------------------------------------------------
  public int getCryptoSeqCount() {
    return getInt("getCryptoSeqCount");
  }

  //------------------------------------------------------------------------
  // Crypto Map Set related
  //------------------------------------------------------------------------
  public boolean isSeqExisted(final int seqNum) {
    return getBool("isSeqExisted", seqNum);
  }

  //------------------------------------------------------------------------
  // Flow Table related
  //------------------------------------------------------------------------
  public int getFlowTableCount() {
    return getInt("getFlowTableCount");
  }

  public FlowTable getTableAtIndex(final int index) {
    // Like the sequence lookups, this delegates to the factory with this set; getFlowTableCount is
    // the matching count call.
    return getFactory().getTableAtIndex(this, index);
  }

}
