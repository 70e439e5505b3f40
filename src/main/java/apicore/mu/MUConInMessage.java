/*
 * Carries three int fields for one link, linkId, ascii and special, to and from the wire.
 * getMessage decodes them from a buffer already past the command int, in the order int, byte, int;
 * encodeTypeAndPayload writes the type int first, then the same three fields in the same order,
 * and flips the buffer last. The no-arg constructor leaves every field at -1 until it is read or
 * set.
 */
package apicore.mu;

import apicore.ptmp.EncodedBuffer;

public class MUConInMessage extends MultiUserMessage {
    public int linkId = -1;
    public int ascii = -1;
    public int special = -1;

    public MUConInMessage(int lid, int asc, int spe) {
        super.setType(PTMP_TYPE_MUCONIN);

        linkId = lid;
        ascii = asc;
        special = spe;
    }

    public MUConInMessage () {
        super.setType(PTMP_TYPE_MUCONIN);
    }

    public void setLinkId(int lid) {
        linkId = lid;
    }
    public int getLinkId() {
        return linkId;
    }
    public void setAscii(int asc) {
        ascii = asc;
    }
    public int getAscii() {
        return ascii;
    }

    public void setSpecial(int spe) {
        special = spe;
    }
    public int getSpecial() {
        return special;
    }

    public static MUConInMessage getMessage(EncodedBuffer buf) {
        MUConInMessage msg = new MUConInMessage();

        msg.linkId = buf.getInt();
        // ascii travels as one byte: encoding keeps only the low 8 bits through the cast, and this
        // read sign-extends, so 200 is written as one byte and comes back as -56.
        msg.ascii = buf.getByte();
        msg.special = buf.getInt();
        return msg;
    }

    public void encodeTypeAndPayload(EncodedBuffer buf) {
        buf.putInt(super.getType());
        buf.putInt(linkId);
        buf.putByte((byte)ascii);
        buf.putInt(special);

        buf.flip();
    }

    public String toString() {
        String str = new String();

        str = "[MUConInMessage: \n";
        str += "    linkId: " + linkId + "\n";
        str += "     ascii: " + ascii + "\n";
        str += "   special: " + special + "\n";

        str += "]";

        return str;
    }

}
