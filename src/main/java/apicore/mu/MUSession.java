/*
 * Runs one multi-user session with Packet Tracer over a PacketTracerConnection. The constructor
 * connects, negotiates the connection, authenticates, starts the keep-alive timer, the read worker
 * and the event manager, and then sends a multi-user negotiation message. Incoming multi-user
 * messages arrive in handleMuMessage. It moves mustate from negotiating to connected on a type 201
 * reply, and after that routes each known message type to the registered MuEventManager. The links
 * list is shared by the local addLink and updateLink calls and by the peer's updates in
 * handleLinkUpdate, which are matched by link UUID. close and emergencyShutdown stop the worker
 * and timer and set mustate back to disconnected, telling the listener, if one is registered,
 * about each state change.
 */
package apicore.mu;

import apicore.message.IPCEventLTV;
import apicore.message.LTV;
import apicore.message.LTVFactory;
import apicore.message.UUID;
import apicore.ptmp.AuthenticationTask;
import apicore.ptmp.ConnectionNegotiationProperties;
import apicore.ptmp.ConnectionNegotiationTask;
import apicore.ptmp.DisconnectTask;
import apicore.ptmp.EventManager;
import apicore.ptmp.KeepAliveTask;
import apicore.ptmp.PacketTracerConnection;
import apicore.ptmp.PacketTracerReadWorker;
import apicore.ptmp.PacketTracerSession;
import apicore.ptmp.Pipeline;
import apicore.ptmp.SimpleEventManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;

/**
 * Session class for managing multi-user communication with packet tracer.
 */
public class MUSession extends PacketTracerSession {

    private PacketTracerConnection packetTracerConnection;
    private Pipeline pipeline;
    /**
     * Null until authentication succeeds; writeRead uses whether it is null to choose between the
     * worker-based and the direct pipeline read paths.
     */
    private PacketTracerReadWorker readWorker;
    private EventManager eventManager;
    /**
     * Created only after authentication succeeds, so it stays null if authentication fails; close
     * and emergencyShutdown check it for null before cancelling.
     */
    private Timer timer;
    /**
     * Set from System.nanoTime() in the constructor; its decimal text names the keep-alive Timer.
     */
    private long sessionID;

    /**
     * Whether this session has been shutdown.  Note that isShutdown() should be used to check this, not this field itself.
     */
    protected boolean isShutdown = false;

    /**
     * The number of times reading failed.
     */
    protected int readErrorCount = 0;

    /**
     * The current state of the multi-user session (disconnected, negotiating or connected).
     */
	protected MuSessionState mustate = MuSessionState.STATE_DISCONNECTED;

	/**
     * The local network information used by multi-user MU
	 */
	protected String localNetwork = "Bridge";
	/**
	 * Filled from the peer's messages: username and UUID from the negotiation response, network
	 * name from name updates.
	 */
	protected String remoteUsername;
	protected String remoteNetwork;
	protected UUID remoteUUID;

	/**
	 * Optional listener set through registerEventManager; every notification in this class checks
	 * it for null first.
	 */
	protected MuEventManager muEventManager;

	/**
	 * Links known to this session, both those added locally and those created by incoming OP_MAKE
	 * updates; addLink uses its size as the next link id.
	 */
	protected ArrayList<MULink> links = new ArrayList<MULink>();

    /**
     * The LTVFactory used by the pipeline.
     */
    protected LTVFactory ltvFactory;

    /**
     * Creates a new session, specifying the socket information and properties.
     *
     * @param hostName the host name or IP address of the machine running packetTracer
     * @param portNumber the port number of packetTracer
     * @param cnprops the properties used during connection negotiation
     */
    public MUSession(String hostName, int portNumber, ConnectionNegotiationProperties cnprops) throws Exception {
        sessionID = System.nanoTime();
        ltvFactory = new LTVFactory();

        // If the socket cannot be opened, an Error carrying the connection's recorded status
        // throwable is raised, so nothing after this point starts.
        packetTracerConnection = new PacketTracerConnection(hostName, portNumber, cnprops);

        //Open a new connection to packetTracer
        if (!packetTracerConnection.connect()) {
            throw new Error("Unable to connect to Packet Tracer", packetTracerConnection.getCurrentStatusThrowable());

        }
        // The old state is captured so the listener can be told of the move from disconnected to
        // negotiating.
        MuSessionState oldState = mustate;
        mustate = MuSessionState.STATE_NEGOTIATING;
        if (muEventManager != null)
        	muEventManager.handleSessionStatusChanged(oldState, mustate);

        // Connection negotiation runs on the bare connection first; only after it returns are the
        // low-level read thread connected and the pipeline built over the connection.
        ConnectionNegotiationTask connectionNegotiationTask = new ConnectionNegotiationTask(packetTracerConnection);
        connectionNegotiationTask.negotiateConnection();
        packetTracerConnection.connectLowLevelReadThread();
        pipeline = new Pipeline(ltvFactory, packetTracerConnection);
        // AuthenticationTask receives the session itself. readWorker is still null here, so any
        // writeRead call made before the worker is set takes the direct write-then-read path.
        AuthenticationTask authenticationTask = new AuthenticationTask(this);
        if (authenticationTask.authenticate()) {
            // Keep-alive starts only after successful authentication, first firing after one
            // KEEP_ALIVE_INTERVAL and then repeating at that period.
            timer = new Timer(Long.toString(sessionID));
            KeepAliveTask keepAliveTask = new KeepAliveTask(this);
            timer.schedule(keepAliveTask, KeepAliveTask.KEEP_ALIVE_INTERVAL, KeepAliveTask.KEEP_ALIVE_INTERVAL);

            eventManager = new SimpleEventManager(this);
            // Start the read worker
            readWorker = new PacketTracerReadWorker(this, pipeline);
            muEventManager = null;

        	// Multi-User
			MUNegotiationMessage muNegoReq = new MUNegotiationMessage(localNetwork, UUID.makeRandom());
        	// The worker and event manager are started before the negotiation message is written,
        	// so a reply to it can be read; mustate is already negotiating at this point.
        	readWorker.start();
        	eventManager.start();
        	write(muNegoReq);
        } else {
            // When authentication fails, the session is closed inside the constructor, which still
            // returns normally; close copes with the null worker and timer.
            System.out.println("Closing");
            close();
        }

    }

	/**
	 * A later call replaces the earlier listener, and passing null turns notification off.
	 */
	public void registerEventManager(MuEventManager manager)
	{
		muEventManager = manager;
	}

	/**
	 * Stops the worker and timer if they exist, sends the disconnect through DisconnectTask, and
	 * only then marks the state disconnected and the session shut down. If the disconnect throws,
	 * neither of those last steps runs.
	 */
	@Override
	public void close() throws IOException {
        // Stop the worker
		if (readWorker != null)
			readWorker.shouldStop();

		if (timer != null)
		{
			timer.cancel();
		}

		DisconnectTask disconnectTask = new DisconnectTask(this);
        disconnectTask.disconnect();
        MuSessionState oldState = mustate;
        mustate = MuSessionState.STATE_DISCONNECTED;
        if (muEventManager != null)
        	muEventManager.handleSessionStatusChanged(oldState, mustate);
		isShutdown = true;
	}

    /**
     * Marks the session shut down first, then tears down the worker, timer and connection
     * directly, with no disconnect exchange. Every Throwable except ThreadDeath is swallowed, so
     * the teardown never passes an error to its caller.
     */
    @Override
    protected void emergencyShutdown() {
        try {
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
            MuSessionState oldState = mustate;
            mustate = MuSessionState.STATE_DISCONNECTED;
            if (muEventManager != null)
            	muEventManager.handleSessionStatusChanged(oldState, mustate);
        } catch (ThreadDeath td) {
            // ThreadDeath is rethrown so that a thread being stopped still terminates.
            throw td;
        } catch (Throwable t) {
           // We're catching everything because there really is nothing to do about this
        }
    }

    /**
     * Returns true, telling the worker to continue, only while the connection reports open and the
     * total error count is at most 10; this class never resets the count. Example: the 11th error
     * makes readErrorCount 11, so the method stops the worker, runs emergencyShutdown and returns
     * false.
     */
    @Override
    public boolean readWorkerError(Throwable t) {
        boolean isConnected;
        boolean result;

        readErrorCount++;
        isConnected = false;
        // Any failure while checking the connection counts as not connected; only ThreadDeath
        // escapes.
        try {
            isConnected = packetTracerConnection.isOpen();
        } catch (Throwable t2) {
            System.out.println(t2);
            if (t2 instanceof ThreadDeath) {
                throw (ThreadDeath) t2;
            }
        }
        if (isConnected == true && readErrorCount <= 10) {
            result = true;
        } else {
            result = false;
            readWorker.shouldStop();
            this.emergencyShutdown();

            // it's impossible to recover this session, since the read worker is dead
        }
        return result;
    }

    @Override
    public boolean isShutdown() {
        return isShutdown;
    }

    @Override
    public EventManager getEventManager() {
        return eventManager;
    }
    
    @Override
    public PacketTracerConnection connection() {
        return packetTracerConnection;
    }

    @Override
    public Pipeline pipeline() {
        return pipeline;
    }

    @Override
    public Timer timer() {
        return timer;
    }

    @Override
    public boolean isConnected() {
        return packetTracerConnection.isConnected();
    }

    @Override
    public void write(LTV ltv) throws IOException {
        pipeline.write(ltv);
    }

    /**
     * An LTV whose hasResponse() is true is registered with the read worker before it is written,
     * so the worker already expects the reply when it can arrive, and the call then waits in
     * getResponse. Otherwise the reply is read straight from the pipeline, which is allowed only
     * while no read worker exists.
     */
    @Override
    public LTV writeRead(LTV ltv) throws IOException {
        LTV read;
        if (ltv.hasResponse() == true) {
            if (readWorker == null) {
                throw new Error("Attempt to send an LTV with a non-blocking response before readWorker initialized; LTV = " + ltv);
            }
            readWorker.registerRequest(ltv);
            pipeline.write(ltv);
            read = readWorker.getResponse(ltv);
            return read;
        } else {
            if (readWorker != null) {
                throw new Error("Attempt to send an LTV with a blocking response after readWorker initialized; LTV = " + ltv);
            }
            pipeline.write(ltv);
            try {
                read = pipeline.read();
                return read;
            } catch (Exception e) {
                // Any exception from the read, including an interruption, is reported as an
                // IOException without its cause.
                throw new IOException("Pipeline read was interrupted");
            }
        }                
    }

	/**
	 * The cast requires an IPCEventLTV, and eventManager is null until authentication has
	 * succeeded.
	 */
	public void handleEvent(LTV ltv) {
		eventManager.processEvent((IPCEventLTV) ltv);
	}

	/**
	 * Dispatches by mustate. While negotiating, only types 201 and 200 are looked at. Once
	 * connected, each known multi-user type is cast to its message class and handed to the
	 * listener, except link updates, which handleLinkUpdate applies to the links list. Messages in
	 * the disconnected state, or of any other type, are ignored.
	 */
	@Override
    public void handleMuMessage(LTV ltv) {
    	if (mustate == MuSessionState.STATE_NEGOTIATING)
    	{
    		// handle version negotiation messages
    		if (ltv.getType() == 201) // negotiation response
    		{
    			// Type 201 equals PTMP_TYPE_MUNEGORESP. The peer's username and UUID are stored,
    			// the state becomes connected, and the local network name is sent in a name
    			// update. If the cast fails, the state stays negotiating; if only the write fails,
    			// the session is already connected.
    			try {
    				System.out.println("need someone to go to next step");
    				remoteUsername = ((MUNegotiationMessage)ltv).getUsername();
    				remoteUUID = ((MUNegotiationMessage)ltv).getUuid();
    				MuSessionState oldState = mustate;
    				mustate = MuSessionState.STATE_CONNECTED;
    				if (muEventManager != null)
    					muEventManager.handleSessionStatusChanged(oldState, mustate);
    				write(new MUNameUpdMessage(localNetwork));

				} catch (Exception e) {
					e.printStackTrace();
				}
    		}
    		else if (ltv.getType() == 200) // negotiation request
    		{
    			System.out.println("need someone to respond to a mu request");
    		}
    	}
    	else if (mustate == MuSessionState.STATE_CONNECTED)
    	{
    		// handle multi-user messages
    		if (ltv.getType() == MultiUserMessage.PTMP_TYPE_MUPORTADV)
    		{
    			MUPortAdvMessage portadv = (MUPortAdvMessage)ltv;
    			if (muEventManager != null)
    				muEventManager.handlePortAdvertisement(portadv);
    		}
    		else if (ltv.getType() == MultiUserMessage.PTMP_TYPE_MULINKUPDATE)
    		{
    			handleLinkUpdate((MULinkUpdMessage)ltv);
    		}
    		else if (ltv.getType() == MultiUserMessage.PTMP_TYPE_MULINKUPDATESTATUS)
    		{
    			MULinkUpdStatusMessage linkUpdM = (MULinkUpdStatusMessage) ltv;
    			if (muEventManager != null)
    				muEventManager.handleLinkUpdateStatus(linkUpdM);
    		}
    		else if (ltv.getType() == MultiUserMessage.PTMP_TYPE_MUPDU)
    		{
    			MUPDUMessage pdu = (MUPDUMessage)ltv;
    			if (muEventManager != null)
    				muEventManager.handlePdu(pdu);
    		}
    		else if (ltv.getType() == MultiUserMessage.PTMP_TYPE_MUSAVENETREQ)
    		{
    			MUSaveNetReqMessage saveNetReq = (MUSaveNetReqMessage)ltv;
    			if (muEventManager != null)
    				muEventManager.handleSaveNetworkRequest(saveNetReq);
    		}
    		else if (ltv.getType() == MultiUserMessage.PTMP_TYPE_MUSAVENETRESP)
    		{
    			MUSaveNetRespMessage saveNetResp = (MUSaveNetRespMessage)ltv;
    			if (muEventManager != null)
    				muEventManager.handleSaveNetworkResponse(saveNetResp);
    		}
    		else if (ltv.getType() == MultiUserMessage.PTMP_TYPE_MUCONIN)
    		{
    			MUConInMessage conInM = (MUConInMessage)ltv;
    			if (muEventManager != null)
    				muEventManager.handleIncomingConnection(conInM);
    		}
    		else if (ltv.getType() == MultiUserMessage.PTMP_TYPE_MUCONOUT)
    		{
    			MUConOutMessage conOutM = (MUConOutMessage)ltv;
    			if (muEventManager != null)
    				muEventManager.handleOutgoingConnection(conOutM);
    		}
    		else if (ltv.getType() == MultiUserMessage.PTMP_TYPE_MUNAMEUPDATE)
    		{
    			MUNameUpdMessage nameUpdMessage = (MUNameUpdMessage) ltv;
    			// The peer's network name is stored before the listener is told.
    			remoteNetwork = nameUpdMessage.getName();
    			if (muEventManager != null)
    				muEventManager.handleNameUpdate(nameUpdMessage);
    		}
    	}
    }

	/**
	 * Registers a locally created link and announces it with an OP_MAKE update. The id is the list
	 * size before adding, and a fresh random UUID becomes the key that the peer's later updates
	 * are matched on. Example: with two links stored, the new link gets id 2. The link is listed
	 * before the write, so it stays listed even if the write throws.
	 */
	public void addLink(MULink link) throws Exception
	{
		link.linkId = links.size();
		link.linkUuid = UUID.makeRandom();

		MULinkUpdMessage linkUpdM = new MULinkUpdMessage();

		// Static fields
		linkUpdM.linkOpId = 0;
		linkUpdM.opType = MULinkUpdMessage.OP_MAKE;
		linkUpdM.linkId = link.linkId;
		linkUpdM.linkUuid = link.linkUuid;

		// Make Link Tab fields
		linkUpdM.portId = link.localPortId;
		linkUpdM.cableType = link.localCableType;
		linkUpdM.portName = link.localPortName;
		linkUpdM.portType = link.localPortType;
		linkUpdM.portPower = link.localPortPower;
		linkUpdM.straightPins = link.localStraightPins;

		// Setting Tab fields
		linkUpdM.autoCross = link.localAutoCross;
		linkUpdM.bandwidth = link.localBandwidth;
		linkUpdM.fullDuplex = link.localFullDuplex;;
		linkUpdM.autoNegotiate = link.localAutoNego;
		linkUpdM.bandwidthAutoNegotiate = link.localBWNego;
		linkUpdM.duplexAutoNegotiate = link.localDuplexNego;
		linkUpdM.clockRate = link.localClockRate;
		linkUpdM.dcePort = link.localDcePort;

		// Power Tab fields
		linkUpdM.defaultPowerInline = link.localdefaultPowerInline;
		linkUpdM.powerInline = link.localpowerInline;
		linkUpdM.RequirePowerInline = link.localRequirePowerInline;
		linkUpdM.ProvidingPowerInline = link.localProvidingPowerInline;
		linkUpdM.DevicePower = link.localDevicePower;

		links.add(link);

		write(linkUpdM);
	}

	/**
	 * Sends an OP_DISCONNECT update with the link's full local settings. The link stays in the
	 * list here; in this class only handleLinkUpdate removes it, when an OP_DELETE update for its
	 * UUID arrives.
	 */
	public void removeLink(MULink link) throws Exception
	{
	    MULinkUpdMessage linkUpdM = new MULinkUpdMessage();

	    // Static fields
	    linkUpdM.linkOpId = 0;
	    linkUpdM.opType = MULinkUpdMessage.OP_DISCONNECT;
	    linkUpdM.linkId = link.linkId;
	    linkUpdM.linkUuid = link.linkUuid;

	    // Make Link Tab fields
	    linkUpdM.portId = link.localPortId;
	    linkUpdM.cableType = link.localCableType;
	    linkUpdM.portName = link.localPortName;
	    linkUpdM.portType = link.localPortType;
	    linkUpdM.portPower = link.localPortPower;
	    linkUpdM.straightPins = link.localStraightPins;

	    // Setting Tab fields
	    linkUpdM.autoCross = link.localAutoCross;
	    linkUpdM.bandwidth = link.localBandwidth;
	    linkUpdM.fullDuplex = link.localFullDuplex;;
	    linkUpdM.autoNegotiate = link.localAutoNego;
	    linkUpdM.bandwidthAutoNegotiate = link.localBWNego;
	    linkUpdM.duplexAutoNegotiate = link.localDuplexNego;
	    linkUpdM.clockRate = link.localClockRate;
	    linkUpdM.dcePort = link.localDcePort;

	    // Power Tab fields
	    linkUpdM.defaultPowerInline = link.localdefaultPowerInline;
	    linkUpdM.powerInline = link.localpowerInline;
	    linkUpdM.RequirePowerInline = link.localRequirePowerInline;
	    linkUpdM.ProvidingPowerInline = link.localProvidingPowerInline;
	    linkUpdM.DevicePower = link.localDevicePower;	    

	    write(linkUpdM);
	}

	/**
	 * Sends an OP_UPDATE update with the current local settings. A link not yet in the list, as
	 * judged by contains, is added first, so the peer's later updates for its UUID can find it.
	 */
	public void updateLink(MULink link) throws Exception
	{
		MULinkUpdMessage linkUpdM = new MULinkUpdMessage();

		// Static fields
		linkUpdM.linkOpId = 0;
		linkUpdM.opType = MULinkUpdMessage.OP_UPDATE;
		linkUpdM.linkId = link.linkId;
		linkUpdM.linkUuid = link.linkUuid;

		// Make Link Tab fields
		linkUpdM.portId = link.localPortId;
		linkUpdM.cableType = link.localCableType;
		linkUpdM.portName = link.localPortName;
		linkUpdM.portType = link.localPortType;
		linkUpdM.portPower = link.localPortPower;
		linkUpdM.straightPins = link.localStraightPins;

		// Setting Tab fields
		linkUpdM.autoCross = link.localAutoCross;
		linkUpdM.bandwidth = link.localBandwidth;
		linkUpdM.fullDuplex = link.localFullDuplex;;
		linkUpdM.autoNegotiate = link.localAutoNego;
		linkUpdM.bandwidthAutoNegotiate = link.localBWNego;
		linkUpdM.duplexAutoNegotiate = link.localDuplexNego;
		linkUpdM.clockRate = link.localClockRate;
		linkUpdM.dcePort = link.localDcePort;

		// Power Tab fields
		linkUpdM.defaultPowerInline = link.localdefaultPowerInline;
		linkUpdM.powerInline = link.localpowerInline;
		linkUpdM.RequirePowerInline = link.localRequirePowerInline;
		linkUpdM.ProvidingPowerInline = link.localProvidingPowerInline;
		linkUpdM.DevicePower = link.localDevicePower;

		if (!this.links.contains(link))
			this.links.add(link);

		write(linkUpdM);
	}

	/**
	 * Applies a link update from the peer to the links list, finding the link by UUID. Only the
	 * remote-side settings, plus linkId and linkUuid on OP_MAKE, are copied in, so the local
	 * settings from addLink or updateLink are kept. Any op type other than the four handled has no
	 * effect.
	 */
	protected void handleLinkUpdate(MULinkUpdMessage linkUpdateMsg)
	{
		MULink targetLink = null;
		UUID linkUUID;

		linkUUID = linkUpdateMsg.linkUuid;

		if (linkUpdateMsg.opType == MULinkUpdMessage.OP_MAKE)
		{
			// try to locate the entry
			boolean createdLink = true;

			// An OP_MAKE for a UUID that is already listed is treated as an update of that link,
			// and the listener is told OP_UPDATE. An unknown UUID creates a new MULink, which is
			// added and reported as OP_MAKE.
			for (int i = 0; i < this.links.size(); i++)
			{
				if (this.links.get(i).linkUuid.equals(linkUUID))
				{
					createdLink = false;
					targetLink = this.links.get(i);
					break;
				}
			}

			if (targetLink == null || createdLink)
			{
				targetLink = new MULink();
			}

			// Update the data fields
			targetLink.linkId = linkUpdateMsg.linkId;
			targetLink.linkUuid = linkUUID;
			targetLink.remotePortId = linkUpdateMsg.portId;
			targetLink.remoteCableType = linkUpdateMsg.cableType;
			targetLink.remotePortName = linkUpdateMsg.portName;
			targetLink.remotePortType = linkUpdateMsg.portType;
			targetLink.remotePortPower = linkUpdateMsg.portPower;
			targetLink.remoteStraightPins = linkUpdateMsg.straightPins;

			// Setting Tab fields
			targetLink.remoteAutoCross = linkUpdateMsg.autoCross;
			targetLink.remoteBandwidth = linkUpdateMsg.bandwidth;
			targetLink.remoteFullDuplex = linkUpdateMsg.fullDuplex;;
			targetLink.remoteAutoNego = linkUpdateMsg.autoNegotiate;
			targetLink.remoteBWNego = linkUpdateMsg.bandwidthAutoNegotiate;
			targetLink.remoteDuplexNego = linkUpdateMsg.duplexAutoNegotiate;
			targetLink.remoteClockRate = linkUpdateMsg.clockRate;
			targetLink.remoteDcePort = linkUpdateMsg.dcePort;

			// Power Tab fields
			targetLink.remotedefaultPowerInline = linkUpdateMsg.defaultPowerInline;
			targetLink.remotepowerInline = linkUpdateMsg.powerInline;
			targetLink.remoteRequirePowerInline = linkUpdateMsg.RequirePowerInline;
			targetLink.remoteProvidingPowerInline = linkUpdateMsg.ProvidingPowerInline;
			targetLink.remoteDevicePower = linkUpdateMsg.DevicePower;

			if (createdLink)
				this.links.add(targetLink);

			if (createdLink)
			{
				if (muEventManager != null)
					muEventManager.handleLinkUpdate(targetLink, MULinkUpdMessage.OP_MAKE);
			}
			else
			{
				if (muEventManager != null)
					muEventManager.handleLinkUpdate(targetLink, MULinkUpdMessage.OP_UPDATE);
			}

			return;
		}

		// lookup the link
		for (int i = 0; i < this.links.size(); i++)
		{
			// The remaining op types act only on a link that is already listed, matched by UUID as
			// above.
			if (this.links.get(i).linkUuid.equals(linkUUID))
			{
				targetLink = this.links.get(i);
				break;
			}
		}

		if (targetLink == null)
		{
			// we couldn't find this link in our link register
			// do nothing for lookup failure
			return;
		}

		if (linkUpdateMsg.opType == MULinkUpdMessage.OP_UPDATE)
		{
			// Update the data fields
			targetLink.remotePortId = linkUpdateMsg.portId;
			targetLink.remoteCableType = linkUpdateMsg.cableType;
			targetLink.remotePortName = linkUpdateMsg.portName;
			targetLink.remotePortType = linkUpdateMsg.portType;
			targetLink.remotePortPower = linkUpdateMsg.portPower;
			targetLink.remoteStraightPins = linkUpdateMsg.straightPins;

			// Setting Tab fields
			targetLink.remoteAutoCross = linkUpdateMsg.autoCross;
			targetLink.remoteBandwidth = linkUpdateMsg.bandwidth;
			targetLink.remoteFullDuplex = linkUpdateMsg.fullDuplex;;
			targetLink.remoteAutoNego = linkUpdateMsg.autoNegotiate;
			targetLink.remoteBWNego = linkUpdateMsg.bandwidthAutoNegotiate;
			targetLink.remoteDuplexNego = linkUpdateMsg.duplexAutoNegotiate;
			targetLink.remoteClockRate = linkUpdateMsg.clockRate;
			targetLink.remoteDcePort = linkUpdateMsg.dcePort;

			// Power Tab fields
			targetLink.remotedefaultPowerInline = linkUpdateMsg.defaultPowerInline;
			targetLink.remotepowerInline = linkUpdateMsg.powerInline;
			targetLink.remoteRequirePowerInline = linkUpdateMsg.RequirePowerInline;
			targetLink.remoteProvidingPowerInline = linkUpdateMsg.ProvidingPowerInline;
			targetLink.remoteDevicePower = linkUpdateMsg.DevicePower;

			if (muEventManager != null)
				muEventManager.handleLinkUpdate(targetLink, MULinkUpdMessage.OP_UPDATE);
		}
		else if (linkUpdateMsg.opType == MULinkUpdMessage.OP_DISCONNECT)
		{

			// A disconnect is reported to the listener, and then the same message object is
			// written out again with its opType changed to OP_DELETE; the link stays listed until
			// an OP_DELETE arrives.
			if (muEventManager != null)
				muEventManager.handleLinkUpdate(targetLink, MULinkUpdMessage.OP_DISCONNECT);

			linkUpdateMsg.opType = MULinkUpdMessage.OP_DELETE;
			try {
				write(linkUpdateMsg);
			} catch (Exception e) {
				System.out.println("MU Link Update exception ");
				e.printStackTrace();
			}
		}
		else if (linkUpdateMsg.opType == MULinkUpdMessage.OP_DELETE)
		{
			// delete the entry

			for (int i = 0; i < this.links.size(); i++)
			{
				// Removal compares by identity with the link found above, and the listener is told
				// only after the link has left the list.
				if (this.links.get(i) == targetLink)
				{
					this.links.remove(i);

					if (muEventManager != null)
						muEventManager.handleLinkUpdate(targetLink, MULinkUpdMessage.OP_DELETE);

					return;
				}
			}
		}
	}
}
