package apicore.mu;

import apicore.ptmp.EncodedBuffer;

/*
 * MuLinkUpdStatusMessage 
 */

/**
 * This class represents the multi-user back channel, update link status message (MU_LINK_UPDATE_STATUS)
 * 
 * It is used to notify the client of the result of a Link Update request message posted
 * 
 */

public class MULinkUpdStatusMessage extends MultiUserMessage {

	//Member variables
	public int linkOpId = -1;
	public int linkUpdateStatus = -1;

	/**
	 * Constructor
	 */
	public MULinkUpdStatusMessage(int opId, int updateStatus) {
		super.setType (PTMP_TYPE_MULINKUPDATESTATUS); // type = MU_LINK_UPDATE_STATUS
		this.linkOpId = opId;
		this.linkUpdateStatus = updateStatus;
	}
	
	/**
	 * De-serializes an incoming buffer of bytes into a multi-user update status message
	 * @param buffer
	 * @return a new multi-user link update status message
	 */
	public static MULinkUpdStatusMessage getMessage (EncodedBuffer buffer) {
		// Create a new update status message
		MULinkUpdStatusMessage us = new MULinkUpdStatusMessage(buffer.getInt(),		// link operation id
																			buffer.getInt());	// link update status
		// Java evaluates the constructor arguments left to right, so the first int read is the op
		// id and the second is the status, matching the encode order.
		return us;
	}
	
	/**
	 * Encodes the message
	 */
	public void encodeTypeAndPayload (EncodedBuffer buffer) {
		// The type goes first, but getMessage reads only the two ints after it, so the caller must
		// consume the type before decoding.
		buffer.putInt (super.getType());
		buffer.putInt (this.linkOpId);
		buffer.putInt (this.linkUpdateStatus);
		// Flipping switches the buffer from writing to reading, so the encoded bytes can be sent
		// starting at position zero.
		buffer.flip();
	}

	
	//getters/setters
	public int getLinkOpId() {
		return linkOpId;
	}
	public void setLinkOpId(int linkOpId) {
		this.linkOpId = linkOpId;
	}
	public int getLinkUpdateStatus() {
		return linkUpdateStatus;
	}
	public void setLinkUpdateStatus(int linkUpdateStatus) {
		this.linkUpdateStatus = linkUpdateStatus;
	}

	@Override
	public String toString() {
		String retStr = new String();
		return retStr;
	}
}
