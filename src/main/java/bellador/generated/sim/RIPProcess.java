/*
 * Proxy for a RIP routing process. Each method here sends one message, named after the method,
 * carrying its arguments unchanged through the inherited send, and returns nothing to the caller.
 * setAdminDistance overrides the RoutingProtocol version with the same forwarding. Networks and
 * neighbors each have a matching add and remove message that carries one IPAddress.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class RIPProcess extends RoutingProtocol {




/*
Constructor
*/
public RIPProcess(IPCFactory _factory_, PacketTracerSession _session_, IPCMessageLTV _msg_) {
    super(_factory_, _session_, _msg_); 
}



/*
Methods 
*/
public void setUpdateTimerInterval(long secs){
        send("setUpdateTimerInterval", secs);
}

public void setAllRipTimerIntervals(long updateTimer, long invalidTimer, long holdDownTimer, long deleteTimer){
        // Sends all four intervals in one message, in the order update, invalid, hold-down,
        // delete. Swapping arguments here changes which timer receives which value.
        send("setAllRipTimerIntervals", updateTimer, invalidTimer, holdDownTimer, deleteTimer);
}

public void setTimersBasicFlag(boolean value){
        send("setTimersBasicFlag", value);
}

public void setAutoSummaryFlag(boolean value){
        send("setAutoSummaryFlag", value);
}

public void setDefaultPassiveInterface(boolean value){
        send("setDefaultPassiveInterface", value);
}

@Override
public void setAdminDistance(int distance){
        send("setAdminDistance", distance);
}

public void addRipConfigNetwork(IPAddress value){
        send("addRipConfigNetwork", value);
}

public void removeRipConfigNetwork(IPAddress value){
        send("removeRipConfigNetwork", value);
}

public void addRipConfigNeighbor(IPAddress value){
        send("addRipConfigNeighbor", value);
}

public void removeRipConfigNeighbor(IPAddress value){
        send("removeRipConfigNeighbor", value);
}

public void setDebugRipDatabaseFlag(boolean value){
        send("setDebugRipDatabaseFlag", value);
}

public void setDebugRipFlag(boolean value){
        send("setDebugRipFlag", value);
}

public void setDebugRipEventFlag(boolean value){
        send("setDebugRipEventFlag", value);
}

public void setDebugRipTriggerFlag(boolean value){
        send("setDebugRipTriggerFlag", value);
}

public void setDefaultInformationOriginate(boolean value){
        send("setDefaultInformationOriginate", value);
}



}
