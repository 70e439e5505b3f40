/*
 * Client-side handle for an SSH server process. It extends the Telnet server handle with SSH
 * version, login-retry and authentication-timeout settings, and every method forwards a named
 * request through the send, getInt and getBool calls it inherits.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.SshVersion;
import bellador.ipc.IPCMessageLTV;

public class SshServerProcess extends TelnetServerProcess {
    public SshServerProcess(IPCFactory factory, PacketTracerSession ptSession, IPCMessageLTV message) {
        super(factory, ptSession, message);
    }

    public void setVersion(SshVersion version) {
        // The version is sent as its int code, and getVersion maps the returned int back with
        // SshVersion.fromIntValue.
        this.send("setVersion", version.getIntValue());
    }

    public SshVersion getVersion() {
        return SshVersion.fromIntValue(this.getInt("getVersion"));
    }

    public boolean isUsernameReceived() {
        return this.getBool("isUsernameReceived");
    }

    public void usernameReceived(boolean flag) {
        this.send("usernameReceived", flag);
    }

    public void setRetryAmount(int value) {
        this.send("setRetryAmount", value);
    }

    public int getRetryAmount() {
        return this.getInt("getRetryAmount");
    }

    public void setAuthTimeout(int value) {
        this.send("setAuthTimeout", value);
    }

    public int getAuthTimeout() {
        return this.getInt("getAuthTimeout");
    }
}
