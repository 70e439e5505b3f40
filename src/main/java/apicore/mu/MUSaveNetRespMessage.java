/*
 * Converts a multi-user save net response to and from an EncodedBuffer. It has the same layout as
 * the request, but without depth and timeout. Fully saved entries are bare UUIDs, and the saved
 * net string is written after the partially saved list.
 */
package apicore.mu;

import apicore.message.UUID;
import apicore.ptmp.EncodedBuffer;

import java.util.ArrayList;

/*
 * MUSaveNetRespMessage 
 */

/**
 * This class represents multi-user back-channel save net response (MU_SAVE_NET_RESP)
 * 
 * 
 */

public class MUSaveNetRespMessage extends MultiUserMessage {

	//member variables
	public UUID saveReqId = UUID.makeRandom();
	/**
	 * Both ids start as random values and are replaced when getMessage reads them from the buffer.
	 */
	public UUID requestorId = UUID.makeRandom();
	public int saveOrder = 0;
	public String clusterId = "";
	public ArrayList<UUID> fullySaved = new ArrayList<UUID>();
	public ArrayList<PTSaveInfo> partiallySaved = new ArrayList<PTSaveInfo>();
	public String savedNet = "";
	
	public MUSaveNetRespMessage(){
		super.setType (PTMP_TYPE_MUSAVENETRESP);
	}
	
	/**
	 * Reading starts at saveReqId, so the caller must have consumed the type int before calling
	 * this method.
	 */
	public static MUSaveNetRespMessage getMessage (EncodedBuffer buffer) {
		
		int fullySavedArraySize = 0;
		int partiallySavedArraySize = 0;
		MUSaveNetRespMessage msnrm = new MUSaveNetRespMessage();
		msnrm.saveReqId = buffer.getUUID();
		msnrm.requestorId = buffer.getUUID();
		msnrm.saveOrder = buffer.getInt();
		msnrm.clusterId = buffer.getString();
		fullySavedArraySize = buffer.getInt();
		for(int x = 0; x < fullySavedArraySize; x++){
			msnrm.fullySaved.add(buffer.getUUID());
		}
		// The partially saved count is read only after every fully saved UUID, in the same order
		// that encodeTypeAndPayload writes them.
		partiallySavedArraySize = buffer.getInt();
		for(int x = 0; x < partiallySavedArraySize; x++){
			UUID ptid = buffer.getUUID();
			String clusterId = buffer.getString();
			int depthLeft = buffer.getInt();
			msnrm.partiallySaved.add(new PTSaveInfo(ptid, clusterId, depthLeft));
		}
		// The saved net is the final field, so it is read only after both lists have been fully
		// consumed.
		msnrm.savedNet = buffer.getString();
		return msnrm;
	}
	
	/**
	* Encodes the message
	*/
	public void  encodeTypeAndPayload (EncodedBuffer buffer) {
		buffer.putInt (super.getType());
		buffer.putUUID (this.saveReqId);
		buffer.putUUID (this.requestorId);
		buffer.putInt (this.saveOrder);
		buffer.putString (this.clusterId);
		// Fully saved first Array
		buffer.putInt (this.fullySaved.size());
		for(int x = 0; x < this.fullySaved.size(); x++){
			buffer.putUUID (this.fullySaved.get(x));
		}
		// Partially saved PTSaveInfo Array
		buffer.putInt (this.partiallySaved.size());
		for(int x = 0; x < this.partiallySaved.size(); x++){
			buffer.putUUID (this.partiallySaved.get(x).ptid);
			buffer.putString (this.partiallySaved.get(x).clusterId);
			buffer.putInt(this.partiallySaved.get(x).depthLeft);
		}
		// Saved net as string
		buffer.putString(this.savedNet);
		buffer.flip();
	}
	
	/**
	 * Returns an empty string, so logging this message shows none of its fields.
	 */
	@Override
	public String toString() {
		String retStr = new String();		
		return retStr;
	}
}
