/*
 * IPC-backed handle to an NTP server process: each method forwards a command name, and any
 * argument, through the inherited send or typed getters. getServerMd5Str casts the reply, so a
 * reply that is not a String throws ClassCastException.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class NtpServerProcess extends Process {
     public NtpServerProcess(IPCFactory f, apicore.ptmp.PacketTracerSession session, IPCMessageLTV msg)
     {
          super(f, session, msg);
     }

     public void setEnabled(boolean enabled)
     {
          send("setEnabled", enabled);
     }

     public boolean isEnabled()
     {
          return getBool("isEnabled");
     }

     public void setKeyID(long keyId)
     {
          send("setKeyID", keyId);
     }

     public long getKeyId()
     {
          return getLong("getKeyId");
     }

     public String getServerMd5Str()
     {
          return (String)getObject("getServerMd5Str");
     }
    
}
