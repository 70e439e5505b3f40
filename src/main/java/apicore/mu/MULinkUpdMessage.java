/*
 * Carries one link change: an operation id and type, the link id and UUID, and the settings of a
 * single port with its power fields. getMessage decodes 23 fields from a buffer already past the
 * command int, and encodeTypeAndPayload writes the type int and then the same 23 fields in the
 * same order before flipping the buffer. Because no field is tagged, both methods must keep that
 * order in step. Fields default to -1, empty, false or the power values below until decoded or
 * set.
 */
package apicore.mu;

import apicore.message.UUID;
import apicore.ptmp.EncodedBuffer;

public class MULinkUpdMessage extends MultiUserMessage {
    /**
     * linkOpId starts at 0, unlike the other ints, which start at -1.
     */
    public int linkOpId = 0;
    /**
     * The OP_ constants below give 0 to 3; the default -1 matches none of them.
     */
    public int opType = -1;
    public int linkId = -1;
    /**
     * A random UUID is drawn for every instance, including those made by getMessage, where the
     * decoded value replaces it at once.
     */
    public UUID linkUuid = UUID.makeRandom(); //unique connection identifier
    public int portId = -1;
    public int cableType = -1;
    public String portName = "";
    public int portType = -1;
    public boolean portPower = false;
    public boolean straightPins = false;
    public boolean autoCross = false;
    public int bandwidth = -1;
    public boolean fullDuplex = false;
    public boolean autoNegotiate = false;
    public boolean bandwidthAutoNegotiate = false;
    public boolean duplexAutoNegotiate = false;
    public int clockRate = -1;
    public boolean dcePort = false;

    //power
    public int defaultPowerInline = 1;
    public int powerInline = 1;
    public boolean RequirePowerInline = false;
    public boolean ProvidingPowerInline = false;
    public boolean DevicePower = true;

    /**
     * These values are plain static ints, so callers share one copy per class.
     */
    public static int OP_MAKE = 0;
    public static int OP_UPDATE = 1;
    public static int OP_DISCONNECT = 2;
    public static int OP_DELETE = 3;

    /**
     * The constructor sets the link-update type, but createLTV replaces it with the command read.
     */
    public MULinkUpdMessage () {
        super.setType(PTMP_TYPE_MULINKUPDATE);
    }

    /**
     * Reads the 23 fields one after another with no length or tag checks; reading one field with
     * the wrong width shifts every field after it, for example a bool read as an int would swallow
     * the bytes of the next fields.
     */
    public static MULinkUpdMessage getMessage(EncodedBuffer buf) {
        MULinkUpdMessage msg = new MULinkUpdMessage();

        msg.linkOpId = buf.getInt();
        msg.opType = buf.getInt();
        msg.linkId = buf.getInt();
        msg.linkUuid = buf.getUUID();
        msg.portId = buf.getInt();
        msg.cableType = buf.getInt();
        msg.portName = buf.getString();
        msg.portType = buf.getInt();
        msg.portPower = buf.getBool();
        msg.straightPins = buf.getBool();
        msg.autoCross = buf.getBool();
        msg.bandwidth = buf.getInt();
        msg.fullDuplex = buf.getBool();
        msg.autoNegotiate = buf.getBool();
        msg.bandwidthAutoNegotiate = buf.getBool();
        msg.duplexAutoNegotiate = buf.getBool();
        msg.clockRate = buf.getInt();
        msg.dcePort = buf.getBool();

        //power API
        msg.defaultPowerInline = buf.getInt();
        msg.powerInline = buf.getInt();
        msg.RequirePowerInline = buf.getBool();
        msg.ProvidingPowerInline = buf.getBool();
        msg.DevicePower = buf.getBool();

        return msg;
    }

    /**
     * Before writing, a null portName becomes empty and a null linkUuid gets a fresh random UUID;
     * both replacements are stored back in the fields, so the message keeps the values that were
     * sent.
     */
    public void encodeTypeAndPayload(EncodedBuffer buf) {
        if (portName == null) {
            portName = "";
        }
        if (linkUuid == null) {
            linkUuid = UUID.makeRandom();
        }


        // The type goes first so createLTV can read it and dispatch; getMessage does not read it
        // back.
        buf.putInt(super.getType());
        buf.putInt(linkOpId);
        buf.putInt(opType);
        buf.putInt(linkId);
        buf.putUUID(linkUuid);
        buf.putInt(portId);
        buf.putInt(cableType);
        buf.putString(portName);
        buf.putInt(portType);
        buf.putBool(portPower);
        buf.putBool(straightPins);
        buf.putBool(autoCross);
        buf.putInt(bandwidth);
        buf.putBool(fullDuplex);
        buf.putBool(autoNegotiate);
        buf.putBool(bandwidthAutoNegotiate);
        buf.putBool(duplexAutoNegotiate);
        buf.putInt(clockRate);
        buf.putBool(dcePort);

        //power API
        buf.putInt(defaultPowerInline);
        buf.putInt(powerInline);
        buf.putBool(RequirePowerInline);
        buf.putBool(ProvidingPowerInline);
        buf.putBool(DevicePower);

        // The flip is the final step; any new field must be put before it.
        buf.flip();
    }

    /**
     * The dump covers the fields up to dcePort; the five power fields are not printed.
     */
    public String toString() {
        String str = new String();

        str = "[MULinkUpdMessage: \n";
        str += "                 linkOpId: " + linkOpId + "\n";
        str += "                   opType: " + opType + "\n";
        str += "                   linkId: " + linkId + "\n";
        str += "                 linkUuid: " + linkUuid + "\n";
        str += "                   portId: " + portId + "\n";
        str += "                cableType: " + cableType + "\n";
        str += "                 portName: " + portName + "\n";
        str += "                 portType: " + portType + "\n";
        str += "                portPower: " + portPower + "\n";
        str += "             straightPins: " + straightPins + "\n";
        str += "                autoCross: " + autoCross + "\n";
        str += "                bandwidth: " + bandwidth + "\n";
        str += "               fullDuplex: " + fullDuplex + "\n";
        str += "            autoNegotiate: " + autoNegotiate + "\n";
        str += "   bandwidthAutoNegotiate: " + bandwidthAutoNegotiate + "\n";
        str += "      duplexAutoNegotiate: " + duplexAutoNegotiate + "\n";
        str += "                clockRate: " + clockRate + "\n";
        str += "                  dcePort: " + dcePort + "\n";

        str += "]";

        return str;
    }
}
