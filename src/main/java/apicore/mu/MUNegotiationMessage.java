package apicore.mu;

import apicore.message.UUID;
import apicore.ptmp.EncodedBuffer;

/*
 * MuNegotiationMessage 
 */

/**
 * This class represents the multi-user back channel, initial negotiation message (MU_NEGO_REQ)
 * 
 * It is used to make the initial request for a connection with the multi-user server.
 * 
 */

public class MUNegotiationMessage extends MultiUserMessage {

	//Member variables
	private String username = "Guest";
	private UUID   uuid = null;

	/**
	 * Constructor
	 */
	public MUNegotiationMessage(String username, UUID uuid) {
		super.setType (PTMP_TYPE_MUNEGOREQ); // type = MU_NEGO_REQ
		// A missing UUID is replaced with a random one, so the encoded message always carries a
		// UUID.
		if (uuid == null)
			uuid = UUID.makeRandom();
		this.uuid = uuid;
		// The user name is stored without a null check, replacing the "Guest" default.
		this.username = username;
	}
	
	/**
	 * Constructor
	 */
	public MUNegotiationMessage() {
		super.setType (PTMP_TYPE_MUNEGOREQ); // type = MU_NEGO_REQ
		// The field is still null at this point, so a fresh random UUID is always made; getMessage
		// then overwrites it with the decoded one.
		if (uuid == null)
			uuid = UUID.makeRandom();
	}

	@Override
	public String toString() {
		String retStr = new String();
		retStr += "[MUNegotiationMessage: \n";
		retStr += "   username: " + this.username + "\n";
		retStr += "       uuid: " + this.uuid + "\n";
		retStr += "]";
		return retStr;
	}

	/**
	 * Gets the UUID for this message
	 * @return the UUID
	 */
	public UUID getUuid() {
		return uuid;
	}

	/**
	 * Gets the user name for this message
	 * @return the user name
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * De-serializes an incoming buffer of bytes into a multi-user negotiation message
	 * @param buffer
	 * @return a new multi-user negotiation request message
	 */
	public static MUNegotiationMessage getMessage (EncodedBuffer buffer) {
		MUNegotiationMessage nnreq = new MUNegotiationMessage();
		// The user name is read before the UUID, the same order serialize and encodeTypeAndPayload
		// write them.
		nnreq.username = buffer.getString();	// set the user name
		nnreq.uuid = buffer.getUUID();				// set the UUID
		return nnreq;
	}

	/**
	 * Writes the type, user name and UUID without flipping the buffer
	 */
	public void serialize(EncodedBuffer buffer){
		// This writes the same fields as encodeTypeAndPayload but leaves the buffer in write mode,
		// so more data can be appended afterwards.
		buffer.putInt   (super.getType());
		buffer.putString(this.username);
		buffer.putUUID  (this.uuid);
	}

	/**
	 * Encodes the message
	 */
	@Override
	public void  encodeTypeAndPayload (EncodedBuffer buffer) {
		buffer.putInt (super.getType());
		buffer.putString(this.username);
		buffer.putUUID  (this.uuid);
		buffer.flip();
	}
}
