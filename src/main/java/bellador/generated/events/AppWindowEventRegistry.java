/*
 * Bridges a session's window events to Java listeners. The add methods register event names
 * through the inherited register calls, optionally tied to one window's UUID, and processEvent
 * later turns each arriving record into a typed AppWindowEvent and fans it out. Global listeners
 * receive every decoded event; per-object listeners are kept in a map keyed by the UUID's string
 * form. Registration runs only when a group goes from empty to populated, and deregistration only
 * when it is empty after a removal, so the filter passed at those moments decides which names are
 * registered.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.ui.AppWindow;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppWindowEventRegistry extends IPCEventRegistry {
    
    /**
     * A HashSet, so adding the same listener twice keeps one entry, and delivery order is
     * unspecified.
     */
    protected Set<AppWindowEventListener> globalListeners = new HashSet<>();
    /**
     * Keyed by UUID.toString(), the same form processEvent looks up. An entry exists only while
     * its set has at least one listener.
     */
    protected Map<String, Set<AppWindowEventListener>> specificObjectListeners = new HashMap<>();
    
    
    public AppWindowEventRegistry(PacketTracerSession pts) {
        super(pts);
    }

    @Override
    public String getClassName() {
        return "AppWindow";
    }

    

    @Override
    public void processEvent(IPCEventLTV ltv) {

        String eventName = ltv.getEventName();
        AppWindowEvent e = null;
        
        
        
        // Names match case-insensitively, so "FILESAVED" also builds a FileSaved. An unknown name
        // returns before any listener runs.
        if (eventName.equalsIgnoreCase("fileNewed")) { e = new AppWindowEvent.FileNewed(ltv); }
        else if (eventName.equalsIgnoreCase("fileOpened")) { e = new AppWindowEvent.FileOpened(ltv); }
        else if (eventName.equalsIgnoreCase("fileSaved")) { e = new AppWindowEvent.FileSaved(ltv); }
        else if (eventName.equalsIgnoreCase("fileSaveDone")) { e = new AppWindowEvent.FileSaveDone(ltv); }
        else if (eventName.equalsIgnoreCase("fileSaveToBytesDone")) { e = new AppWindowEvent.FileSaveToBytesDone(ltv); }
        else return;
        
        
        // Global listeners run first, then the listeners registered for the event's object. A
        // listener in both groups receives the same event twice.
        for (AppWindowEventListener l : globalListeners) {
            l.handleEvent(e);
        }
        System.out.println("UUID = "+e.objectUUID);
        Set<AppWindowEventListener> specificListeners = specificObjectListeners.get(e.objectUUID.toString());
        System.out.println("specificListeners  = "+specificListeners);
        if (specificListeners != null) {
            for (AppWindowEventListener l : specificListeners) {
                l.handleEvent(e);
            }
        } 
        
        
    }
    

    
    
    //Filter parameter options: fileNewed, fileOpened, fileSaved, fileSaveDone, fileSaveToBytesDone
    public void addListenerFiltered(AppWindowEventListener listener, List<String> filterList) throws IOException {
        // Only the first global listener triggers registration. While the set is non-empty, a
        // later call's filterList is ignored and the listener just joins. A null filter registers
        // all five names; an empty list registers none.
        if (globalListeners.size() == 0) {
            
            if(filterList == null)
            {
                register("fileNewed");
                register("fileOpened");
                register("fileSaved");
                register("fileSaveDone");
                register("fileSaveToBytesDone");
            }
            else
            {
                for(int i = 0; i < filterList.size(); i++)
                {
                    register(filterList.get(i));
                }
            }
            
            
        }
        // The listener is added after registration, so if register throws, the set stays empty and
        // the next add attempts registration again.
        globalListeners.add(listener);
    }

    //Filter parameter options: fileNewed, fileOpened, fileSaved, fileSaveDone, fileSaveToBytesDone
    public void addSpecificListenerFiltered(AppWindowEventListener listener, AppWindow o, List<String> filterList) throws IOException {
        UUID uuid = o.getObjectUUID();
        String uuid_str = uuid.toString();
        System.out.println("Specific uuid = "+uuid_str);
        // The first listener for this window creates and stores the set before registering. Later
        // listeners for the same UUID find the set, skip registration and only join, so only the
        // first call's filterList counts.
        Set<AppWindowEventListener> specificListeners = specificObjectListeners.get(uuid_str);
        if (specificListeners == null) {
            specificListeners = new HashSet<>();
            specificObjectListeners.put(uuid_str, specificListeners);
            
            if(filterList == null)
            {   
                register(uuid,"fileNewed");
                register(uuid,"fileOpened");
                register(uuid,"fileSaved");
                register(uuid,"fileSaveDone");
                register(uuid,"fileSaveToBytesDone");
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

    //Filter parameter options: fileNewed, fileOpened, fileSaved, fileSaveDone, fileSaveToBytesDone
    public void removeListenerFiltered(AppWindowEventListener listener, List<String> filterList) throws IOException {
        // The listener is removed before the size check so the check sees the updated set.
        // Removing a listener that was never added still deregisters if the set is empty.
        globalListeners.remove(listener);
        if (globalListeners.size()==0) {
            
            // This filter is independent of the one used when registering; null deregisters all
            // five names.
            if(filterList == null)
            {
                deregister("fileNewed");
                deregister("fileOpened");
                deregister("fileSaved");
                deregister("fileSaveDone");
                deregister("fileSaveToBytesDone");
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

    //Filter parameter options: fileNewed, fileOpened, fileSaved, fileSaveDone, fileSaveToBytesDone
    public void removeSpecificListenerFiltered(AppWindowEventListener listener, AppWindow o, List<String> filterList) throws IOException {
        UUID uuid = o.getObjectUUID();
        String uuid_str = uuid.toString();
        Set<AppWindowEventListener> specificListeners = specificObjectListeners.get(uuid_str);
        // Nothing happens if this window has no entry. The entry is dropped and its names
        // deregistered only when its last listener leaves.
        if (specificListeners !=null) {
            specificListeners.remove(listener);
            if (specificListeners.isEmpty()) {
                specificObjectListeners.remove(uuid_str);
                
                if(filterList == null)
                {               
                    deregister(uuid,"fileNewed");
                    deregister(uuid,"fileOpened");
                    deregister(uuid,"fileSaved");
                    deregister(uuid,"fileSaveDone");
                    deregister(uuid,"fileSaveToBytesDone");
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
     * Shorthand for a global listener on all five events.
     */
    public void addListener(AppWindowEventListener listener) throws IOException {
        addListenerFiltered(listener, null);
    }

    
    /**
     * Shorthand for a listener on all five events of one window only.
     */
    public void addListener(AppWindowEventListener listener, AppWindow o) throws IOException {
        addSpecificListenerFiltered(listener, o, null);
    }
    
    /**
     * Deregisters all five names once no global listener remains.
     */
    public void removeListener(AppWindowEventListener listener) throws IOException {
        removeListenerFiltered(listener, null);
    }
    
    
    /**
     * Deregisters all five names for this window when its last listener leaves.
     */
    public void removeListener(AppWindowEventListener listener, AppWindow o) throws IOException {
        removeSpecificListenerFiltered(listener, o, null);
    }
    
    
}
