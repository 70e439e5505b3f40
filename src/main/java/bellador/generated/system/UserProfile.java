/*
 * Gives read and write access to a profile's name, email and additional info. Each getter fetches
 * a string through getObject under its own key. Each setter forwards the new value through sendQ
 * under a matching set key.
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class UserProfile extends IPCObject {

    public UserProfile(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
        super(factory, connection, message);
    }


    public String getName() {
        return getObject("getName");
    }


    public String getEmail() {
        return getObject("getEmail");
    }


    public String getAddInfo() {
        return getObject("getAddInfo");
    }


    public void setName(String name) {
        sendQ("setName", name);
    }


    public void setEmail(String email) {
        sendQ("setEmail", email);
    }


    public void setAddInfo(String addInfo) {
        sendQ("setAddInfo", addInfo);
    }


}
