/*
 * Serial port wrapper on a cloud that sets the LMI type and manages the port's sub-links. LMIType
 * values go out as ints through getIntValue and come back through fromIntValue. Sub-links are
 * fetched one at a time by index as CloudSubLink data objects.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.LMIType;
import bellador.ipc.IPCMessageLTV;

public class CloudSerialPort extends Port {


    public CloudSerialPort(final IPCFactory factory, final PacketTracerSession session, final IPCMessageLTV messageLtv) {
        super(factory, session, messageLtv);
    }
    //------------------------------------------------------------------------
    // LMI type related
    //------------------------------------------------------------------------
    public void setLmiType(final LMIType lmiType) {
        // A null lmiType throws NullPointerException here, before anything is sent.
        send("setLmiType",lmiType.getIntValue());
    }
    public LMIType getLmiType() {
        return LMIType.fromIntValue(getInt("getLmiType"));

    }

    //------------------------------------------------------------------------
    // Serial subinterface related
    //------------------------------------------------------------------------
    public boolean addSubLink(final String subIntName,final int dlci) {
        return getBool("addSubLink",subIntName,dlci);
    }
    public boolean removeSubLink(final String subIntName) {
        return getBool("removeSubLink",subIntName);
    }
    public int getSubLinkCount() {
        return getInt("getSubLinkCount");
    }
    public CloudSubLink getSubLinkAt(final int index) {
        // The result of getObject is cast, so a ClassCastException follows if it is not a
        // CloudSubLink.
        return (CloudSubLink)getObject("getSubLinkAt",index);
    }


}
