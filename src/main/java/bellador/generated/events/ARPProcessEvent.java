/*
 * Typed views of ARP process events delivered over IPC. Each nested subclass is built from an
 * IPCEventLTV, tags itself with its EventType, and copies the event parameters by position: index
 * 0 as an IP address, 1 as a MAC address, 2 as a port name. toString extends the base text with
 * those fields, one tab-indented line each.
 */
package bellador.generated.events;

import apicore.message.IPAddress;
import apicore.message.IPCEventLTV;
import apicore.message.MACAddress;

import bellador.ipc.IPCEvent;

public abstract class ARPProcessEvent extends IPCEvent
{
    public static enum EventType
    {
        ARP_ENTRY_ADDED,
        ARP_ENTRY_REMOVED,
    }

    /**
     * Set by the subclass constructors after the superclass constructor runs, so handlers can
     * branch on the kind without instanceof.
     */
    public EventType type;



    public static class ArpEntryAdded extends ARPProcessEvent
    {
        public IPAddress ip;
        public MACAddress mac;
        public String portName;


        public ArpEntryAdded(IPCEventLTV ltv)
        {
            super(ltv);

            this.type = EventType.ARP_ENTRY_ADDED;


            // The casts rely on the sender's parameter order; a value of another type at one of
            // these positions throws ClassCastException.
            this.ip = (IPAddress)ltv.getEventParameters().get(0);
            this.mac = (MACAddress)ltv.getEventParameters().get(1);
            this.portName = (String)ltv.getEventParameters().get(2);

        }

        @Override
        public String toString()
        {
            String str = super.toString();

            str += "\n\tip = " + this.ip;
            str += "\n\tmac = " + this.mac;
            str += "\n\tportName = " + this.portName;


            return str;
        }
    }


    public static class ArpEntryRemoved extends ARPProcessEvent
    {
        public IPAddress ip;
        public MACAddress mac;
        public String portName;


        public ArpEntryRemoved(IPCEventLTV ltv)
        {
            super(ltv);

            this.type = EventType.ARP_ENTRY_REMOVED;


            // Same positional layout as ArpEntryAdded; only the type tag differs.
            this.ip = (IPAddress)ltv.getEventParameters().get(0);
            this.mac = (MACAddress)ltv.getEventParameters().get(1);
            this.portName = (String)ltv.getEventParameters().get(2);

        }

        @Override
        public String toString()
        {
            String str = super.toString();

            str += "\n\tip = " + this.ip;
            str += "\n\tmac = " + this.mac;
            str += "\n\tportName = " + this.portName;


            return str;
        }
    }


    public ARPProcessEvent(IPCEventLTV ltv)
    {
        super(ltv);
    }
}
