/*
 * Separates receiving events from handling them. Callers pass each incoming IPCEventLTV to
 * processEvent, which only queues it. The thread's run loop then takes events one at a time, in
 * arrival order, and forwards each to the registry chosen by the event's class name. The
 * constructor builds every registry up front with the same session, and the getters return those
 * instances so callers can attach listeners before or while the thread runs. Handlers therefore
 * run on this thread, not on the caller's. shouldStop ends the loop by clearing the flag and
 * interrupting a blocked take.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.ptmp.EventManager;
import apicore.ptmp.PacketTracerSession;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Being a Thread, dispatch begins only after start() is called; events given to processEvent
 * before then wait in the queue.
 */
public class IPCEventManager extends Thread implements EventManager{

	/**
	 * The same session is handed to every registry created in the constructor.
	 */
	protected PacketTracerSession session;
	/**
	 * Unbounded FIFO buffer between callers of processEvent and the consuming loop in run;
	 * LinkedBlockingQueue lets different threads share it for this hand-off.
	 */
	protected LinkedBlockingQueue<IPCEventLTV> eventQueue;
	
	/**
	 * One registry per event class name; run forwards each event to exactly one of these, or to
	 * none.
	 */
	protected ARPProcessEventRegistry ARPProcessEvents;
	protected ActivityFileEventRegistry ActivityFileEvents;
	protected AppWindowEventRegistry AppWindowEvents;
	protected CepInstanceEventRegistry CepInstanceEvents;
	protected CiscoDeviceEventRegistry CiscoDeviceEvents;
	protected CommandLogEventRegistry CommandLogEvents;
	protected DHCPClientProcessEventRegistry DHCPClientProcessEvents;
	protected DeviceEventRegistry DeviceEvents;
	protected HTTPClientEventRegistry HTTPClientEvents;
	protected HostPortEventRegistry HostPortEvents;
	protected IPCManagerEventRegistry IPCManagerEvents;
	protected LogicalWorkspaceEventRegistry LogicalWorkspaceEvents;
	protected PLSwitchEventRegistry PLSwitchEvents;
	protected Pop3ClientEventRegistry Pop3ClientEvents;
	protected PopupMenuItemEventRegistry PopupMenuItemEvents;
	protected PortEventRegistry PortEvents;
	protected RSSwitchEventRegistry RSSwitchEvents;
	protected RemoteNetworkEventRegistry RemoteNetworkEvents;
	protected RoutingProcessEventRegistry RoutingProcessEvents;
	protected SimulationEventRegistry SimulationEvents;
	protected SmtpClientEventRegistry SmtpClientEvents;
	protected TerminalLineEventRegistry TerminalLineEvents;
	protected TreeNodeEventRegistry TreeNodeEvents;
	protected VLANEventRegistry VLANEvents;

	/**
	 * Checked at the top of each loop pass; clearing it alone does not wake a thread blocked in
	 * take, which is why shouldStop also interrupts.
	 */
	protected boolean keepRunning = true;
	
	public IPCEventManager(PacketTracerSession session){
		this.eventQueue = new LinkedBlockingQueue<>();
		
		this.session = session;
		
		ARPProcessEvents = new ARPProcessEventRegistry(session);
		ActivityFileEvents = new ActivityFileEventRegistry(session);
		AppWindowEvents = new AppWindowEventRegistry(session);
		CepInstanceEvents = new CepInstanceEventRegistry(session);
		CiscoDeviceEvents = new CiscoDeviceEventRegistry(session);
		CommandLogEvents = new CommandLogEventRegistry(session);
		DHCPClientProcessEvents = new DHCPClientProcessEventRegistry(session);
		DeviceEvents = new DeviceEventRegistry(session);
		HTTPClientEvents = new HTTPClientEventRegistry(session);
		HostPortEvents = new HostPortEventRegistry(session);
		IPCManagerEvents = new IPCManagerEventRegistry(session);
		LogicalWorkspaceEvents = new LogicalWorkspaceEventRegistry(session);
		PLSwitchEvents = new PLSwitchEventRegistry(session);
		Pop3ClientEvents = new Pop3ClientEventRegistry(session);
		PopupMenuItemEvents = new PopupMenuItemEventRegistry(session);
		PortEvents = new PortEventRegistry(session);
		RSSwitchEvents = new RSSwitchEventRegistry(session);
		RemoteNetworkEvents = new RemoteNetworkEventRegistry(session);
		RoutingProcessEvents = new RoutingProcessEventRegistry(session);
		SimulationEvents = new SimulationEventRegistry(session);
		SmtpClientEvents = new SmtpClientEventRegistry(session);
		TerminalLineEvents = new TerminalLineEventRegistry(session);
		TreeNodeEvents = new TreeNodeEventRegistry(session);
		VLANEvents = new VLANEventRegistry(session);
	}
	
	/**
	 * The interrupt makes a pending take throw InterruptedException, and run catches it and
	 * returns; any events still queued are never delivered.
	 */
	public void shouldStop() {
		keepRunning = false;
		
		interrupt();
	}
	
	/**
	 * Returns at once because add on this unbounded queue does not wait, so the caller never waits
	 * for listeners to run.
	 */
	public void processEvent(IPCEventLTV ltv) {
		
		eventQueue.add(ltv);
	}
	
	@Override
	public void run() {
		
		// The try surrounds the whole loop, so an interrupt ends run rather than just one pass.
		try {
			// Each pass blocks in take until an event arrives and dispatches it before taking the
			// next, so a slow listener delays every later event of every class.
			while (keepRunning) {
				
				IPCEventLTV ltv = eventQueue.take();
				// Matching below is case-insensitive and stops at the first hit; a name with no
				// branch is dropped silently. For example "ipcmanager" reaches IPCManagerEvents,
				// while "Unknown" fails every test and the loop just takes the next event.
				String className = ltv.getClassName();
				
				if (className.equalsIgnoreCase("ARPProcess")) {
					ARPProcessEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("ActivityFile")) {
					ActivityFileEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("AppWindow")) {
					AppWindowEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("CepInstance")) {
					CepInstanceEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("CiscoDevice")) {
					CiscoDeviceEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("CommandLog")) {
					CommandLogEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("DHCPClientProcess")) {
					DHCPClientProcessEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("Device")) {
					DeviceEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("HTTPClient")) {
					HTTPClientEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("HostPort")) {
					HostPortEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("IpcManager")) {
					IPCManagerEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("LogicalWorkspace")) {
					LogicalWorkspaceEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("PLSwitch")) {
					PLSwitchEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("Pop3Client")) {
					Pop3ClientEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("MenuItem")) {
					PopupMenuItemEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("Port")) {
					PortEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("RSSwitch")) {
					RSSwitchEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("RemoteNetwork")) {
					RemoteNetworkEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("RoutingProcess")) {
					RoutingProcessEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("Simulation")) {
					SimulationEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("SmtpClient")) {
					SmtpClientEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("TerminalLine")) {
					TerminalLineEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("TreeNode")) {
					TreeNodeEvents.processEvent(ltv);					
				}else if (className.equalsIgnoreCase("VLAN")) {
					VLANEvents.processEvent(ltv);					
				}}
		} catch (InterruptedException e) {
		}
	}

	/**
	 * Each getter returns the single registry built in the constructor, so listeners added through
	 * it are the ones run reaches.
	 */
	public ARPProcessEventRegistry getARPProcessEvents(){
		return ARPProcessEvents;
	}
	
	public ActivityFileEventRegistry getActivityFileEvents(){
		return ActivityFileEvents;
	}
	
	public AppWindowEventRegistry getAppWindowEvents(){
		return AppWindowEvents;
	}
	
	public CepInstanceEventRegistry getCepInstanceEvents(){
		return CepInstanceEvents;
	}
	
	public CiscoDeviceEventRegistry getCiscoDeviceEvents(){
		return CiscoDeviceEvents;
	}
	
	public CommandLogEventRegistry getCommandLogEvents(){
		return CommandLogEvents;
	}
	
	public DHCPClientProcessEventRegistry getDHCPClientProcessEvents(){
		return DHCPClientProcessEvents;
	}
	
	public DeviceEventRegistry getDeviceEvents(){
		return DeviceEvents;
	}
	
	public HTTPClientEventRegistry getHTTPClientEvents(){
		return HTTPClientEvents;
	}
	
	public HostPortEventRegistry getHostPortEvents(){
		return HostPortEvents;
	}
	
	public IPCManagerEventRegistry getIPCManagerEvents(){
		return IPCManagerEvents;
	}
	
	public LogicalWorkspaceEventRegistry getLogicalWorkspaceEvents(){
		return LogicalWorkspaceEvents;
	}
	
	public PLSwitchEventRegistry getPLSwitchEvents(){
		return PLSwitchEvents;
	}
	
	public Pop3ClientEventRegistry getPop3ClientEvents(){
		return Pop3ClientEvents;
	}
	
	public PopupMenuItemEventRegistry getPopupMenuItemEvents(){
		return PopupMenuItemEvents;
	}
	
	public PortEventRegistry getPortEvents(){
		return PortEvents;
	}
	
	public RSSwitchEventRegistry getRSSwitchEvents(){
		return RSSwitchEvents;
	}
	
	public RemoteNetworkEventRegistry getRemoteNetworkEvents(){
		return RemoteNetworkEvents;
	}
	
	public RoutingProcessEventRegistry getRoutingProcessEvents(){
		return RoutingProcessEvents;
	}
	
	public SimulationEventRegistry getSimulationEvents(){
		return SimulationEvents;
	}
	
	public SmtpClientEventRegistry getSmtpClientEvents(){
		return SmtpClientEvents;
	}
	
	public TerminalLineEventRegistry getTerminalLineEvents(){
		return TerminalLineEvents;
	}
	
	public TreeNodeEventRegistry getTreeNodeEvents(){
		return TreeNodeEvents;
	}
	
	public VLANEventRegistry getVLANEvents(){
		return VLANEvents;
	}
}
