/*
 * Each method forwards a call named after itself, with its arguments, through the inherited
 * getBool, getInt or getObject helpers and returns the result. The two command lookups cast the
 * reply to a pair and hand back a new pair holding the same two elements.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;
import apicore.util.Pair;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class PrivilegeManager extends Process {




/*
Constructor
*/
public PrivilegeManager(IPCFactory _factory_, PacketTracerSession _session_, IPCMessageLTV _msg_) {
    super(_factory_, _session_, _msg_); 
}



/*
Methods 
*/
public boolean addCommand(String mode, String command, boolean modeOnly, int minPrivilege){
        return getBool("addCommand", mode, command, modeOnly, minPrivilege);
}

public boolean removeCommand(String mode, String command){
        return getBool("removeCommand", mode, command);
}

public int getModeCount(){
        return getInt("getModeCount");
}

public String getModeAt(int index){
        // The reply is cast to String, so a reply of any other type throws ClassCastException.
        return (String) getObject("getModeAt", index);
}

public int getCommandForModeCount(String mode){
        return getInt("getCommandForModeCount", mode);
}

public Pair<String,CommandPrivilege> getCommandForModeAt(String mode, int index){
        // The cast is unchecked. A null reply throws NullPointerException at getFirst. Only the
        // outer pair is new; the name and CommandPrivilege inside are the same objects.
        Pair<String,CommandPrivilege> val = (Pair<String,CommandPrivilege>) getObject("getCommandForModeAt", mode, index);
        return new Pair<String,CommandPrivilege> (val.getFirst(), val.getSecond());
}

public Pair<String,CommandPrivilege> getCommandForMode(String mode, String command){
        Pair<String,CommandPrivilege> val = (Pair<String,CommandPrivilege>) getObject("getCommandForMode", mode, command);
        return new Pair<String,CommandPrivilege> (val.getFirst(), val.getSecond());
}

public boolean isCommandAdded(String command){
        return getBool("isCommandAdded", command);
}



}
