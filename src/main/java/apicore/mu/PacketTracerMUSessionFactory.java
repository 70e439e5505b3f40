package apicore.mu;

import apicore.ptmp.ConnectionNegotiationProperties;
import apicore.ptmp.PacketTracerSession;
import apicore.ptmp.PacketTracerSessionFactory;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A singleton class for creating MUSession instances (objects that subclass PacketTracerSession).
 */
public class PacketTracerMUSessionFactory extends PacketTracerSessionFactory {

    /**
     * Its own instance: the inherited one may hold a plain PacketTracerSessionFactory.
     */
    protected static PacketTracerSessionFactory instance;

    protected PacketTracerMUSessionFactory() {
        super();
    }

    /**
     * Gets the single instance of PacketTracerSessionFactory, creating it if one does not already exist.
     *
     * @return the single instance of PacketTracerSessionFactory
     */
    public static PacketTracerSessionFactory getInstance() {
        // Created lazily on first call, without any locking.
        if (instance == null) {
            instance = new PacketTracerMUSessionFactory();
        }
        return instance;
    }

    /**
     * Opens a new session (MUSession) to the given host name and port number.
     *
     * @param hostName the host name or IP address to negotiate the connection to
     * @param portNumber the port number to negotiate the connection to
     * @param cnprops the properties used during connection negotiation
     * @return a new MUSession instance connected to the given host and port, or null if it could not be opened.
     */
    @Override
    public PacketTracerSession openSession(String hostName, int portNumber, ConnectionNegotiationProperties cnprops) throws IOException {
        PacketTracerSession session;
        try {
            // If authentication fails, the constructor still returns normally, so an already
            // shut-down session is added and returned here. A connect failure throws an Error,
            // which this catch does not handle.
            session  = new MUSession(hostName, portNumber, cnprops);
            if (this.openSessions == null) {
                this.openSessions = new ArrayList<PacketTracerSession>();
            }
            this.openSessions.add(session);
        } catch (Exception ex) {
            // Any Exception during construction is reported only as a null return.
            session = null;
        }
        return session;
    }

}
