/*
 * Gives Java code a typed handle on a host port in a remote Packet Tracer session, where each
 * method forwards to the Port base class helpers under a string matching its own name, with its
 * arguments in the same order. Setters go through send, and queries go through getBool, getInt or
 * getObject, with getObject results cast to the expected address or config type. Enum arguments
 * travel as their integer values, and list results are copied into new ArrayLists before they are
 * returned.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.message.IPV6Address;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.IPV6AddressType;
import bellador.ipc.IPCMessageLTV;

import java.util.ArrayList;
import java.util.List;

public class HostPort extends Port { 
    public HostPort(IPCFactory factory, PacketTracerSession s, IPCMessageLTV ltv) {
        super(factory,s,ltv);
    }
    
    public void setIpSubnetMask(IPAddress address, IPAddress mask) {
        send("setIpSubnetMask",address,mask);
    }
    
    public void setDefaultArpTimeout() {
        send("setDefaultArpTimeout");
    }
    
    public void setDhcpClientFlag(boolean val) {
        send("setDhcpClientFlag",val);
    }
    
    public boolean isDhcpClientOn() {
        return getBool("isDhcpClientOn");
    }
    
    public IPAddress getIpAddress() {
        return (IPAddress) getObject("getIpAddress");
    }
    
    public IPAddress getSubnetMask() {
        return (IPAddress) getObject("getSubnetMask");
    }
    
    public void setIpv6Enabled(boolean on) {
        send("setIpv6Enabled",on);
    }
    
    public boolean isIpv6Enabled() {
        return getBool("isIpv6Enabled");
    }
    
    public void setIpv6AddressAutoConfig(boolean on) {
        send("setIpv6AddressAutoConfig",on);
    }
    
    public boolean isIpv6AddressAutoConfig() {
        return getBool("isIpv6AddressAutoConfig");
    }
    
    public void setIpv6LinkLocal(IPV6Address ipv6) {
        send("setIpv6LinkLocal",ipv6);
    }
    
    public IPV6Address getIpv6LinkLocal() {
        return (IPV6Address) getObject("getIpv6LinkLocal");
    }
    
    public boolean addIpv6Address(IPV6Address ipv6, int prefixLength, IPV6AddressType type, boolean enabled) {
        // The address type is sent as its getIntValue integer, so a null type throws
        // NullPointerException before any call is made; the boolean returned is whatever getBool
        // reports for the call.
        return getBool("addIpv6Address",ipv6,prefixLength,type.getIntValue(),enabled);
    }
    
    public boolean removeIpv6Address(IPV6Address ipv6, int prefixLength, IPV6AddressType type) {
        // Uses the same prefix length and integer type encoding as addIpv6Address, so a removal
        // should pass the values that were used when the address was added.
        return getBool("removeIpv6Address",ipv6,prefixLength,type.getIntValue());
    }
    
    public void removeAllIpv6Addresses() {
        send("removeAllIpv6Addresses");
    }
    
    public boolean hasIpv6Address(IPV6Address ipv6) {
        return getBool("hasIpv6Address",ipv6);
    }
    
    public IPV6AddressConfig getIpv6Address(IPV6Address ipv6) {
        // The result of getObject is cast without a check, so a result of any other type fails
        // here with ClassCastException.
        return (IPV6AddressConfig) getObject("getIpv6Address",ipv6);
    }
    
    public List<IPV6AddressConfig> getIpv6Addresses() {
        // The unchecked cast relies on getObject returning a list; a null result would throw
        // NullPointerException when the loop below starts.
        List<IPV6AddressConfig> result = (List<IPV6AddressConfig>) getObject("getIpv6Addresses");
        // Copying into a fresh ArrayList gives the caller a list of its own, and the loop's
        // element type check makes a wrong element fail with ClassCastException during the copy.
        List<IPV6AddressConfig> javaResult = new ArrayList<IPV6AddressConfig> ();
        for (IPV6AddressConfig value : result) {
            javaResult.add((IPV6AddressConfig) value);
        }
        return javaResult;
    }
    
    public boolean isInIpv6Multicast(IPV6Address ipv6Addr) {
        return getBool("isInIpv6Multicast",ipv6Addr);
    }
    
    public List<IPV6Address> getIpv6Multicast() {
        // Same copy pattern as getIpv6Addresses, applied here to the multicast address list.
        List<IPV6Address> result = (List<IPV6Address>) getObject("getIpv6Multicast");
        List<IPV6Address> javaResult = new ArrayList<IPV6Address> ();
        for (IPV6Address value : result) {
            javaResult.add((IPV6Address) value);
        }
        return javaResult;
    }
    
    public void setMtu(int mtu) {
        send("setMtu",mtu);
    }
    
    public int getMtu() {
        return getInt("getMtu");
    }
    
    public void setIpMtu(int mtu) {
        send("setIpMtu",mtu);
    }
    
    public int getIpMtu() {
        return getInt("getIpMtu");
    }
    
    public void setIpv6Mtu(int mtu) {
        send("setIpv6Mtu",mtu);
    }
    
    public int getIpv6Mtu() {
        return getInt("getIpv6Mtu");
    }
}
