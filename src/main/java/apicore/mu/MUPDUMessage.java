package apicore.mu;

import apicore.mu.pdu.PDU;
import apicore.ptmp.EncodedBuffer;

/*
 * MUPDUMessage 
 */

/**
 * This class represents the Multi-User back channel PDU message (MU_PDU)
 *
 */

public class MUPDUMessage extends MultiUserMessage {

	//member variables
	public int msgId = -1;
	public int linkId = -1;
	public PDU pdu = null;

	/**
	 * Constructor
	 */
	public MUPDUMessage(){
		super.setType (PTMP_TYPE_MUPDU); // type = MU_PDU
	}
	
	/**
	 * De-serializes an incoming buffer of bytes into a multi-user PDU message
	 * @param buffer
	 * @return a new multi-user PDU message
	 */
	public static MUPDUMessage getMessage (EncodedBuffer buffer) {
		// Create a new MUPDUMessage
		MUPDUMessage mdms = new MUPDUMessage();

		// Set message id, link id and PDU
		mdms.msgId = buffer.getInt();
		// The message id, link id and PDU are read in the same order that encodeTypeAndPayload
		// writes them after the type.
		mdms.linkId = buffer.getInt();
		mdms.pdu = PDU.create(buffer);
		return mdms;
	}
	
	/**
	 * Encodes the message
	 */
	@Override
	public void  encodeTypeAndPayload (EncodedBuffer buffer) {
		buffer.putInt (super.getType());
		buffer.putInt (this.msgId);
		buffer.putInt (this.linkId);
		// A null PDU adds no bytes, so the payload then ends right after the link id.
		if (pdu != null)
			pdu.serialize (buffer);
		buffer.flip();
	}
	
	// method to display message contents
	public String toString() {
		String retStr = new String();
		retStr += "[MUPDUMessage: \n";
		retStr += "    msgId: " + this.msgId + "\n";
		retStr += "   linkId: " + this.linkId + "\n";
		retStr += "      pdu: " + this.pdu + "\n";
		retStr += "]";
		return retStr;
	}
}
