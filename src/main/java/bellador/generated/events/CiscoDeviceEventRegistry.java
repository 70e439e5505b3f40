/*
 * Routes CiscoDevice events from a session to Java listeners. The add methods register the six
 * event names, or a caller-supplied subset, through the inherited register methods, scoped to one
 * device's UUID when a device is given. processEvent then maps each incoming name to a
 * CiscoDeviceEvent subclass and calls the global listeners, followed by that device's listeners.
 * Register and deregister calls follow each group's empty/non-empty transitions rather than every
 * add or remove.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.sim.CiscoDevice;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CiscoDeviceEventRegistry extends IPCEventRegistry {
    
    /**
     * Deduplicated by HashSet equality. Iteration order is not defined, so listeners cannot rely
     * on being called in the order they were added.
     */
    protected Set<CiscoDeviceEventListener> globalListeners = new HashSet<>();
    /**
     * Per-device sets keyed by the UUID string. processEvent must look up with the same toString
     * form used when adding.
     */
    protected Map<String, Set<CiscoDeviceEventListener>> specificObjectListeners = new HashMap<>();
    
    
    public CiscoDeviceEventRegistry(PacketTracerSession pts) {
        super(pts);
    }

    @Override
    public String getClassName() {
        return "CiscoDevice";
    }

    

    @Override
    public void processEvent(IPCEventLTV ltv) {

        String eventName = ltv.getEventName();
        CiscoDeviceEvent e = null;
        
        
        
        // Event names are compared ignoring case. A name outside the six leaves e unassigned and
        // the method returns, so no listener is called.
        if (eventName.equalsIgnoreCase("doneBooting")) { e = new CiscoDeviceEvent.DoneBooting(ltv); }
        else if (eventName.equalsIgnoreCase("lineConnected")) { e = new CiscoDeviceEvent.LineConnected(ltv); }
        else if (eventName.equalsIgnoreCase("lineDisconnected")) { e = new CiscoDeviceEvent.LineDisconnected(ltv); }
        else if (eventName.equalsIgnoreCase("lineAuthenticationStarted")) { e = new CiscoDeviceEvent.LineAuthenticationStarted(ltv); }
        else if (eventName.equalsIgnoreCase("lineAuthenticationFailed")) { e = new CiscoDeviceEvent.LineAuthenticationFailed(ltv); }
        else if (eventName.equalsIgnoreCase("lineAuthenticationFinished")) { e = new CiscoDeviceEvent.LineAuthenticationFinished(ltv); }
        else return;
        
        
        // All global listeners run, then the device's own set. A listener registered both ways is
        // called twice for one event.
        for (CiscoDeviceEventListener l : globalListeners) {
            l.handleEvent(e);
        }
        // Writes the event's UUID and the matched set to standard output on each event.
        System.out.println("UUID = "+e.objectUUID);
        // A missing entry means no listener for this device, and the specific loop is skipped.
        Set<CiscoDeviceEventListener> specificListeners = specificObjectListeners.get(e.objectUUID.toString());
        System.out.println("specificListeners  = "+specificListeners);
        if (specificListeners != null) {
            for (CiscoDeviceEventListener l : specificListeners) {
                l.handleEvent(e);
            }
        } 
        
        
    }
    

    
    
    //Filter parameter options: doneBooting, lineConnected, lineDisconnected, lineAuthenticationStarted, lineAuthenticationFailed, lineAuthenticationFinished
    public void addListenerFiltered(CiscoDeviceEventListener listener, List<String> filterList) throws IOException {
        // Registers only when the first global listener arrives. Example: adding A with filter
        // ["doneBooting"] registers just that name; adding B afterwards with null makes no
        // register call, so the registered names stay ["doneBooting"].
        if (globalListeners.size() == 0) {
            
            if(filterList == null)
            {
                register("doneBooting");
                register("lineConnected");
                register("lineDisconnected");
                register("lineAuthenticationStarted");
                register("lineAuthenticationFailed");
                register("lineAuthenticationFinished");
            }
            else
            {
                for(int i = 0; i < filterList.size(); i++)
                {
                    register(filterList.get(i));
                }
            }
            
            
        }
        // Joining the set last means a failed register call leaves it empty, so the next add tries
        // registration again.
        globalListeners.add(listener);
    }

    //Filter parameter options: doneBooting, lineConnected, lineDisconnected, lineAuthenticationStarted, lineAuthenticationFailed, lineAuthenticationFinished
    public void addSpecificListenerFiltered(CiscoDeviceEventListener listener, CiscoDevice o, List<String> filterList) throws IOException {
        UUID uuid = o.getObjectUUID();
        String uuid_str = uuid.toString();
        System.out.println("Specific uuid = "+uuid_str);
        Set<CiscoDeviceEventListener> specificListeners = specificObjectListeners.get(uuid_str);
        // The set is created and put in the map before the register calls, so later adds for this
        // device see it and only join. The first add's filter decides the registered names.
        if (specificListeners == null) {
            specificListeners = new HashSet<>();
            specificObjectListeners.put(uuid_str, specificListeners);
            
            if(filterList == null)
            {   
                register(uuid,"doneBooting");
                register(uuid,"lineConnected");
                register(uuid,"lineDisconnected");
                register(uuid,"lineAuthenticationStarted");
                register(uuid,"lineAuthenticationFailed");
                register(uuid,"lineAuthenticationFinished");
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

    //Filter parameter options: doneBooting, lineConnected, lineDisconnected, lineAuthenticationStarted, lineAuthenticationFailed, lineAuthenticationFinished
    public void removeListenerFiltered(CiscoDeviceEventListener listener, List<String> filterList) throws IOException {
        // Removing an absent listener leaves the set as it was, but if the set is then empty the
        // deregister calls still run.
        globalListeners.remove(listener);
        if (globalListeners.size()==0) {
            
            // The names deregistered come from this call's filter; null deregisters all six.
            if(filterList == null)
            {
                deregister("doneBooting");
                deregister("lineConnected");
                deregister("lineDisconnected");
                deregister("lineAuthenticationStarted");
                deregister("lineAuthenticationFailed");
                deregister("lineAuthenticationFinished");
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

    //Filter parameter options: doneBooting, lineConnected, lineDisconnected, lineAuthenticationStarted, lineAuthenticationFailed, lineAuthenticationFinished
    public void removeSpecificListenerFiltered(CiscoDeviceEventListener listener, CiscoDevice o, List<String> filterList) throws IOException {
        UUID uuid = o.getObjectUUID();
        String uuid_str = uuid.toString();
        Set<CiscoDeviceEventListener> specificListeners = specificObjectListeners.get(uuid_str);
        // The map entry is removed before deregistering, so even if a deregister call throws,
        // processEvent already finds no listeners for this device.
        if (specificListeners !=null) {
            specificListeners.remove(listener);
            if (specificListeners.isEmpty()) {
                specificObjectListeners.remove(uuid_str);
                
                if(filterList == null)
                {               
                    deregister(uuid,"doneBooting");
                    deregister(uuid,"lineConnected");
                    deregister(uuid,"lineDisconnected");
                    deregister(uuid,"lineAuthenticationStarted");
                    deregister(uuid,"lineAuthenticationFailed");
                    deregister(uuid,"lineAuthenticationFinished");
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
     * Null filter: all six events, from any device.
     */
    public void addListener(CiscoDeviceEventListener listener) throws IOException {
        addListenerFiltered(listener, null);
    }

    
    /**
     * Null filter: all six events, from this device only.
     */
    public void addListener(CiscoDeviceEventListener listener, CiscoDevice o) throws IOException {
        addSpecificListenerFiltered(listener, o, null);
    }
    
    /**
     * Null filter: all six names are deregistered once no global listener remains.
     */
    public void removeListener(CiscoDeviceEventListener listener) throws IOException {
        removeListenerFiltered(listener, null);
    }
    
    
    /**
     * Null filter: all six names are deregistered for this device when its last listener is
     * removed.
     */
    public void removeListener(CiscoDeviceEventListener listener, CiscoDevice o) throws IOException {
        removeSpecificListenerFiltered(listener, o, null);
    }
    
    
}
