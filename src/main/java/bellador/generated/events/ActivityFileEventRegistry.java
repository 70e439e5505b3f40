/*
 * Delivers ActivityFile progress events from a Packet Tracer session to Java listeners.
 * processEvent builds a PercentageCompleteChanged from a matching LTV and calls the global
 * listeners, then those attached to the event's object UUID. Registration through the inherited
 * register and deregister happens only when a listener store goes from empty to non-empty or back.
 * A null events list stands for percentageCompleteChanged, the only event decoded here.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.system.ActivityFile;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityFileEventRegistry extends IPCEventRegistry
{
    /**
     * Listeners for every ActivityFile object; adding the first registers the class-wide event and
     * removing the last deregisters it.
     */
    protected Set<ActivityFileEventListener> globalListeners;
    /**
     * Per-object listener sets keyed by UUID string, created with the first listener and removed
     * when the last one leaves.
     */
    protected Map<String, Set<ActivityFileEventListener>> specificObjectListeners;

    public ActivityFileEventRegistry(PacketTracerSession ptSession)
    {
        super(ptSession);
        this.globalListeners = new HashSet<ActivityFileEventListener>();
        this.specificObjectListeners = new HashMap<String, Set<ActivityFileEventListener>>();
    }

    @Override
    public String getClassName()
    {
        return "ActivityFile";
    }

    /**
     * Any name other than percentageCompleteChanged, compared case-insensitively, returns without
     * calling listeners.
     */
    public void processEvent(IPCEventLTV ltv)
    {
        String eventName = ltv.getEventName();
        ActivityFileEvent ev = null;

        if (eventName.equalsIgnoreCase("percentageCompleteChanged"))
        {
            ev = new ActivityFileEvent.PercentageCompleteChanged(ltv);
        }        
        else
        {
            return;
        }

        // Global listeners come first; a listener also attached to this object gets the same event
        // twice.
        for (ActivityFileEventListener listener : this.globalListeners)
        {
            listener.handleEvent(ev);
        }
        
                System.out.println("UUID = " + ev.objectUUID);
        
        // The lookup uses the UUID string, the same key form the add methods store.
        Set<ActivityFileEventListener> specificListeners = this.specificObjectListeners.get(ev.objectUUID.toString());
        
                System.out.println("specificListeners  = " + specificListeners);
        
        if (specificListeners != null)
        {
            for (ActivityFileEventListener listener : specificListeners)
            {
                listener.handleEvent(ev);
            }
        }
    }

    /**
     * Registration happens only for the first global listener, so a later call's events list has
     * no effect. A list passed here registers exactly those names, including any that processEvent
     * does not decode and will drop.
     */
    public void addListenerFiltered(ActivityFileEventListener listener, List<String> events) throws IOException
    {
        // Checked before the add; if register throws, the listener is not added, the set stays
        // empty and the next call retries registration.
        if (this.globalListeners.size() == 0)
        {
            if (events == null)
            {
                this.register ( "percentageCompleteChanged");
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
     * The first listener for an object registers its events under that UUID; later listeners for
     * the same object only join the set.
     */
    public void addSpecificListenerFiltered(ActivityFileEventListener listener, ActivityFile object, List<String> events) throws IOException
    {
        UUID objectUUID = object.getObjectUUID();
        String uuid = objectUUID.toString();
        
                System.out.println("Specific uuid = " + uuid);
        
        Set<ActivityFileEventListener> specificListeners = this.specificObjectListeners.get(uuid);
        if (specificListeners == null)
        {
            specificListeners = new HashSet<ActivityFileEventListener>();
            this.specificObjectListeners.put(uuid, specificListeners);
            
            if (events == null)
            {
                this.register ( objectUUID, "percentageCompleteChanged");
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
     * The listener is removed first, so deregistration follows the last removal; the events list
     * is deregistered as given.
     */
    public void removeListenerFiltered(ActivityFileEventListener listener, List<String> events) throws IOException
    {
        this.globalListeners.remove(listener);
        if (this.globalListeners.size() == 0)
        {
            if (events == null)
            {
                this.deregister ( "percentageCompleteChanged");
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
     * Deregisters for this UUID only when the object's last listener goes; an object without an
     * entry is left unchanged.
     */
    public void removeSpecificListenerFiltered(ActivityFileEventListener listener, ActivityFile object, List<String> events) throws IOException
    {
        UUID objectUUID = object.getObjectUUID();
        String uuid = objectUUID.toString();
        
        Set<ActivityFileEventListener> specificListeners = this.specificObjectListeners.get(uuid);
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
                this.deregister ( objectUUID, "percentageCompleteChanged");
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
     * Shorthand that listens to all ActivityFile objects for percentage changes.
     */
    public void addListener(ActivityFileEventListener listener) throws IOException
    {
        this.addListenerFiltered(listener, null);
    }

    public void addListener(ActivityFileEventListener listener, ActivityFile object) throws IOException
    {
        this.addSpecificListenerFiltered(listener, object, null);
    }

    public void removeListener(ActivityFileEventListener listener) throws IOException
    {
        this.removeListenerFiltered(listener, null);
    }

    /**
     * Shorthand that removes a per-object listener and deregisters percentageCompleteChanged if it
     * was the object's last.
     */
    public void removeListener(ActivityFileEventListener listener, ActivityFile object) throws IOException
    {
        this.removeSpecificListenerFiltered(listener, object, null);
    }
}
