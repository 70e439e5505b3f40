/*
 * Proxy for a DNS server process on a simulated device. Each method names a remote operation and
 * passes its arguments through the Process base, using send when no result is needed and getBool,
 * getInt or getObject when a reply is returned, then casts the reply to the declared type.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;
import apicore.util.Pair;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

/**
 * This class defines IPC DNSServer interface implementation.
 */
public class DNSServerProcess extends Process {
    
    public DNSServerProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv ) {
        super( factory, session, ltv );
    }

    public boolean addIpAddress(String domainName, IPAddress ipAddress ) {
        return getBool("addIpAddress", domainName, ipAddress);
    }

    /**
     * Uses send, so no result comes back and the caller cannot tell whether the entry existed.
     */
    public void removeIpAddress(String DomainName ) {
        send("removeIpAddress", DomainName);
    }

    /**
     * @return returns entry name (Pair.first) and entry address (Pair.second)
     * @param i entry index
     */
    public Pair<String, IPAddress> getEntryAt(int i ) {
        // The reply arrives untyped; it is cast to a Pair and rebuilt with typed members, so a
        // reply of any other shape throws ClassCastException.
        Object returnValue = getObject("getEntryAt", i);
        Pair<Object,Object> pair = (Pair<Object, Object>) returnValue;
        return new Pair<String, IPAddress> ( (String) pair.getFirst(), (IPAddress) pair.getSecond() );
    }

    public int getEntryCount( ) {
        return getInt("getEntryCount");
    }

    public boolean isValidName( String name ) {
        return getBool("isValidName", name);
    }

    public void setEnable( boolean enable ) {
        send("setEnable", enable);
    }

    public boolean isEnabled( ) {
        return getBool("isEnabled");
    }

    public void setPortNumber( int portNo ) {
        send("setPortNumber", portNo);
    }

    public int getPortNumber( ) {
        return getInt("getPortNumber");
    }

    /**
     * The reply is used as a boolean result; the domain name is passed through as given.
     */
    public boolean isDomainNameExisted( String domainName ) {
        return getBool("isDomainNameExisted", domainName);
    }
    
    /**
     * The reply is cast directly to IPAddress; a null reply stays null.
     */
    public IPAddress getIpAddOfDomain ( String domainName ) {
        return (IPAddress) getObject("getIpAddOfDomain", domainName);
    }

}
