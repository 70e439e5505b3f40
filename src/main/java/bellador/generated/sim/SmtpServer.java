/*
 * Client-side handle for an SMTP server process: each method forwards a named request through the
 * send, getBool and getObject calls it inherits from Process, and it keeps no state of its own.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class SmtpServer extends Process {
    public SmtpServer(IPCFactory factory, PacketTracerSession ptSession, IPCMessageLTV message) {
        super(factory, ptSession, message);
    }

    public void setEnable(boolean flag) {
        this.send("setEnable", flag);
    }

    public boolean isEnabled() {
        return this.getBool("isEnabled");
    }

    public String getServerDomainName() {
        return (String) this.getObject("getServerDomainName");
    }

    public void setServerDomainName(String value) {
        this.send("setServerDomainName", value);
    }
}
