package apicore.mu;

import apicore.ptmp.EncodedBuffer;

import java.util.ArrayList;

/*
 * MUPortAdvMessage 
 */

/**
 * This class represents the multi-user back channel port advertisement message (MU_PORT_ADV)
 * 
 */
public class MUPortAdvMessage extends MultiUserMessage {

	//Member variables
	public ArrayList<PortInfo> portInfo = new ArrayList<PortInfo>();

	/**
	 * Constructor
	 */
	public MUPortAdvMessage() {
		super.setType (PTMP_TYPE_MUPORTADV);	// type = MU_PORT_ADV
	}
	
	/**
	 * Adds a PortInfo object to the list of PortInfo
	 * @param info an input PortInfo object
	 */
	public void addPortInfo (PortInfo info) {
		// Null entries are dropped, so the count written by encodeTypeAndPayload always matches
		// the entries that follow it.
		if (info == null)
			return;
		portInfo.add (info);
	}

	/**
	 * De-serializes an incoming buffer of bytes into a multi-user port advertisement message
	 * @param buffer
	 * @return a new multi-user port advertisement message
	 */
	public static MUPortAdvMessage getMessage (EncodedBuffer buffer) {
		
		// Create a new port advertisement message
		MUPortAdvMessage pas = new MUPortAdvMessage();

		// Get the number of PortInfos from buffer and set the number of entries and entries for this MUPortAdvMessage
		int plistLength = buffer.getInt();
		// The entry count comes first; a count of zero or less leaves the list empty. Each entry
		// is an id, a type and a name, in that order.
		for (int x = 0; x < plistLength; x++) {
			int portId__   = buffer.getInt();
			int portType__ = buffer.getInt();
			String name   = buffer.getString();
			pas.addPortInfo (new PortInfo(portId__, portType__, name));
		}
		return pas;
	}
	
	/**
	 * Encodes the message
	 */
	@Override
	public void  encodeTypeAndPayload (EncodedBuffer buffer) {
		buffer.putInt (super.getType());
		
		// The size is written before the entries so the decoder knows how many id, type and name
		// triples to read.
		buffer.putInt (portInfo.size());
		for (int x = 0; x < portInfo.size(); x++){
			buffer.putInt (portInfo.get(x).id);
			buffer.putInt (portInfo.get(x).type);
			buffer.putString (portInfo.get(x).name);
		}
		
		buffer.flip();
	}
	
	// method to display message contents
	public String toString() {
		String retStr = new String();
		retStr += "[MUPortAdvMessage: \n";
		retStr += "   length: " + this.portInfo.size() + "\n";
		for (int x = 0; x < portInfo.size(); x++){
			retStr += this.portInfo.get(x).toString();
		}
		retStr += "]";		
		return retStr;
	}
}
