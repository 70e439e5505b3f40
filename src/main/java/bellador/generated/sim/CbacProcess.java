package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.TriState;
import bellador.ipc.IPCMessageLTV;

/**
 * Global settings and timeouts are pushed with send and not stored locally. Only audit trail and
 * alert have getters here.
 */
public class CbacProcess extends Process {

    //ctor
    public CbacProcess(IPCFactory factory, PacketTracerSession session,
                       IPCMessageLTV message){
        super( factory, session, message);
    }
    //Section - Custom fields and methods

    /**
     * Get the number of cbacs in the process
     */
    public int getCbacCount()
    {
        return getInt("getCbacCount");
    }

    /**
     * Get cbac instance based on index (0 <= index < total cbacs)
     */
    public Cbac getCbacAt(int index)
    {
        // The index is forwarded unchecked, so keep it between 0 and getCbacCount() - 1.
        return (Cbac)getFactory().getCbacAt( this,  index);
    }

    /**
     * Set the global audit trail setting.
     */
    public void setGlobalAuditTrail(TriState logAuditTrail)
    {
        // The TriState must not be null, because getIntValue is called on it before sending.
        send("setGlobalAuditTrail", logAuditTrail.getIntValue());
    }

    /**
     * Set the global alert setting.
     */
    public void setGlobalAlert(TriState alert)
    {
        send("setGlobalAlert", alert.getIntValue());
    }

    /**
     * If connections was not initiated by other hosts, it will be close or wait for
     * this many seconds after receiving Syn
     *
     */
    public void setTcpSynWaitTime(int Tcp_synTimeout)
    {
        // The value is sent unchanged. No range or unit check happens here.
        send("setTcpSynWaitTime", Tcp_synTimeout);
    }

    /**
     * Set how long a TCP session inspected by CBAC stays up after both sides
     * have sent a FIN.
     */
    public void setTcpFinWaitTime(int Tcp_finTimeout)
    {
        send("setTcpFinWaitTime", Tcp_finTimeout);
    }

    /**
     * Set a threshold of time for an established TCP session to close if its session goes idle.
     */
    public void setTcpIdleTime(int Tcp_idleTimeout)
    {
        // Sent unchanged, like the other timeout setters.
        send("setTcpIdleTime", Tcp_idleTimeout);
    }

    /**
     * Set a threshold of time for an established UDP session to close if its session goes idle.
     */
    public void setUdpIdleTime(int udpIdleTimeout)
    {
        send("setUdpIdleTime", udpIdleTimeout);
    }

    /**
     * Set timeout for opening DNS entry
     */
    public void setDnsTimeout(int dnsTimeout)
    {
        send("setDnsTimeout", dnsTimeout);
    }


    public TriState getGlobalAuditTrail()
    {
        // The int reply is decoded into a TriState.
        return TriState.fromIntValue(getInt("getGlobalAuditTrail"));
    }

    ///<summary>
    /// Gets the global alert setting.
    ///</summary>
    public TriState getGlobalAlert()
    {
        return TriState.fromIntValue(getInt("getGlobalAlert"));
    }

    ///<summary>
    /// This specifies the total number of half-open TCP or UDP sessions when
    /// the software starts deleting half-open sessions until a threshold is
    /// met.
    ///</summary>
    public void setMaxIncompleteHigh( int maxincomplete_high)
    {
        // The high and low thresholds are sent separately. Nothing here checks that low is at or
        // below high.
        send("setMaxIncompleteHigh", maxincomplete_high);
    }

    ///<summary>
    /// This specifies the total amount of TCP or UDP half-open sessions that
    /// MUST be reached before the software will stop deleting half-open sessions.
    ///</summary>
    public void setMaxIncompleteLow(int maxuincomplete_low)
    {
        send("setMaxIncompleteLow", maxuincomplete_low);
    }

    ///<summary>
    /// Threshold for each minute when software start deleting half-open sessions until the
    /// maximum-incomplete low is reached
    ///</summary>
    public void setOneMinuteHigh( int maxuncomplete_hourHigh)
    {
        // The one-minute thresholds are likewise sent separately, with no ordering check.
        send("setOneMinuteHigh", maxuncomplete_hourHigh);
    }

    ///<summary>
    /// Threshold for each minute that stops the software from deleting half-open sessions
    ///</summary>
    public void setOneMinuteLow(int maxuncomplete_hourLow_)
    {
        send("setOneMinuteLow", maxuncomplete_hourLow_);
    }


    //End Section - Custom fields and methods


}
