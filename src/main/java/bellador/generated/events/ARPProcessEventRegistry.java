/*
 * Routes ARP process events from a Packet Tracer session to Java listeners. processEvent decodes
 * an incoming LTV by name into an ARPProcessEvent subclass, then hands it to every global listener
 * and after that to the listeners attached to the event's object UUID. The add and remove methods
 * call the inherited register or deregister only when a listener store becomes non-empty or empty,
 * so one subscription serves many listeners. A null events list stands for both ARP events.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.sim.ARPProcess;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ARPProcessEventRegistry extends IPCEventRegistry
{
    /**
     * Listeners for events from any ARPProcess object; whether this set is empty decides if the
     * class-wide events get registered or deregistered.
     */
    protected Set<ARPProcessEventListener> globalListeners;
    /**
     * Listeners per object, keyed by UUID string; add creates an entry along with its first
     * listener, and remove drops the entry once it is emptied.
     */
    protected Map<String, Set<ARPProcessEventListener>> specificObjectListeners;

    public ARPProcessEventRegistry(PacketTracerSession ptSession)
    {
        super(ptSession);
        this.globalListeners = new HashSet<ARPProcessEventListener>();
        this.specificObjectListeners = new HashMap<String, Set<ARPProcessEventListener>>();
    }

    @Override
    public String getClassName()
    {
        return "ARPProcess";
    }

    /**
     * Event names match case-insensitively; any other name returns before a listener runs, so
     * unsupported events are dropped without error.
     */
    public void processEvent(IPCEventLTV ltv)
    {
        String eventName = ltv.getEventName();
        ARPProcessEvent ev = null;

        if (eventName.equalsIgnoreCase("arpEntryAdded"))
        {
            ev = new ARPProcessEvent.ArpEntryAdded(ltv);
        }        
        else if (eventName.equalsIgnoreCase("arpEntryRemoved"))
        {
            ev = new ARPProcessEvent.ArpEntryRemoved(ltv);
        }        
        else
        {
            return;
        }

        // Global listeners run first; a listener also attached to this specific object is called
        // again below with the same event.
        for (ARPProcessEventListener listener : this.globalListeners)
        {
            listener.handleEvent(ev);
        }
        
                System.out.println("UUID = " + ev.objectUUID);
        
        Set<ARPProcessEventListener> specificListeners = this.specificObjectListeners.get(ev.objectUUID.toString());
        
                System.out.println("specificListeners  = " + specificListeners);
        
        if (specificListeners != null)
        {
            for (ARPProcessEventListener listener : specificListeners)
            {
                listener.handleEvent(ev);
            }
        }
    }

    /**
     * The list is used only for the first global listener, and later calls just join the set.
     * Example: a with [arpEntryAdded] registers that one name, then b with null registers nothing
     * more.
     */
    public void addListenerFiltered(ARPProcessEventListener listener, List<String> events) throws IOException
    {
        // The check runs before the add so the first listener triggers registration; if register
        // throws, the listener is not added and the next call tries again.
        if (this.globalListeners.size() == 0)
        {
            if (events == null)
            {
                this.register ( "arpEntryAdded");
                this.register ( "arpEntryRemoved");
            }
            else
            {
                for (int i = 0; i < events.size(); i++)
                {
                    this.register(events.get(i));
                }
            }
        }
        
        this.globalListeners.add(listener);
    }

    /**
     * The first listener for an object creates its set and registers events for that UUID; later
     * listeners for the same object join the set and their events list is not used.
     */
    public void addSpecificListenerFiltered(ARPProcessEventListener listener, ARPProcess object, List<String> events) throws IOException
    {
        UUID objectUUID = object.getObjectUUID();
        String uuid = objectUUID.toString();
        
                System.out.println("Specific uuid = " + uuid);
        
        Set<ARPProcessEventListener> specificListeners = this.specificObjectListeners.get(uuid);
        if (specificListeners == null)
        {
            specificListeners = new HashSet<ARPProcessEventListener>();
            this.specificObjectListeners.put(uuid, specificListeners);
            
            if (events == null)
            {
                this.register ( objectUUID, "arpEntryAdded");
                this.register ( objectUUID, "arpEntryRemoved");
            }
            else
            {
                for (int i = 0; i < events.size(); i++)
                {
                    this.register(objectUUID, events.get(i));
                }
            }
            
        }
        
        specificListeners.add(listener);
            
        
                System.out.println("Specific listeners = " + specificListeners);
    }

    /**
     * Removes the listener, then deregisters once no global listener remains; the given events
     * list is deregistered as passed, without checking what was registered earlier.
     */
    public void removeListenerFiltered(ARPProcessEventListener listener, List<String> events) throws IOException
    {
        this.globalListeners.remove(listener);
        if (this.globalListeners.size() == 0)
        {
            if (events == null)
            {
                this.deregister ( "arpEntryAdded");
                this.deregister ( "arpEntryRemoved");
            }
            else
            {
                for ( int i = 0; i < events.size(); i++)
                {
                    this.deregister( events.get(i));
                }
            }
            
        }
    }

    /**
     * Only the departure of the object's last listener drops its entry and deregisters for that
     * UUID; an object with no entry is left alone.
     */
    public void removeSpecificListenerFiltered(ARPProcessEventListener listener, ARPProcess object, List<String> events) throws IOException
    {
        UUID objectUUID = object.getObjectUUID();
        String uuid = objectUUID.toString();
        
        Set<ARPProcessEventListener> specificListeners = this.specificObjectListeners.get(uuid);
        if (specificListeners != null)
        {
            specificListeners.remove(listener);
        }
        if (specificListeners != null && specificListeners.isEmpty())
        {
            // drop the empty set so a later add registers the events again
            this.specificObjectListeners.remove(uuid);
            if (events == null)
            {
                this.deregister ( objectUUID, "arpEntryAdded");
                this.deregister ( objectUUID, "arpEntryRemoved");
            }
            else
            {
                for ( int i = 0; i < events.size(); i++)
                {
                    this.deregister( objectUUID, events.get(i));
                }
            }
        }
    }

    /**
     * Shorthand that listens to all ARPProcess objects for both event names.
     */
    public void addListener(ARPProcessEventListener listener) throws IOException
    {
        this.addListenerFiltered(listener, null);
    }

    public void addListener(ARPProcessEventListener listener, ARPProcess object) throws IOException
    {
        this.addSpecificListenerFiltered(listener, object, null);
    }

    public void removeListener(ARPProcessEventListener listener) throws IOException
    {
        this.removeListenerFiltered(listener, null);
    }

    public void removeListener(ARPProcessEventListener listener, ARPProcess object) throws IOException
    {
        this.removeSpecificListenerFiltered(listener, object, null);
    }
}
