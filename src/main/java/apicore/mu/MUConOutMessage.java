/*
 * Carries a link id, a special code and a string, to and from the wire. getMessage reads them,
 * after createLTV has consumed the command int, as int, int, string; encodeTypeAndPayload writes
 * the type int and then the same three fields in that order before flipping the buffer. The
 * constructor and setString turn a null string into an empty one.
 */
package apicore.mu;

import apicore.ptmp.EncodedBuffer;

public class MUConOutMessage extends MultiUserMessage {
    public int linkId = -1;
    public int special = -1;
    public String string = "";

    public MUConOutMessage(int lid, int spe, String str) {
        super.setType(PTMP_TYPE_MUCONOUT);

        linkId = lid;
        special = spe;
        string = (str == null) ? "" : str;
    }

    public MUConOutMessage () {
        super.setType(PTMP_TYPE_MUCONOUT);

    }

    public void setLinkId(int lid) {
        linkId = lid;
    }
    public int getLinkId() {
        return linkId;
    }

    public void setSpecial(int spe) {
        special = spe;
    }
    public int getSpecial() {
        return special;
    }

    public void setString(String str) {
        if (str == null) {
            str = "";
        }
        string = str;
    }
    public String getString() {
        return string;
    }

    /**
     * The read order must match the write order in encodeTypeAndPayload, because no field carries
     * a tag, so a change to one side must be made to the other.
     */
    public static MUConOutMessage getMessage(EncodedBuffer buf) {
	MUConOutMessage msg = new MUConOutMessage();

        msg.linkId = buf.getInt();
        msg.special = buf.getInt();
	msg.string = buf.getString();

	return msg;
    }

    public void encodeTypeAndPayload(EncodedBuffer buf) {
        // This type int is what createLTV reads first to choose this parser; getMessage starts
        // after it.
        buf.putInt(super.getType());

        buf.putInt(linkId);
        buf.putInt(special);
         buf.putString(string);

        buf.flip();
    }

    public String toString() {
        String str = new String();

        str =  "[MUConOutMessage: \n";
        str += "    linkId: " + linkId + "\n";
        str += "   special: " + special + "\n";
        str += "    string: " + string + "\n";

        str += "]";

        return str;
    }
}
