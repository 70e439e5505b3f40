/*
 * Connects CepInstance message events from a session to Java listeners. Adding a listener
 * registers event names through the inherited register methods, per UUID when a specific
 * CepInstance is given. processEvent decodes each arriving record by name and delivers it to
 * global listeners, then to listeners keyed by the object's UUID string. Registration happens only
 * when a listener group is first populated, and deregistration only when it empties, so the filter
 * in effect is the one passed at those transitions.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.system.CepInstance;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CepInstanceEventRegistry extends IPCEventRegistry {
    
    /**
     * One set shared by all global listeners; HashSet semantics drop duplicate adds.
     */
    protected Set<CepInstanceEventListener> globalListeners = new HashSet<>();
    /**
     * Keys are UUID strings. An entry lives from its first listener's add until its last
     * listener's removal.
     */
    protected Map<String, Set<CepInstanceEventListener>> specificObjectListeners = new HashMap<>();
    
    
    public CepInstanceEventRegistry(PacketTracerSession pts) {
        super(pts);
    }

    @Override
    public String getClassName() {
        return "CepInstance";
    }

    

    @Override
    public void processEvent(IPCEventLTV ltv) {

        String eventName = ltv.getEventName();
        CepInstanceEvent e = null;
        
        
        
        // Case-insensitive match on the event name: "MessageReceived" and "messagereceived" both
        // select MessageReceived, while any other name ends the call with no delivery.
        if (eventName.equalsIgnoreCase("messageReceived")) { e = new CepInstanceEvent.MessageReceived(ltv); }
        else if (eventName.equalsIgnoreCase("remoteMessageReceived")) { e = new CepInstanceEvent.RemoteMessageReceived(ltv); }
        else return;
        
        
        // Every global listener sees the event before any object-specific one, and a listener in
        // both groups is called twice.
        for (CepInstanceEventListener l : globalListeners) {
            l.handleEvent(e);
        }
        
        Set<CepInstanceEventListener> specificListeners = specificObjectListeners.get(e.objectUUID.toString());
        if (specificListeners != null) {
            for (CepInstanceEventListener l : specificListeners) {
                l.handleEvent(e);
            }
        } 
        
        
    }
    

    
    
    //Filter parameter options: messageReceived, remoteMessageReceived
    public void addListenerFiltered(CepInstanceEventListener listener, List<String> filterList) throws IOException {
        // Registration runs only while no global listener exists. A null filter registers both
        // names; otherwise each listed name is registered as given. Later filters are ignored
        // until the set empties again.
        if (globalListeners.size() == 0) {
            
            if(filterList == null)
            {
                register("messageReceived");
                register("remoteMessageReceived");
            }
            else
            {
                for(int i = 0; i < filterList.size(); i++)
                {
                    register(filterList.get(i));
                }
            }
            
            
        }
        // Reached only if registration did not throw.
        globalListeners.add(listener);
    }

    //Filter parameter options: messageReceived, remoteMessageReceived
    public void addSpecificListenerFiltered(CepInstanceEventListener listener, CepInstance o, List<String> filterList) throws IOException {
        UUID uuid = o.getObjectUUID();
        String uuid_str = uuid.toString();
        System.out.println("Specific uuid = "+uuid_str);
        Set<CepInstanceEventListener> specificListeners = specificObjectListeners.get(uuid_str);
        // The first listener for this instance creates and stores the set before registering.
        // Subsequent listeners for the same UUID skip registration and only join the set.
        if (specificListeners == null) {
            specificListeners = new HashSet<>();
            specificObjectListeners.put(uuid_str, specificListeners);
            
            if(filterList == null)
            {   
                register(uuid,"messageReceived");
                register(uuid,"remoteMessageReceived");
            }
                
            else
            {
                for(int i = 0; i < filterList.size(); i++)
                {
                    register(uuid,filterList.get(i));
                }
            }
        }
        specificListeners.add(listener);
        System.out.println("Specific listeners = " + specificListeners);
    }

    //Filter parameter options: messageReceived, remoteMessageReceived
    public void removeListenerFiltered(CepInstanceEventListener listener, List<String> filterList) throws IOException {
        // The listener is removed before the size check. The names deregistered come from this
        // call's filter, not from the filter used at registration.
        globalListeners.remove(listener);
        if (globalListeners.size()==0) {
            
            if(filterList == null)
            {
                deregister("messageReceived");
                deregister("remoteMessageReceived");
            }
            else
            {
                for(int i = 0; i < filterList.size(); i++)
                {                   
                    deregister(filterList.get(i));
                }
            }
            
        }
    }

    //Filter parameter options: messageReceived, remoteMessageReceived
    public void removeSpecificListenerFiltered(CepInstanceEventListener listener, CepInstance o, List<String> filterList) throws IOException {
        UUID uuid = o.getObjectUUID();
        String uuid_str = uuid.toString();
        Set<CepInstanceEventListener> specificListeners = specificObjectListeners.get(uuid_str);
        // An unknown instance is ignored. Otherwise, the map entry and its registrations are
        // dropped once the set becomes empty.
        if (specificListeners !=null) {
            specificListeners.remove(listener);
            if (specificListeners.isEmpty()) {
                specificObjectListeners.remove(uuid_str);
                
                if(filterList == null)
                {               
                    deregister(uuid,"messageReceived");
                    deregister(uuid,"remoteMessageReceived");
                }
                else
                {
                    for(int i = 0; i < filterList.size(); i++)
                    {   
                        deregister(uuid,filterList.get(i));
                    }
                }
                
            }
        }
    }
    
    
    /**
     * Equivalent to a null filter: both events, for every instance.
     */
    public void addListener(CepInstanceEventListener listener) throws IOException {
        addListenerFiltered(listener, null);
    }

    
    /**
     * Both events, for the given instance only.
     */
    public void addListener(CepInstanceEventListener listener, CepInstance o) throws IOException {
        addSpecificListenerFiltered(listener, o, null);
    }
    
    /**
     * Null filter, so both names are deregistered when no global listener remains.
     */
    public void removeListener(CepInstanceEventListener listener) throws IOException {
        removeListenerFiltered(listener, null);
    }
    
    
    /**
     * Null filter; both names are deregistered for this instance when its last listener leaves.
     */
    public void removeListener(CepInstanceEventListener listener, CepInstance o) throws IOException {
        removeSpecificListenerFiltered(listener, o, null);
    }
    
    
}
