/*
 * Plain data holder for one connection between a local and a remote port, with no behaviour beyond
 * toString. The remote and local sides each hold the same fields, in the same order and with the
 * same defaults, that MULinkUpdMessage carries for a single port. Ints start at -1, strings start
 * empty and flags start false, except the power defaults described below. All fields are public
 * and are read and written directly.
 */
package apicore.mu;

import apicore.message.UUID;

// Link information for a connection between a local and a remote port
public class MULink {

    // linkinfo
    public int linkId = -1;
    /**
     * Each new MULink draws a fresh random UUID here, so two links built separately differ unless
     * this field is reassigned; UUID equality compares the bytes, so a copy of the same value
     * still matches.
     */
    public UUID linkUuid = UUID.makeRandom(); //unique connection identifier
    /**
     * Remote-side port settings, from port id through the DCE flag.
     */
    public int remotePortId = -1;
    public int remoteCableType = -1;
    public String remotePortName = "";
    public int remotePortType = -1;
    public boolean remotePortPower = false;
    public boolean remoteStraightPins = false;
    public boolean remoteAutoCross = false;
    public int remoteBandwidth = -1;
    public boolean remoteFullDuplex = false;
    public boolean remoteAutoNego = false;
    public boolean remoteBWNego = false;
    public boolean remoteDuplexNego = false;
    public int remoteClockRate = -1;
    public boolean remoteDcePort = false;
    /**
     * Local-side port settings, mirroring the remote block field for field.
     */
    public int localPortId = -1;
    public int localCableType = -1;
    public String localPortName = "";
    public int localPortType = -1;
    public boolean localPortPower = false;
    public boolean localStraightPins = false;
    public boolean localAutoCross = false;
    public int localBandwidth = -1;
    public boolean localFullDuplex = false;
    public boolean localAutoNego = false;
    public boolean localBWNego = false;
    public boolean localDuplexNego = false;
    public int localClockRate = -1;
    public boolean localDcePort = false;

    // power and inline
    public int localdefaultPowerInline = 1;
    /**
     * Power fields start at 1 for both inline values and true for device power, not at the -1 or
     * false used for the port fields.
     */
    public int localpowerInline = 1;
    public boolean localRequirePowerInline = false;
    public boolean localProvidingPowerInline = false;
    public boolean localDevicePower = true;
    /**
     * Remote power fields, with the same defaults as the local ones above.
     */
    public int remotedefaultPowerInline = 1;
    public int remotepowerInline = 1;
    public boolean remoteRequirePowerInline = false;
    public boolean remoteProvidingPowerInline = false;
    public boolean remoteDevicePower = true;

    /**
     * Builds a multi-line dump by string concatenation, one aligned line per field.
     */
    public String toString()
    {
        //print out link info
        String str = "";
        str += "[MULink:\n";

        str += "               linkId: " + linkId + "\n";
        // linkUuid prints through UUID.toString as a braced hex string in 8-4-4-4-12 groups.
        str += "             linkUuid: " + linkUuid + "\n";
        str += "         remotePortId: " + remotePortId + "\n";
        str += "      remoteCableType: " + remoteCableType + "\n";
        str += "       remotePortName: " + remotePortName + "\n";
        str += "       remotePortType: " + remotePortType + "\n";
        str += "      remotePortPower: " + remotePortPower + "\n";
        str += "   remoteStraightPins: " + remoteStraightPins + "\n";
        str += "      remoteAutoCross: " + remoteAutoCross + "\n";
        str += "      remoteBandwidth: " + remoteBandwidth + "\n";
        str += "     remoteFullDuplex: " + remoteFullDuplex + "\n";
        str += "       remoteAutoNego: " + remoteAutoNego + "\n";
        str += "         remoteBWNego: " + remoteBWNego + "\n";
        str += "     remoteDuplexNego: " + remoteDuplexNego + "\n";
        str += "      remoteClockRate: " + remoteClockRate + "\n";

        // The list stops at the clock rate on each side; the DCE flags and all power fields are
        // left out of the dump.
        str += "          localPortId: " + localPortId + "\n";
        str += "       localCableType: " + localCableType + "\n";
        str += "        localPortName: " + localPortName + "\n";
        str += "        localPortType: " + localPortType + "\n";
        str += "       localPortPower: " + localPortPower + "\n";
        str += "    localStraightPins: " + localStraightPins + "\n";
        str += "       localAutoCross: " + localAutoCross + "\n";
        str += "       localBandwidth: " + localBandwidth + "\n";
        str += "      localFullDuplex: " + localFullDuplex + "\n";
        str += "        localAutoNego: " + localAutoNego + "\n";
        str += "          localBWNego: " + localBWNego + "\n";
        str += "      localDuplexNego: " + localDuplexNego + "\n";
        str += "       localClockRate: " + localClockRate + "\n";
        // Unlike the message classes, this dump ends with a trailing newline after the closing
        // bracket.
        str += "]\n";

        return str;
    }
}
