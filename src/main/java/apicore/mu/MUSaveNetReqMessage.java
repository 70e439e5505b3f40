/*
 * Converts a multi-user save net request to and from an EncodedBuffer; encodeTypeAndPayload writes
 * the fields in a fixed order and getMessage reads them back in the same order. The request
 * carries two ids, three ints, a cluster id and two counted lists of PTSaveInfo. For fully saved
 * entries only the ptid travels on the wire, while partially saved entries carry the ptid, cluster
 * id and depth left.
 */
package apicore.mu;

import apicore.message.UUID;
import apicore.ptmp.EncodedBuffer;

import java.util.ArrayList;

/*
 * MUSaveNetReqMessage 
 */

/**
 * This class represents multi-user back-channel save net request (MU_SAVE_NET_REQ)
 * 
 * 
 */
public class MUSaveNetReqMessage extends MultiUserMessage {

	//member variables
	public UUID saveReqId = new UUID("{00000000-0000-0000-0000-000000000000}");	
	public UUID requestorId = new UUID("{00000000-0000-0000-0000-000000000000}");
	public int depthInfo = 0;
	public int timeoutInfo = 0;
	public int saveOrder = 0;
	public String clusterId = "";
	public ArrayList<PTSaveInfo> fullySaved = new ArrayList<PTSaveInfo>();
	public ArrayList<PTSaveInfo> partiallySaved = new ArrayList<PTSaveInfo>();
	
	public MUSaveNetReqMessage(){
		super.setType(PTMP_TYPE_MUSAVENETREQ);
	}
	
	/**
	 * Reading starts at saveReqId, so the type int that encodeTypeAndPayload writes first must
	 * already have been consumed from the buffer.
	 */
	public static MUSaveNetReqMessage getMessage (EncodedBuffer buffer) {
		
		int fullySavedArraySize = 0;
		int partiallySavedArraySize = 0;
		MUSaveNetReqMessage msnrm = new MUSaveNetReqMessage();
		msnrm.saveReqId = buffer.getUUID();
		msnrm.requestorId = buffer.getUUID();
		msnrm.depthInfo = buffer.getInt();
		msnrm.timeoutInfo = buffer.getInt();
		msnrm.saveOrder = buffer.getInt();
		msnrm.clusterId = buffer.getString();
		fullySavedArraySize = buffer.getInt();
		// A count of zero or a negative count makes this loop run zero times and leaves the list
		// empty.
		for(int x = 0; x < fullySavedArraySize; x++){
			// only the ptid of fully saved entries is on the wire
			msnrm.fullySaved.add(new PTSaveInfo(buffer.getUUID(), "", 0));
		}
		// This count is read only after every fully saved UUID, so both lists must be read in
		// exactly the order they were written.
		partiallySavedArraySize = buffer.getInt();
		for(int x = 0; x < partiallySavedArraySize; x++){
			UUID ptid = buffer.getUUID();
			String clusterId = buffer.getString();
			int depthLeft = buffer.getInt();
			msnrm.partiallySaved.add(new PTSaveInfo(ptid, clusterId, depthLeft));
		}
		return msnrm;
	}
	
	/**
	 * Encodes the message
	 */
	@Override
	public void  encodeTypeAndPayload (EncodedBuffer buffer) {
		// Example layout for two fully saved entries and one partially saved entry: type, two
		// UUIDs, three ints, the cluster id string, then 2, two UUIDs, then 1, and one UUID,
		// string and int.
		buffer.putInt (super.getType());
		buffer.putUUID (this.saveReqId);
		buffer.putUUID (this.requestorId);
		buffer.putInt (this.depthInfo);
		buffer.putInt (this.timeoutInfo);
		buffer.putInt (this.saveOrder);
		buffer.putString (this.clusterId);
		// Fully saved first Array
		buffer.putInt (this.fullySaved.size());
		// The clusterId and depthLeft of fully saved entries are never written, so after a round
		// trip they come back as "" and 0.
		for(int x = 0; x < this.fullySaved.size(); x++){
			buffer.putUUID (this.fullySaved.get(x).ptid);
		}
		// Partially saved PTSaveInfo Array
		buffer.putInt (this.partiallySaved.size());
		for(int x = 0; x < this.partiallySaved.size(); x++){
			buffer.putUUID (this.partiallySaved.get(x).ptid);
			buffer.putString (this.partiallySaved.get(x).clusterId);
			buffer.putInt(this.partiallySaved.get(x).depthLeft);
		}
		// The flip is the last step, after every field has been written.
		buffer.flip();
	}
	
	// method to display a message contents
	public String toString() {
		// Neither saved list appears in this text; only the scalar fields and ids are shown.
		String retStr = new String();		
		retStr += "[MUSaveNetReqMessage: \n";
		retStr += "        saveReqId: " + this.saveReqId + "\n";
		retStr += "      requestorId: " + this.requestorId + "\n";
		retStr += "        depthInfo: " + this.depthInfo + "\n";
		retStr += "      timeoutInfo: " + this.timeoutInfo + "\n";
		retStr += "        saveOrder: " + this.saveOrder + "\n";
		retStr += "        clusterId: " + this.clusterId + "\n";
		retStr += "]";
		return retStr;
	}
}
