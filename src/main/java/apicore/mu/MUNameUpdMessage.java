package apicore.mu;

import apicore.ptmp.EncodedBuffer;

/*
 * MuNameUpdMessage  
 */

/**
 * This class represents the multi-user back channel name update message (MU_NAME_UPDATE)
 * 
 * It is used to notify the client that the name of a port or link has changed
 * 
 */
public class MUNameUpdMessage extends MultiUserMessage {

	//Member variables
	public String name = "";

	/**
	 * Constructor
	 */
	public MUNameUpdMessage (String name) {
		super.setType (PTMP_TYPE_MUNAMEUPDATE);	// type = MU_NAME_UPDATE
		setName (name);
	}

	/**
	 * Constructor
	 */
	public MUNameUpdMessage () {
		super.setType (PTMP_TYPE_MUNAMEUPDATE);	// type = MU_NAME_UPDATE
	}
	
	/**
	 * Sets the object name
	 * @param name the name to set the object to
	 */
	public void setName (String name) {
		// A null name becomes an empty string, so the setter and the one-argument constructor
		// never pass null to putString.
		if (name == null)
			name = "";
		this.name = name;
	}
	
	/**
	 * Gets the object name
	 * @return the object name
	 */
	public String getName () {
		return (this.name);
	}
	
	/**
	 * De-serializes an incoming buffer of bytes into a multi-user name update message
	 * @param buffer
	 * @return a new multi-user name update message
	 */
	public static MUNameUpdMessage getMessage (EncodedBuffer buffer) {
		MUNameUpdMessage nu = new MUNameUpdMessage();
		// This assigns the field directly rather than calling setName, so the name is whatever
		// getString returns.
		nu.name = buffer.getString();	// set the object name
		return nu;
	}
	
	/**
	 * Encodes the message
	 */
	@Override
	public void  encodeTypeAndPayload (EncodedBuffer buffer) {
		// The encode order is type then name; getMessage expects the type already consumed and
		// reads only the name.
		buffer.putInt (super.getType());
		buffer.putString (this.name);
		buffer.flip();
	}
	
	// method to display message contents
	@Override
	public String toString() {
		String retStr = new String();
		retStr += "[MUNameUpdMessage: \n";
		retStr += "   name: " + this.name + "\n";
		retStr += "]";
		return retStr;
	}
}
