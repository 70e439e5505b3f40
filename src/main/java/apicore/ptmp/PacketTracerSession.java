package apicore.ptmp;

import apicore.message.IPCEventLTV;
import apicore.message.KeepAliveLTV;
import apicore.message.LTV;
import apicore.message.LTVFactory;
import apicore.util.Logger;

import bellador.generated.events.IPCEventManager;

import java.io.IOException;
import java.util.Timer;

/**
 * A session with the simulator: connects, negotiates the connection's options, authenticates,
 * then keeps the connection alive on a timer while the read worker hands answers, events and
 * multi-user messages back. IPC messages are sent with writeRead (answered) or write.
 */
public class PacketTracerSession {

    private PacketTracerConnection packetTracerConnection;
    private Pipeline pipeline;
    private PacketTracerReadWorker readWorker;
    private EventManager eventManager;
    private Timer timer;
    /**
     * Taken from System.nanoTime. It only names the keep-alive timer thread.
     */
    private long sessionID;

    /**
     * Whether this session has been shutdown. isShutdown() should be used to check this.
     */
    protected volatile boolean isShutdown = false;

    /**
     * The number of times reading failed.
     */
    protected int readErrorCount = 0;

    /**
     * The LTVFactory used by the pipeline.
     */
    protected LTVFactory ltvFactory;

    /**
     * For subclasses that open their connection themselves (MUSession).
     */
    protected PacketTracerSession() {
    }

    /**
     * Opens the session. A connection that cannot be made throws the reason (a ConnectException
     * while nothing listens on the port). If the simulator refuses the authentication, the session
     * is closed again and isShutdown() is true.
     *
     * @param hostName the host name or IP address of the machine running the simulator
     * @param portNumber the simulator's IPC port
     * @param cnprops the options to ask for; null asks for the defaults (binary, plain)
     */
    public PacketTracerSession(String hostName, int portNumber, ConnectionNegotiationProperties cnprops) throws Exception {
        sessionID = System.nanoTime();
        ltvFactory = new LTVFactory();

        packetTracerConnection = new PacketTracerConnection(hostName, portNumber, cnprops);
        if (!packetTracerConnection.connect()) {
            // The cast holds because connect stores only IOExceptions.
            throw (Exception) packetTracerConnection.getCurrentStatusThrowable();
        }
        // Negotiation runs first, in binary on the raw socket. Starting the read thread earlier
        // would let it take the negotiation reply.
        new ConnectionNegotiationTask(packetTracerConnection).negotiateConnection();
        // From here on, every message is read by the read thread in the negotiated encoding.
        packetTracerConnection.connectLowLevelReadThread();
        pipeline = new Pipeline(ltvFactory, packetTracerConnection);
        // readWorker is still null: authentication reads its answers straight from the pipeline
        AuthenticationTask authenticationTask = new AuthenticationTask(this);
        if (authenticationTask.authenticate()) {
            // Timer(String) makes a non-daemon thread, so close must cancel it for the JVM to
            // exit.
            timer = new Timer(Long.toString(sessionID));
            timer.schedule(new KeepAliveTask(this), KeepAliveTask.KEEP_ALIVE_INTERVAL, KeepAliveTask.KEEP_ALIVE_INTERVAL);
            eventManager = new IPCEventManager(this);
            // The worker is created only after authentication, so writeRead read authentication
            // answers directly.
            readWorker = new PacketTracerReadWorker(this, pipeline);
            readWorker.start();
            eventManager.start();
        } else {
            // A refused authentication does not throw. The object is returned with isShutdown()
            // true.
            close();
        }
    }

    /**
     * Decodes the answers with the given factory from now on (one that knows the type-16 object
     * values, for instance).
     */
    public void setLTVFactory(LTVFactory ltvFactory) {
        this.ltvFactory = ltvFactory;
        // The pipeline decodes every message read after this with the new factory. Both references
        // are kept in step.
        pipeline().ltvFactory = ltvFactory;
    }

    /**
     * The worker, timer and event manager stop before the disconnect message, so nothing more is
     * read or scheduled. The socket closes last.
     */
    public void close() throws IOException {
        if (readWorker != null) {
            readWorker.shouldStop();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (eventManager != null) {
            eventManager.shouldStop();
        }
        new DisconnectTask(this).disconnect();
        // Set only after disconnect returns. If it throws, isShutdown stays false.
        isShutdown = true;
    }

    /**
     * Shuts down without telling the simulator, after the connection was lost.
     */
    protected void emergencyShutdown() {
        try {
            // Set first so that writes fail at once during the shutdown.
            isShutdown = true;
            if (readWorker != null) {
                readWorker.shouldStop();
            }
            if (timer != null) {
                timer.cancel();
            }
            if (packetTracerConnection != null) {
                packetTracerConnection.disconnect();
            }
        } catch (ThreadDeath td) {
            // ThreadDeath is rethrown. Any other failure is ignored because the session is already
            // marked shut down.
            throw td;
        } catch (Throwable t) {
            // nothing more can be done for this session
        }
    }

    /**
     * Called by the read worker for each read error; true lets it go on. After the connection is
     * lost, or after more than 10 errors, the session is shut down.
     */
    public boolean readWorkerError(Throwable t) {
        readErrorCount++;
        // The count never resets. For example, the 11th error shuts the session down even while
        // the connection is open.
        if (connection().isOpen() && readErrorCount <= 10) {
            return true;
        }
        emergencyShutdown();
        return false;
    }

    public boolean isShutdown() {
        return isShutdown;
    }

    public EventManager getEventManager() {
        return eventManager;
    }

    public PacketTracerConnection connection() {
        return packetTracerConnection;
    }

    public Pipeline pipeline() {
        return pipeline;
    }

    public Timer timer() {
        return timer;
    }

    public boolean isConnected() {
        return packetTracerConnection.isConnected();
    }

    /**
     * Whether the connection to the simulator is open.
     */
    public boolean isOpen() {
        return connection() != null && connection().isOpen();
    }

    /**
     * Whether the simulator is still there: the session is not shut down and the simulator has not
     * closed the connection.
     */
    public boolean isUp() {
        return !isShutdown() && isOpen();
    }

    /**
     * Writes a keep-alive, so that a simulator that has gone away is noticed (isUp() is false
     * after a failed write).
     */
    public void testWrite() {
        try {
            write(new KeepAliveLTV());
        } catch (IOException e) {
            Logger.warn("Test write failed: " + e);
            // A failed write means the simulator is gone, so shutdown sends nothing.
            emergencyShutdown();
        }
    }

    public void write(LTV ltv) throws IOException {
        // Checked here, so a closed session throws PTSessionClosedError rather than a socket
        // IOException.
        if (isShutdown()) {
            throw new PTSessionClosedError("Session is closed; not sent: " + ltv);
        }
        pipeline().write(ltv);
    }

    /**
     * A message that has a response (an IPC message) is registered with the read worker and
     * answered through it. Any other message may only be read back directly, before the read
     * worker exists (authentication).
     */
    public LTV writeRead(LTV ltv) throws IOException {
        if (isShutdown()) {
            throw new PTSessionClosedError("Session is closed; not sent: " + ltv);
        }
        if (ltv.hasResponse()) {
            if (readWorker == null) {
                throw new Error("Attempt to send an LTV with a non-blocking response before readWorker initialized; LTV = " + ltv);
            }
            // Registered before writing, so an answer that arrives before getResponse runs is not
            // dropped.
            readWorker.registerRequest(ltv);
            pipeline.write(ltv);
            // Blocks the caller until the worker delivers the answer or stops.
            return readWorker.getResponse(ltv);
        } else {
            if (readWorker != null) {
                // Once the worker runs, it owns the pipeline's reads, and a direct read would
                // compete with it.
                throw new Error("Attempt to send an LTV with a blocking response after readWorker initialized; LTV = " + ltv);
            }
            pipeline.write(ltv);
            try {
                return pipeline.read();
            } catch (Exception e) {
                throw new IOException("Pipeline read failed", e);
            }
        }
    }

    /**
     * Hands an event from the read worker to the event manager.
     */
    public void handleEvent(LTV ltv) {
        // Called only by the read worker, which starts after the event manager is set.
        getEventManager().processEvent((IPCEventLTV) ltv);
    }

    /**
     * Multi-user messages are for MUSession; a plain session drops them.
     */
    public void handleMuMessage(LTV ltv) {
        Logger.info("Multi-user message dropped by a plain session: type " + ltv.getType());
    }
}
