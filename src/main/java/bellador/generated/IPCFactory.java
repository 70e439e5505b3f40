/*
 * Builds proxies for remote objects. Each proxy carries an access message: the chain of calls that
 * leads from the remote root to its object. getIPC starts with an empty chain. Every other public
 * method names one remote method, adds its arguments to an IPCCall in the order the remote method
 * takes them, and passes the owner and the call to proxy() or named(). proxy() puts the owner's
 * calls into a new message, appends the call and builds the declared type by reflection in
 * create(). named() does the same, then reads the object's class name and, when that name is a
 * subclass of the declared type in the sim, system or ui package, rebuilds the proxy as that
 * subclass on the same chain. Every proxy is handed this factory and the one shared session.
 */
package bellador.generated;

import apicore.message.IPAddress;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.sim.ACL;
import bellador.generated.sim.ACLProcess;
import bellador.generated.sim.Antenna;
import bellador.generated.sim.CDPNeighborTable;
import bellador.generated.sim.CDPProcess;
import bellador.generated.sim.CHAPProcess;
import bellador.generated.sim.CMEProcess;
import bellador.generated.sim.Cable;
import bellador.generated.sim.Category;
import bellador.generated.sim.Cbac;
import bellador.generated.sim.CbacProcess;
import bellador.generated.sim.CiscoDevice;
import bellador.generated.sim.ClassMap;
import bellador.generated.sim.ClassMapManager;
import bellador.generated.sim.CryptoMapSeq;
import bellador.generated.sim.CryptoMapSet;
import bellador.generated.sim.CustomUdpProcess;
import bellador.generated.sim.DHCPPool;
import bellador.generated.sim.DHCPServerProcess;
import bellador.generated.sim.Device;
import bellador.generated.sim.DialPeer;
import bellador.generated.sim.EIGRPNeighborTable;
import bellador.generated.sim.EIGRPProcess;
import bellador.generated.sim.EmailClient;
import bellador.generated.sim.EmailServer;
import bellador.generated.sim.EmailUser;
import bellador.generated.sim.Ephone;
import bellador.generated.sim.EphoneDirectory;
import bellador.generated.sim.FTPServer;
import bellador.generated.sim.FTPUserAccountManager;
import bellador.generated.sim.FileManager;
import bellador.generated.sim.FileSystem;
import bellador.generated.sim.Flow;
import bellador.generated.sim.FlowTable;
import bellador.generated.sim.FrameInstance;
import bellador.generated.sim.FrameRelayProcess;
import bellador.generated.sim.ICMPProcess;
import bellador.generated.sim.ICMPSignature;
import bellador.generated.sim.IPsProcess;
import bellador.generated.sim.IPsecPeer;
import bellador.generated.sim.IPsecProcess;
import bellador.generated.sim.IPsecSa;
import bellador.generated.sim.IPsecSaGroup;
import bellador.generated.sim.IkePolicy;
import bellador.generated.sim.Link;
import bellador.generated.sim.LoopbackManager;
import bellador.generated.sim.Network;
import bellador.generated.sim.OSPFArea;
import bellador.generated.sim.OSPFMainProcess;
import bellador.generated.sim.OSPFNeighborTable;
import bellador.generated.sim.OSPFProcess;
import bellador.generated.sim.PAPProcess;
import bellador.generated.sim.PPPProcess;
import bellador.generated.sim.ParserView;
import bellador.generated.sim.ParserViewManager;
import bellador.generated.sim.Pc;
import bellador.generated.sim.PingProcess;
import bellador.generated.sim.PolicyClassSetDscp;
import bellador.generated.sim.PolicyMap;
import bellador.generated.sim.PolicyMapManager;
import bellador.generated.sim.PolicyMapQosClass;
import bellador.generated.sim.Pop3Client;
import bellador.generated.sim.Port;
import bellador.generated.sim.PortSecurity;
import bellador.generated.sim.PrintDialogPT4;
import bellador.generated.sim.RemoteNetwork;
import bellador.generated.sim.Router;
import bellador.generated.sim.RouterPort;
import bellador.generated.sim.STPMainProcess;
import bellador.generated.sim.STPProcess;
import bellador.generated.sim.SignatureCategory;
import bellador.generated.sim.Simulation;
import bellador.generated.sim.SmtpClient;
import bellador.generated.sim.SwitchPort;
import bellador.generated.sim.TelephonyService;
import bellador.generated.sim.TelnetClientProcess;
import bellador.generated.sim.TerminalLine;
import bellador.generated.sim.TraceRouteProcess;
import bellador.generated.sim.TransformSet;
import bellador.generated.sim.UdpProcess;
import bellador.generated.sim.UserTraffic;
import bellador.generated.sim.VLAN;
import bellador.generated.sim.VLANManager;
import bellador.generated.sim.VirtualTemplateInterface;
import bellador.generated.sim.VirtualTemplateManager;
import bellador.generated.sim.VpdnGroup;
import bellador.generated.sim.WEPProcess;
import bellador.generated.sim.WirelessCommon;
import bellador.generated.sim.ZfwProcess;
import bellador.generated.sim.Zone;
import bellador.generated.sim.ZonePair;
import bellador.generated.system.ActivityFile;
import bellador.generated.system.ActivityScriptEngine;
import bellador.generated.system.AssessmentModelScriptInterface;
import bellador.generated.system.CepInstance;
import bellador.generated.system.CommandLog;
import bellador.generated.system.CommandLogEntry;
import bellador.generated.system.EMEAScriptEngine;
import bellador.generated.system.IPCManager;
import bellador.generated.system.MultiUserManager;
import bellador.generated.system.NetworkFile;
import bellador.generated.system.Options;
import bellador.generated.system.Pool;
import bellador.generated.system.ScriptValue;
import bellador.generated.system.TreeNode;
import bellador.generated.system.UserProfile;
import bellador.generated.system.Variable;
import bellador.generated.system.VariableManager;
import bellador.generated.ui.ActiveDialog;
import bellador.generated.ui.ActivityWizard;
import bellador.generated.ui.AdministrativeDialog;
import bellador.generated.ui.AppWindow;
import bellador.generated.ui.CommonToolbar;
import bellador.generated.ui.ComponentItem;
import bellador.generated.ui.DeviceDialog;
import bellador.generated.ui.DialogManager;
import bellador.generated.ui.IPC;
import bellador.generated.ui.InfoDialog;
import bellador.generated.ui.InstructionDlg;
import bellador.generated.ui.LockingTree;
import bellador.generated.ui.LogicalToolbar;
import bellador.generated.ui.LogicalWorkspace;
import bellador.generated.ui.MenuBar;
import bellador.generated.ui.NetworkComponentBox;
import bellador.generated.ui.PDUListWindow;
import bellador.generated.ui.PLSwitch;
import bellador.generated.ui.PaletteDialog;
import bellador.generated.ui.PhysicalLocationDialog;
import bellador.generated.ui.PhysicalToolbar;
import bellador.generated.ui.PopupMenu;
import bellador.generated.ui.PopupMenuItem;
import bellador.generated.ui.RSSwitch;
import bellador.generated.ui.RealtimeToolbar;
import bellador.generated.ui.SimulationPanel;
import bellador.generated.ui.SimulationToolbar;
import bellador.generated.ui.ToolBar;
import bellador.generated.ui.UserCreatedPDU;
import bellador.generated.ui.WebViewManager;
import bellador.generated.ui.Workspace;

import bellador.ipc.IPCCall;
import bellador.ipc.IPCError;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;
import bellador.ipc.IPCResponseFactory;

/**
 * Builds the proxies of a session. The root, getIPC(), reaches the remote root object with no call;
 * every other method takes the proxy that owns the object and the arguments of the call that reaches
 * it, and returns a proxy whose access message is the owner's access calls followed by that call.
 * Nothing is sent to build a proxy, except for the types that have subclasses in this tree: there the
 * remote object is asked for its class name, and the subclass of that name is built (a router is a
 * CiscoDevice, an activity an ActivityFile); an object that is not there (no class name) gives null.
 */
public class IPCFactory {
	/**
	 * The session given to every proxy built here; it is assigned only in the constructor of this
	 * class.
	 */
	protected PacketTracerSession session;

	/**
	 * Builds no proxy itself; getIPC is the way into the remote tree. A second factory on the same
	 * session sets a new response factory on that session again.
	 */
	public IPCFactory(PacketTracerSession session) {
		this.session = session;
		session.setLTVFactory(new IPCResponseFactory());	// the answers may hold data objects (type 16)
	}

	/**
	 * An empty access message stands for the root. Every chain built later starts from it, since
	 * all other methods need an owner that ultimately came from here. Each call returns a new
	 * proxy.
	 */
	public IPC getIPC() {
		return create(IPC.class, new IPCMessageLTV());
	}

	/**
	 * The proxy of the declared type for the object that owner's access calls and call reach.
	 */
	protected <T extends IPCObject> T proxy(Class<T> type, IPCObject owner, IPCCall call) {
		// A new message is built per proxy, so the owner's own message does not gain the new call.
		// The owner can then hand out more children, e.g. getPortAt(device, 0) and
		// getPortAt(device, 1) from one device proxy.
		IPCMessageLTV access = new IPCMessageLTV();
		// The owner's calls come first, so the new chain retraces the path to the owner before the
		// new call. Example: a device reached by [network, getDeviceAt(3)] asked for getPortAt(0)
		// gives [network, getDeviceAt(3), getPortAt(0)].
		access.addCalls(owner.getAccessMessage());
		access.addCall(call);
		// No subclass lookup is made on this path, so the result is exactly the declared type and
		// is never null.
		return create(type, access);
	}

	/**
	 * As proxy(), then the subclass of the declared type that the remote object names, when this
	 * tree holds one in bellador.generated.sim, system or ui.
	 */
	protected <T extends IPCObject> T named(Class<T> type, IPCObject owner, IPCCall call) {
		// The plain proxy is built first because the class name is read through an object that
		// already holds the full access chain.
		T object = proxy(type, owner, call);
		// The class name is read from the remote object through the chain just built. This is
		// where named() differs from proxy(), which reads nothing.
		String className = object.getClassName();
		// A null or empty name gives null, so callers of named() must expect null, unlike proxy(),
		// which returns a proxy or throws.
		if (className == null || className.length() == 0) {
			return null;
		}
		// Packages are tried in the order sim, system, ui, and the first class of that name that
		// is a proper subtype of the declared type wins. A class of that name that is the declared
		// type itself, or unrelated to it, is passed over and the next package is tried.
		for (String pkg : new String[] {"sim", "system", "ui"}) {
			try {
				// The remote class name is appended as it comes, e.g. Router gives
				// bellador.generated.sim.Router. forName also loads and initialises the class on
				// first use.
				Class<?> named = Class.forName("bellador.generated." + pkg + "." + className);
				// named != type avoids rebuilding when the remote class is the declared type.
				// isAssignableFrom guards asSubclass, which throws ClassCastException for a class
				// outside the declared type's hierarchy.
				if (named != type && type.isAssignableFrom(named)) {
					// The subclass proxy gets the same access message as the plain one, so it
					// reaches the same remote object; the plain proxy is dropped.
					return create(named.asSubclass(type), object.getAccessMessage());
				}
			} catch (ClassNotFoundException e) {
				// not in this package
			}
		}
		// Reached when the name is the declared type, has no class in these packages, or names
		// only unrelated classes. Example: a Device whose remote class name matches nothing here
		// comes back as a plain Device.
		return object;
	}

	/**
	 * Every proxy class needs a public constructor taking (IPCFactory, PacketTracerSession,
	 * IPCMessageLTV), because getConstructor finds only public constructors.
	 */
	protected <T extends IPCObject> T create(Class<T> type, IPCMessageLTV access) {
		try {
			// The proxy is given this factory, the shared session and its access chain, in that
			// order.
			return type.getConstructor(IPCFactory.class, PacketTracerSession.class, IPCMessageLTV.class)
				.newInstance(this, session, access);
		} catch (ReflectiveOperationException e) {
			// A missing constructor, an abstract type or an exception thrown by the constructor
			// all arrive as ReflectiveOperationException. They are wrapped in one IPCError that
			// names the type and keeps the cause.
			throw new IPCError("Cannot build a proxy of " + type.getName(), e);
		}
	}

	/**
	 * The name is sent as the only parameter, and the result comes from proxy(). An unknown id
	 * therefore still yields an ACL proxy here, not null.
	 */
	public ACL getAcl(ACLProcess owner, String aclId) {
		IPCCall call = new IPCCall("getAcl");
		call.addStringParameter(aclId);
		return proxy(ACL.class, owner, call);
	}

	/**
	 * The position-based twin of getAcl: the int is sent unchanged, and no range check is made in
	 * this method.
	 */
	public ACL getAclAt(ACLProcess owner, int index) {
		IPCCall call = new IPCCall("getAclAt");
		call.addIntParameter(index);
		return proxy(ACL.class, owner, call);
	}

	/**
	 * named() may rebuild the file as any subclass that the remote class name picks out in these
	 * packages, or return null when that name is empty.
	 */
	public NetworkFile getAnsNetworkFile(ActivityFile owner) {
		IPCCall call = new IPCCall("getAnsNetworkFile");
		return named(NetworkFile.class, owner, call);
	}

	/**
	 * proxy() only: a TreeNode is never swapped for a subclass, and this never returns null.
	 */
	public TreeNode getAssessedComparatorTree(ActivityFile owner) {
		IPCCall call = new IPCCall("getAssessedComparatorTree");
		return proxy(TreeNode.class, owner, call);
	}

	public TreeNode getComparatorTree(ActivityFile owner) {
		IPCCall call = new IPCCall("getComparatorTree");
		return proxy(TreeNode.class, owner, call);
	}

	public NetworkFile getInitNetworkFile(ActivityFile owner) {
		IPCCall call = new IPCCall("getInitNetworkFile");
		return named(NetworkFile.class, owner, call);
	}

	public TreeNode getLastAssessedComparatorTree(ActivityFile owner) {
		IPCCall call = new IPCCall("getLastAssessedComparatorTree");
		return proxy(TreeNode.class, owner, call);
	}

	public LockingTree getLockingTree(ActivityFile owner) {
		IPCCall call = new IPCCall("getLockingTree");
		return proxy(LockingTree.class, owner, call);
	}

	public NetworkFile getUserNetworkFile(ActivityFile owner) {
		IPCCall call = new IPCCall("getUserNetworkFile");
		return named(NetworkFile.class, owner, call);
	}

	/**
	 * getIpPoolAt, getNumberPoolAt, getStringPoolAt and getVariable further down extend this chain
	 * by one more call.
	 */
	public VariableManager getVariableManager(ActivityFile owner) {
		IPCCall call = new IPCCall("getVariableManager");
		return proxy(VariableManager.class, owner, call);
	}

	public AssessmentModelScriptInterface getAssessmentModelScriptInterface(ActivityScriptEngine owner) {
		IPCCall call = new IPCCall("getAssessmentModelScriptInterface");
		return proxy(AssessmentModelScriptInterface.class, owner, call);
	}

	/**
	 * First of several getPort overloads. Java picks one by the static type of owner at compile
	 * time, so a proxy held in a variable of a supertype uses the supertype's overload.
	 */
	public Port getPort(Antenna owner) {
		IPCCall call = new IPCCall("getPort");
		return named(Port.class, owner, call);
	}

	/**
	 * Returns an Antenna from an Antenna, so chains can nest, e.g. [.., getReceiverAt(0),
	 * getReceiverAt(1)].
	 */
	public Antenna getReceiverAt(Antenna owner, int index) {
		IPCCall call = new IPCCall("getReceiverAt");
		call.addIntParameter(index);
		return proxy(Antenna.class, owner, call);
	}

	public ActiveDialog getActiveDialog(AppWindow owner) {
		IPCCall call = new IPCCall("getActiveDialog");
		return proxy(ActiveDialog.class, owner, call);
	}

	/**
	 * named(): the open file may come back as a subclass proxy; null means the remote class name
	 * was empty.
	 */
	public NetworkFile getActiveFile(AppWindow owner) {
		IPCCall call = new IPCCall("getActiveFile");
		return named(NetworkFile.class, owner, call);
	}

	/**
	 * getLogicalWorkspace near the end extends this chain, e.g. [appWindow, getActiveWorkspace,
	 * getLogicalWorkspace].
	 */
	public Workspace getActiveWorkspace(AppWindow owner) {
		IPCCall call = new IPCCall("getActiveWorkspace");
		return proxy(Workspace.class, owner, call);
	}

	/**
	 * This and the other no-argument AppWindow getters use proxy(). Each just appends its own call
	 * name to the window's chain and never returns null.
	 */
	public ActivityWizard getActivityWizard(AppWindow owner) {
		IPCCall call = new IPCCall("getActivityWizard");
		return proxy(ActivityWizard.class, owner, call);
	}

	public AdministrativeDialog getAdminDialog(AppWindow owner) {
		IPCCall call = new IPCCall("getAdminDialog");
		return proxy(AdministrativeDialog.class, owner, call);
	}

	public CommonToolbar getCommonToolbar(AppWindow owner) {
		IPCCall call = new IPCCall("getCommonToolbar");
		return proxy(CommonToolbar.class, owner, call);
	}

	/**
	 * getCurrentDialog and getDialog further down take this manager as owner.
	 */
	public DialogManager getDialogManager(AppWindow owner) {
		IPCCall call = new IPCCall("getDialogManager");
		return proxy(DialogManager.class, owner, call);
	}

	public InfoDialog getInfoDialog(AppWindow owner) {
		IPCCall call = new IPCCall("getInfoDialog");
		return proxy(InfoDialog.class, owner, call);
	}

	public InstructionDlg getInstructionDlg(AppWindow owner) {
		IPCCall call = new IPCCall("getInstructionDlg");
		return proxy(InstructionDlg.class, owner, call);
	}

	public LogicalToolbar getLogicalToolbar(AppWindow owner) {
		IPCCall call = new IPCCall("getLogicalToolbar");
		return proxy(LogicalToolbar.class, owner, call);
	}

	/**
	 * The seven popup-menu getters further down take this menu bar as owner, each with its own
	 * call name.
	 */
	public MenuBar getMenuBar(AppWindow owner) {
		IPCCall call = new IPCCall("getMenuBar");
		return proxy(MenuBar.class, owner, call);
	}

	public NetworkComponentBox getNetworkComponentBox(AppWindow owner) {
		IPCCall call = new IPCCall("getNetworkComponentBox");
		return proxy(NetworkComponentBox.class, owner, call);
	}

	public PDUListWindow getPDUListWindow(AppWindow owner) {
		IPCCall call = new IPCCall("getPDUListWindow");
		return proxy(PDUListWindow.class, owner, call);
	}

	public PLSwitch getPLSwitch(AppWindow owner) {
		IPCCall call = new IPCCall("getPLSwitch");
		return proxy(PLSwitch.class, owner, call);
	}

	public PaletteDialog getPaletteDialog(AppWindow owner) {
		IPCCall call = new IPCCall("getPaletteDialog");
		return proxy(PaletteDialog.class, owner, call);
	}

	public PhysicalLocationDialog getPhysicalLocationDialog(AppWindow owner) {
		IPCCall call = new IPCCall("getPhysicalLocationDialog");
		return proxy(PhysicalLocationDialog.class, owner, call);
	}

	public PhysicalToolbar getPhysicalToolbar(AppWindow owner) {
		IPCCall call = new IPCCall("getPhysicalToolbar");
		return proxy(PhysicalToolbar.class, owner, call);
	}

	/**
	 * The result type is PrintDialogPT4 while the call name is getPrintDialog; the string in the
	 * IPCCall is what the remote side receives.
	 */
	public PrintDialogPT4 getPrintDialog(AppWindow owner) {
		IPCCall call = new IPCCall("getPrintDialog");
		return proxy(PrintDialogPT4.class, owner, call);
	}

	public RSSwitch getRSSwitch(AppWindow owner) {
		IPCCall call = new IPCCall("getRSSwitch");
		return proxy(RSSwitch.class, owner, call);
	}

	public RealtimeToolbar getRealtimeToolbar(AppWindow owner) {
		IPCCall call = new IPCCall("getRealtimeToolbar");
		return proxy(RealtimeToolbar.class, owner, call);
	}

	public SimulationPanel getSimulationPanel(AppWindow owner) {
		IPCCall call = new IPCCall("getSimulationPanel");
		return proxy(SimulationPanel.class, owner, call);
	}

	public SimulationToolbar getSimulationToolbar(AppWindow owner) {
		IPCCall call = new IPCCall("getSimulationToolbar");
		return proxy(SimulationToolbar.class, owner, call);
	}

	public ToolBar getToolBar(AppWindow owner) {
		IPCCall call = new IPCCall("getToolBar");
		return proxy(ToolBar.class, owner, call);
	}

	public UserCreatedPDU getUserCreatedPDU(AppWindow owner) {
		IPCCall call = new IPCCall("getUserCreatedPDU");
		return proxy(UserCreatedPDU.class, owner, call);
	}

	public WebViewManager getWebViewManager(AppWindow owner) {
		IPCCall call = new IPCCall("getWebViewManager");
		return proxy(WebViewManager.class, owner, call);
	}

	/**
	 * Shares its call name with the EIGRPProcess and OSPFArea overloads. Remotely, only the
	 * owner's chain and, for OSPF, the port name argument tell them apart.
	 */
	public CDPNeighborTable getNeighborTable(CDPProcess owner) {
		IPCCall call = new IPCCall("getNeighborTable");
		return proxy(CDPNeighborTable.class, owner, call);
	}

	/**
	 * The int is the only parameter. The CME getters here share this shape and differ only in call
	 * name and result type.
	 */
	public DialPeer getDialPeer(CMEProcess owner, int index) {
		IPCCall call = new IPCCall("getDialPeer");
		call.addIntParameter(index);
		return proxy(DialPeer.class, owner, call);
	}

	public Ephone getEphone(CMEProcess owner, int index) {
		IPCCall call = new IPCCall("getEphone");
		call.addIntParameter(index);
		return proxy(Ephone.class, owner, call);
	}

	public EphoneDirectory getEphoneDirectory(CMEProcess owner, int index) {
		IPCCall call = new IPCCall("getEphoneDirectory");
		call.addIntParameter(index);
		return proxy(EphoneDirectory.class, owner, call);
	}

	public TelephonyService getTelephonyService(CMEProcess owner) {
		IPCCall call = new IPCCall("getTelephonyService");
		return proxy(TelephonyService.class, owner, call);
	}

	/**
	 * Parameters are sent in the order added, device name then port name; swapping the two
	 * addStringParameter lines would change what the remote call receives.
	 */
	public Port getOtherPort(Cable owner, String deviceName, String portName) {
		IPCCall call = new IPCCall("getOtherPort");
		call.addStringParameter(deviceName);
		call.addStringParameter(portName);
		return named(Port.class, owner, call);
	}

	/**
	 * named(): a cable end comes back as the Port subclass that the remote object names, or as
	 * null for an empty class name.
	 */
	public Port getPort1(Cable owner) {
		IPCCall call = new IPCCall("getPort1");
		return named(Port.class, owner, call);
	}

	public Port getPort2(Cable owner) {
		IPCCall call = new IPCCall("getPort2");
		return named(Port.class, owner, call);
	}

	public Cbac getCbacAt(CbacProcess owner, int index) {
		IPCCall call = new IPCCall("getCbacAt");
		call.addIntParameter(index);
		return proxy(Cbac.class, owner, call);
	}

	/**
	 * The console is declared a Port, so named() reads the remote class name before returning.
	 */
	public Port getConsole(CiscoDevice owner) {
		IPCCall call = new IPCCall("getConsole");
		return named(Port.class, owner, call);
	}

	/**
	 * The TerminalLine getters on CiscoDevice, Device and Pc all use named(), so a line may come
	 * back as a subclass or as null.
	 */
	public TerminalLine getConsoleLine(CiscoDevice owner) {
		IPCCall call = new IPCCall("getConsoleLine");
		return named(TerminalLine.class, owner, call);
	}

	public TerminalLine getIpcTerminalLine(CiscoDevice owner) {
		IPCCall call = new IPCCall("getIpcTerminalLine");
		return named(TerminalLine.class, owner, call);
	}

	/**
	 * The line number is sent unchanged as an int; getVtyLine below has the same shape with a
	 * different call name.
	 */
	public TerminalLine getLine(CiscoDevice owner, int line) {
		IPCCall call = new IPCCall("getLine");
		call.addIntParameter(line);
		return named(TerminalLine.class, owner, call);
	}

	public TerminalLine getVtyLine(CiscoDevice owner, int vtyLine) {
		IPCCall call = new IPCCall("getVtyLine");
		call.addIntParameter(vtyLine);
		return named(TerminalLine.class, owner, call);
	}

	/**
	 * className here is the class map's name argument, sent as a string. It is unrelated to the
	 * class name that named() reads.
	 */
	public ClassMap getClassMap(ClassMapManager owner, String className) {
		IPCCall call = new IPCCall("getClassMap");
		call.addStringParameter(className);
		return proxy(ClassMap.class, owner, call);
	}

	public ClassMap getClassMapAt(ClassMapManager owner, int index) {
		IPCCall call = new IPCCall("getClassMapAt");
		call.addIntParameter(index);
		return proxy(ClassMap.class, owner, call);
	}

	/**
	 * Chain example: [commandLog, getEntryAt(5)], with the log reached through commandLog(IPC).
	 */
	public CommandLogEntry getEntryAt(CommandLog owner, int index) {
		IPCCall call = new IPCCall("getEntryAt");
		call.addIntParameter(index);
		return proxy(CommandLogEntry.class, owner, call);
	}

	/**
	 * The call name is device, with no get prefix. named() is used because Device has subclasses
	 * here.
	 */
	public Device device(ComponentItem owner) {
		IPCCall call = new IPCCall("device");
		return named(Device.class, owner, call);
	}

	public CryptoMapSeq getCryptoMapSeqAt(CryptoMapSet owner, int index) {
		IPCCall call = new IPCCall("getCryptoMapSeqAt");
		call.addIntParameter(index);
		return proxy(CryptoMapSeq.class, owner, call);
	}

	/**
	 * Both this and getCryptoMapSeqAt send one int; only the call name tells the remote side
	 * whether it is a position or a sequence number.
	 */
	public CryptoMapSeq getCryptoSeqByNum(CryptoMapSet owner, int seqNum) {
		IPCCall call = new IPCCall("getCryptoSeqByNum");
		call.addIntParameter(seqNum);
		return proxy(CryptoMapSeq.class, owner, call);
	}

	/**
	 * Together with getFlowAt and getPeerAt, this forms chains like [.., getTableAtIndex(i),
	 * getFlowAt(j), getPeerAt(k)].
	 */
	public FlowTable getTableAtIndex(CryptoMapSet owner, int index) {
		IPCCall call = new IPCCall("getTableAtIndex");
		call.addIntParameter(index);
		return proxy(FlowTable.class, owner, call);
	}

	/**
	 * The port goes first, then the destination address string. Like every proxy() getter, this
	 * only records the call in the new chain.
	 */
	public FrameInstance createFrameInstance(CustomUdpProcess owner, int portToSend, String dstIpAddress) {
		IPCCall call = new IPCCall("createFrameInstance");
		call.addIntParameter(portToSend);
		call.addStringParameter(dstIpAddress);
		return proxy(FrameInstance.class, owner, call);
	}

	/**
	 * Overloaded by getPool(Variable) near the end, which takes no name and returns a Pool through
	 * named(); this one returns a DHCPPool through proxy().
	 */
	public DHCPPool getPool(DHCPServerProcess owner, String poolName) {
		IPCCall call = new IPCCall("getPool");
		call.addStringParameter(poolName);
		return proxy(DHCPPool.class, owner, call);
	}

	public DHCPPool getPoolAt(DHCPServerProcess owner, int poolIndex) {
		IPCCall call = new IPCCall("getPoolAt");
		call.addIntParameter(poolIndex);
		return proxy(DHCPPool.class, owner, call);
	}

	public TerminalLine getCommandLine(Device owner) {
		IPCCall call = new IPCCall("getCommandLine");
		return named(TerminalLine.class, owner, call);
	}

	public Port getPort(Device owner, String dspName) {
		IPCCall call = new IPCCall("getPort");
		call.addStringParameter(dspName);
		return named(Port.class, owner, call);
	}

	/**
	 * Example chain: [network, getDeviceAt(0), getPortAt(2)]. Both steps go through named(), so
	 * each step reads a class name.
	 */
	public Port getPortAt(Device owner, int index) {
		IPCCall call = new IPCCall("getPortAt");
		call.addIntParameter(index);
		return named(Port.class, owner, call);
	}

	/**
	 * Written in full because the simple name Process would mean java.lang.Process, which every
	 * Java file imports implicitly.
	 */
	public bellador.generated.sim.Process getProcess(Device owner, String processName) {
		IPCCall call = new IPCCall("getProcess");
		call.addStringParameter(processName);
		return named(bellador.generated.sim.Process.class, owner, call);
	}

	/**
	 * Declared DeviceDialog and built with proxy(), so no subclass lookup is made, whatever the
	 * remote dialog's class.
	 */
	public DeviceDialog getCurrentDialog(DialogManager owner) {
		IPCCall call = new IPCCall("getCurrentDialog");
		return proxy(DeviceDialog.class, owner, call);
	}

	public DeviceDialog getDialog(DialogManager owner, String name) {
		IPCCall call = new IPCCall("getDialog");
		call.addStringParameter(name);
		return proxy(DeviceDialog.class, owner, call);
	}

	public EIGRPNeighborTable getNeighborTable(EIGRPProcess owner) {
		IPCCall call = new IPCCall("getNeighborTable");
		return proxy(EIGRPNeighborTable.class, owner, call);
	}

	/**
	 * The script text goes first, then the file name; the whole script string becomes part of the
	 * proxy's chain.
	 */
	public ScriptValue evaluate(EMEAScriptEngine owner, String script, String fileName) {
		IPCCall call = new IPCCall("evaluate");
		call.addStringParameter(script);
		call.addStringParameter(fileName);
		return proxy(ScriptValue.class, owner, call);
	}

	public ScriptValue evaluateFile(EMEAScriptEngine owner, String path) {
		IPCCall call = new IPCCall("evaluateFile");
		call.addStringParameter(path);
		return proxy(ScriptValue.class, owner, call);
	}

	/**
	 * property(ScriptValue, name) further down extends a ScriptValue chain, e.g. [..,
	 * globalObject, property("x")].
	 */
	public ScriptValue globalObject(EMEAScriptEngine owner) {
		IPCCall call = new IPCCall("globalObject");
		return proxy(ScriptValue.class, owner, call);
	}

	/**
	 * Overloaded by getEmailUser(EmailServer, user) below. The client form sends no argument, the
	 * server form sends the user name.
	 */
	public EmailUser getEmailUser(EmailClient owner) {
		IPCCall call = new IPCCall("getEmailUser");
		return proxy(EmailUser.class, owner, call);
	}

	public Pop3Client getPop3Client(EmailClient owner) {
		IPCCall call = new IPCCall("getPop3Client");
		return proxy(Pop3Client.class, owner, call);
	}

	public SmtpClient getSmtpClient(EmailClient owner) {
		IPCCall call = new IPCCall("getSmtpClient");
		return proxy(SmtpClient.class, owner, call);
	}

	public EmailUser getEmailUser(EmailServer owner, String user) {
		IPCCall call = new IPCCall("getEmailUser");
		call.addStringParameter(user);
		return proxy(EmailUser.class, owner, call);
	}

	public FTPUserAccountManager getFtpUserAccountManager(FTPServer owner) {
		IPCCall call = new IPCCall("getFtpUserAccountManager");
		return proxy(FTPUserAccountManager.class, owner, call);
	}

	public FileSystem getFileSystem(FileManager owner, String filesystem) {
		IPCCall call = new IPCCall("getFileSystem");
		call.addStringParameter(filesystem);
		return proxy(FileSystem.class, owner, call);
	}

	public IPsecPeer getPeerAt(Flow owner, int index) {
		IPCCall call = new IPCCall("getPeerAt");
		call.addIntParameter(index);
		return proxy(IPsecPeer.class, owner, call);
	}

	/**
	 * The address goes over as an IPAddress parameter through addIPAddressParameter, not as a
	 * string.
	 */
	public IPsecPeer getPeerByIp(Flow owner, IPAddress peerIp) {
		IPCCall call = new IPCCall("getPeerByIp");
		call.addIPAddressParameter(peerIp);
		return proxy(IPsecPeer.class, owner, call);
	}

	public Flow getFlowAt(FlowTable owner, int index) {
		IPCCall call = new IPCCall("getFlowAt");
		call.addIntParameter(index);
		return proxy(Flow.class, owner, call);
	}

	/**
	 * Overloaded by getDevice(Network, name); this form has no argument and reads the frame's
	 * device.
	 */
	public Device getDevice(FrameInstance owner) {
		IPCCall call = new IPCCall("getDevice");
		return named(Device.class, owner, call);
	}

	public Port getInPort(FrameInstance owner) {
		IPCCall call = new IPCCall("getInPort");
		return named(Port.class, owner, call);
	}

	/**
	 * srcloc is passed through unchanged as an int.
	 */
	public Port getOutPort(FrameInstance owner, int srcloc) {
		IPCCall call = new IPCCall("getOutPort");
		call.addIntParameter(srcloc);
		return named(Port.class, owner, call);
	}

	public Device getPreviousDevice(FrameInstance owner) {
		IPCCall call = new IPCCall("getPreviousDevice");
		return named(Device.class, owner, call);
	}

	/**
	 * UserTraffic is built with proxy(); its device and port getters near the end use named().
	 */
	public UserTraffic getTrafficSource(FrameInstance owner) {
		IPCCall call = new IPCCall("getTrafficSource");
		return proxy(UserTraffic.class, owner, call);
	}

	/**
	 * The DLCI number is the only parameter; the port is resolved through named().
	 */
	public Port getIntDlciToPort(FrameRelayProcess owner, int dlci) {
		IPCCall call = new IPCCall("getIntDlciToPort");
		call.addIntParameter(dlci);
		return named(Port.class, owner, call);
	}

	/**
	 * The id is a boxed Short and is added through addShortParameter rather than addIntParameter,
	 * unlike the int ids elsewhere.
	 */
	public PingProcess getPingProcess(ICMPProcess owner, Short processId) {
		IPCCall call = new IPCCall("getPingProcess");
		call.addShortParameter(processId);
		return proxy(PingProcess.class, owner, call);
	}

	public TraceRouteProcess getTraceRouteProcess(ICMPProcess owner, Short processId) {
		IPCCall call = new IPCCall("getTraceRouteProcess");
		call.addShortParameter(processId);
		return proxy(TraceRouteProcess.class, owner, call);
	}

	/**
	 * When owner comes from getIPC(), the IPC getters give chains of exactly one call, e.g.
	 * [appWindow].
	 */
	public AppWindow appWindow(IPC owner) {
		IPCCall call = new IPCCall("appWindow");
		return proxy(AppWindow.class, owner, call);
	}

	public CommandLog commandLog(IPC owner) {
		IPCCall call = new IPCCall("commandLog");
		return proxy(CommandLog.class, owner, call);
	}

	public IPCManager ipcManager(IPC owner) {
		IPCCall call = new IPCCall("ipcManager");
		return proxy(IPCManager.class, owner, call);
	}

	public MultiUserManager multiUserManager(IPC owner) {
		IPCCall call = new IPCCall("multiUserManager");
		return proxy(MultiUserManager.class, owner, call);
	}

	public Network network(IPC owner) {
		IPCCall call = new IPCCall("network");
		return proxy(Network.class, owner, call);
	}

	public Simulation simulation(IPC owner) {
		IPCCall call = new IPCCall("simulation");
		return proxy(Simulation.class, owner, call);
	}

	public CepInstance thisInstance(IPCManager owner) {
		IPCCall call = new IPCCall("thisInstance");
		return proxy(CepInstance.class, owner, call);
	}

	public ICMPSignature getIcmpSignature(IPsProcess owner) {
		IPCCall call = new IPCCall("getIcmpSignature");
		return proxy(ICMPSignature.class, owner, call);
	}

	public SignatureCategory getRootSigCategory(IPsProcess owner) {
		IPCCall call = new IPCCall("getRootSigCategory");
		return proxy(SignatureCategory.class, owner, call);
	}

	public Category getSubCategoryAt(IPsProcess owner, int index) {
		IPCCall call = new IPCCall("getSubCategoryAt");
		call.addIntParameter(index);
		return proxy(Category.class, owner, call);
	}

	public IPsecSaGroup getCurrentSaGroup(IPsecPeer owner) {
		IPCCall call = new IPCCall("getCurrentSaGroup");
		return proxy(IPsecSaGroup.class, owner, call);
	}

	/**
	 * Starts the IPsec chains: getCryptoMapSetAt, then getTableAtIndex and getFlowAt above.
	 */
	public CryptoMapSet getCryptoMapSetAt(IPsecProcess owner, int index) {
		IPCCall call = new IPCCall("getCryptoMapSetAt");
		call.addIntParameter(index);
		return proxy(CryptoMapSet.class, owner, call);
	}

	public IkePolicy getIkePolicyAt(IPsecProcess owner, int index) {
		IPCCall call = new IPCCall("getIkePolicyAt");
		call.addIntParameter(index);
		return proxy(IkePolicy.class, owner, call);
	}

	public TransformSet getTransformSetAt(IPsecProcess owner, int index) {
		IPCCall call = new IPCCall("getTransformSetAt");
		call.addIntParameter(index);
		return proxy(TransformSet.class, owner, call);
	}

	/**
	 * The call name is spelled getTransformSetbyName, with a lower-case b. The string is what is
	 * sent, so it must not be changed along with a Java rename.
	 */
	public TransformSet getTransformSetbyName(IPsecProcess owner, String name) {
		IPCCall call = new IPCCall("getTransformSetbyName");
		call.addStringParameter(name);
		return proxy(TransformSet.class, owner, call);
	}

	/**
	 * The four SA getters differ only in call name; each appends one no-argument call to the
	 * group's chain.
	 */
	public IPsecSa getAhInbound(IPsecSaGroup owner) {
		IPCCall call = new IPCCall("getAhInbound");
		return proxy(IPsecSa.class, owner, call);
	}

	public IPsecSa getAhOutbound(IPsecSaGroup owner) {
		IPCCall call = new IPCCall("getAhOutbound");
		return proxy(IPsecSa.class, owner, call);
	}

	public IPsecSa getEspInbound(IPsecSaGroup owner) {
		IPCCall call = new IPCCall("getEspInbound");
		return proxy(IPsecSa.class, owner, call);
	}

	public IPsecSa getEspOutbound(IPsecSaGroup owner) {
		IPCCall call = new IPCCall("getEspOutbound");
		return proxy(IPsecSa.class, owner, call);
	}

	/**
	 * The item's name string is the only parameter. device(ComponentItem) above extends this chain
	 * to the device.
	 */
	public ComponentItem getComponentItem(LogicalWorkspace owner, String componentItem) {
		IPCCall call = new IPCCall("getComponentItem");
		call.addStringParameter(componentItem);
		return proxy(ComponentItem.class, owner, call);
	}

	/**
	 * The loopback id is sent as an int. The result is a RouterPort rebuilt through named(), so it
	 * is null when the remote class name is empty.
	 */
	public RouterPort getLoopback(LoopbackManager owner, int loopbackId) {
		IPCCall call = new IPCCall("getLoopback");
		call.addIntParameter(loopbackId);
		return named(RouterPort.class, owner, call);
	}

	public RouterPort getLoopbackAt(LoopbackManager owner, int index) {
		IPCCall call = new IPCCall("getLoopbackAt");
		call.addIntParameter(index);
		return named(RouterPort.class, owner, call);
	}

	/**
	 * Each menu here can be extended with getPopupMenuItemAt, getPopupMenuItemByName or
	 * getPopupMenuItemByUuid further down.
	 */
	public PopupMenu getEditPopupMenu(MenuBar owner) {
		IPCCall call = new IPCCall("getEditPopupMenu");
		return proxy(PopupMenu.class, owner, call);
	}

	public PopupMenu getExtensionsPopupMenu(MenuBar owner) {
		IPCCall call = new IPCCall("getExtensionsPopupMenu");
		return proxy(PopupMenu.class, owner, call);
	}

	public PopupMenu getFilePopupMenu(MenuBar owner) {
		IPCCall call = new IPCCall("getFilePopupMenu");
		return proxy(PopupMenu.class, owner, call);
	}

	public PopupMenu getHelpPopupMenu(MenuBar owner) {
		IPCCall call = new IPCCall("getHelpPopupMenu");
		return proxy(PopupMenu.class, owner, call);
	}

	public PopupMenu getOptionsPopupMenu(MenuBar owner) {
		IPCCall call = new IPCCall("getOptionsPopupMenu");
		return proxy(PopupMenu.class, owner, call);
	}

	public PopupMenu getToolsPopupMenu(MenuBar owner) {
		IPCCall call = new IPCCall("getToolsPopupMenu");
		return proxy(PopupMenu.class, owner, call);
	}

	public PopupMenu getViewPopupMenu(MenuBar owner) {
		IPCCall call = new IPCCall("getViewPopupMenu");
		return proxy(PopupMenu.class, owner, call);
	}

	public RemoteNetwork getRemoteNetworkAt(MultiUserManager owner, int index) {
		IPCCall call = new IPCCall("getRemoteNetworkAt");
		call.addIntParameter(index);
		return proxy(RemoteNetwork.class, owner, call);
	}

	public RemoteNetwork getRemoteNetworkByName(MultiUserManager owner, String name) {
		IPCCall call = new IPCCall("getRemoteNetworkByName");
		call.addStringParameter(name);
		return proxy(RemoteNetwork.class, owner, call);
	}

	/**
	 * A lookup by name; combined with getPort(Device, name), it gives chains like [network,
	 * getDevice("R1"), getPort("Fa0/0")].
	 */
	public Device getDevice(Network owner, String name) {
		IPCCall call = new IPCCall("getDevice");
		call.addStringParameter(name);
		return named(Device.class, owner, call);
	}

	public Device getDeviceAt(Network owner, int index) {
		IPCCall call = new IPCCall("getDeviceAt");
		call.addIntParameter(index);
		return named(Device.class, owner, call);
	}

	public ActivityScriptEngine getActivityScriptEngine(NetworkFile owner) {
		IPCCall call = new IPCCall("getActivityScriptEngine");
		return proxy(ActivityScriptEngine.class, owner, call);
	}

	/**
	 * Gives a Network reached through a file rather than through network(IPC), so the chain starts
	 * with the file's own calls.
	 */
	public Network getMainNetwork(NetworkFile owner) {
		IPCCall call = new IPCCall("getMainNetwork");
		return proxy(Network.class, owner, call);
	}

	public Simulation getMainSimulation(NetworkFile owner) {
		IPCCall call = new IPCCall("getMainSimulation");
		return proxy(Simulation.class, owner, call);
	}

	public Options getOptions(NetworkFile owner) {
		IPCCall call = new IPCCall("getOptions");
		return proxy(Options.class, owner, call);
	}

	/**
	 * Declares the same type as getActivityScriptEngine but sends a different call name; which
	 * object each reaches is decided remotely.
	 */
	public ActivityScriptEngine getScriptEngine(NetworkFile owner) {
		IPCCall call = new IPCCall("getScriptEngine");
		return proxy(ActivityScriptEngine.class, owner, call);
	}

	public UserProfile getUserProfile(NetworkFile owner) {
		IPCCall call = new IPCCall("getUserProfile");
		return proxy(UserProfile.class, owner, call);
	}

	/**
	 * Unlike the CDP and EIGRP forms, this overload sends the port name as its one string
	 * parameter.
	 */
	public OSPFNeighborTable getNeighborTable(OSPFArea owner, String portName) {
		IPCCall call = new IPCCall("getNeighborTable");
		call.addStringParameter(portName);
		return proxy(OSPFNeighborTable.class, owner, call);
	}

	/**
	 * getOspfProcess and getOspfProcessAt each send one int and differ only in call name. The
	 * result is declared as the sim Process and may be rebuilt as any subclass of it.
	 */
	public bellador.generated.sim.Process getOspfProcess(OSPFMainProcess owner, int processId) {
		IPCCall call = new IPCCall("getOspfProcess");
		call.addIntParameter(processId);
		return named(bellador.generated.sim.Process.class, owner, call);
	}

	public bellador.generated.sim.Process getOspfProcessAt(OSPFMainProcess owner, int index) {
		IPCCall call = new IPCCall("getOspfProcessAt");
		call.addIntParameter(index);
		return named(bellador.generated.sim.Process.class, owner, call);
	}

	/**
	 * Declared RouterPort rather than Port, so named() only accepts classes that extend
	 * RouterPort.
	 */
	public RouterPort getPort(OSPFNeighborTable owner) {
		IPCCall call = new IPCCall("getPort");
		return named(RouterPort.class, owner, call);
	}

	/**
	 * The area id goes over as an IPAddress parameter, while getAreaAt below sends a plain int
	 * position.
	 */
	public OSPFArea getArea(OSPFProcess owner, IPAddress areaId) {
		IPCCall call = new IPCCall("getArea");
		call.addIPAddressParameter(areaId);
		return proxy(OSPFArea.class, owner, call);
	}

	public OSPFArea getAreaAt(OSPFProcess owner, int index) {
		IPCCall call = new IPCCall("getAreaAt");
		call.addIntParameter(index);
		return proxy(OSPFArea.class, owner, call);
	}

	public CHAPProcess getChapProcess(PPPProcess owner) {
		IPCCall call = new IPCCall("getChapProcess");
		return proxy(CHAPProcess.class, owner, call);
	}

	public PAPProcess getPapProcess(PPPProcess owner) {
		IPCCall call = new IPCCall("getPapProcess");
		return proxy(PAPProcess.class, owner, call);
	}

	public ParserView getView(ParserViewManager owner, String arg0) {
		IPCCall call = new IPCCall("getView");
		call.addStringParameter(arg0);
		return proxy(ParserView.class, owner, call);
	}

	public ParserView getViewAt(ParserViewManager owner, int arg0) {
		IPCCall call = new IPCCall("getViewAt");
		call.addIntParameter(arg0);
		return proxy(ParserView.class, owner, call);
	}

	/**
	 * A Pc's prompt is a TerminalLine, so it goes through named(), like the lines of Device and
	 * CiscoDevice.
	 */
	public TerminalLine getCommandPrompt(Pc owner) {
		IPCCall call = new IPCCall("getCommandPrompt");
		return named(TerminalLine.class, owner, call);
	}

	public PolicyMapQosClass getClassAt(PolicyMap owner, int intValue0) {
		IPCCall call = new IPCCall("getClassAt");
		call.addIntParameter(intValue0);
		return proxy(PolicyMapQosClass.class, owner, call);
	}

	public PolicyMap getPolicyMap(PolicyMapManager owner, String policyMapName) {
		IPCCall call = new IPCCall("getPolicyMap");
		call.addStringParameter(policyMapName);
		return proxy(PolicyMap.class, owner, call);
	}

	public PolicyMap getPolicyMapAt(PolicyMapManager owner, int index) {
		IPCCall call = new IPCCall("getPolicyMapAt");
		call.addIntParameter(index);
		return proxy(PolicyMap.class, owner, call);
	}

	/**
	 * The call name getSetDscpPrec differs from the result type PolicyClassSetDscp; the call name
	 * is the one sent.
	 */
	public PolicyClassSetDscp getSetDscpPrec(PolicyMapQosClass owner) {
		IPCCall call = new IPCCall("getSetDscpPrec");
		return proxy(PolicyClassSetDscp.class, owner, call);
	}

	public PopupMenuItem getPopupMenuItemAt(PopupMenu owner, int index) {
		IPCCall call = new IPCCall("getPopupMenuItemAt");
		call.addIntParameter(index);
		return proxy(PopupMenuItem.class, owner, call);
	}

	public PopupMenuItem getPopupMenuItemByName(PopupMenu owner, String name) {
		IPCCall call = new IPCCall("getPopupMenuItemByName");
		call.addStringParameter(name);
		return proxy(PopupMenuItem.class, owner, call);
	}

	/**
	 * The UUID is apicore.message.UUID, as imported, not java.util.UUID; it is added through
	 * addUUIDParameter.
	 */
	public PopupMenuItem getPopupMenuItemByUuid(PopupMenu owner, UUID uuid) {
		IPCCall call = new IPCCall("getPopupMenuItemByUuid");
		call.addUUIDParameter(uuid);
		return proxy(PopupMenuItem.class, owner, call);
	}

	/**
	 * Both process getters on Port use named(), so the process may come back as a subclass proxy
	 * when the remote class name matches one that extends Process.
	 */
	public bellador.generated.sim.Process getEncapProcess(Port owner) {
		IPCCall call = new IPCCall("getEncapProcess");
		return named(bellador.generated.sim.Process.class, owner, call);
	}

	public bellador.generated.sim.Process getKeepAliveProcess(Port owner) {
		IPCCall call = new IPCCall("getKeepAliveProcess");
		return named(bellador.generated.sim.Process.class, owner, call);
	}

	/**
	 * named(), so a Link subclass may be returned, or null for an empty class name.
	 */
	public Link getLink(Port owner) {
		IPCCall call = new IPCCall("getLink");
		return named(Link.class, owner, call);
	}

	/**
	 * PortSecurity comes from getPortSecurity(SwitchPort) below, so chains can lead back to a
	 * port: [.., getPortSecurity, getPort].
	 */
	public Port getPort(PortSecurity owner) {
		IPCCall call = new IPCCall("getPort");
		return named(Port.class, owner, call);
	}

	/**
	 * Any subclass of the sim Process, such as those that named() builds, can be passed here,
	 * since this method has only one overload.
	 */
	public Device getOwnerDevice(bellador.generated.sim.Process owner) {
		IPCCall call = new IPCCall("getOwnerDevice");
		return named(Device.class, owner, call);
	}

	/**
	 * These take a Router, not a Device, so the caller needs a Router-typed reference, such as one
	 * that named() rebuilt as a Router.
	 */
	public ClassMapManager getClassMapManager(Router owner) {
		IPCCall call = new IPCCall("getClassMapManager");
		return proxy(ClassMapManager.class, owner, call);
	}

	public PolicyMapManager getPolicyMapManager(Router owner) {
		IPCCall call = new IPCCall("getPolicyMapManager");
		return proxy(PolicyMapManager.class, owner, call);
	}

	/**
	 * The index is sent as an int; the STPProcess is built by proxy(), and getRootPort below
	 * continues from it.
	 */
	public STPProcess getStpProcess(STPMainProcess owner, int index) {
		IPCCall call = new IPCCall("getStpProcess");
		call.addIntParameter(index);
		return proxy(STPProcess.class, owner, call);
	}

	/**
	 * Declared SwitchPort and built with proxy(), unlike the Port getters, so no class name is
	 * read and the result is never null.
	 */
	public SwitchPort getRootPort(STPProcess owner) {
		IPCCall call = new IPCCall("getRootPort");
		return proxy(SwitchPort.class, owner, call);
	}

	/**
	 * Calls can nest for nested properties: property(property(v, "a"), "b") gives [..,
	 * property("a"), property("b")].
	 */
	public ScriptValue property(ScriptValue owner, String name) {
		IPCCall call = new IPCCall("property");
		call.addStringParameter(name);
		return proxy(ScriptValue.class, owner, call);
	}

	/**
	 * The int is sent unchanged. getDevice, getInPort and getOutPort above take the resulting
	 * FrameInstance as owner.
	 */
	public FrameInstance getFrameInstanceAt(Simulation owner, int i) {
		IPCCall call = new IPCCall("getFrameInstanceAt");
		call.addIntParameter(i);
		return proxy(FrameInstance.class, owner, call);
	}

	public PortSecurity getPortSecurity(SwitchPort owner) {
		IPCCall call = new IPCCall("getPortSecurity");
		return proxy(PortSecurity.class, owner, call);
	}

	/**
	 * Any TerminalLine subclass proxy that named() built can be passed as owner here.
	 */
	public TelnetClientProcess getTelnetClientAt(TerminalLine owner, int index) {
		IPCCall call = new IPCCall("getTelnetClientAt");
		call.addIntParameter(index);
		return proxy(TelnetClientProcess.class, owner, call);
	}

	/**
	 * All four TreeNode getters use proxy(), so walking a tree never reads class names; each step
	 * adds one call, e.g. [.., getComparatorTree, getChildNodeAt(0), getChildNodeBy("x")].
	 */
	public TreeNode getCheckOnlyTree(TreeNode owner) {
		IPCCall call = new IPCCall("getCheckOnlyTree");
		return proxy(TreeNode.class, owner, call);
	}

	public TreeNode getChildNodeAt(TreeNode owner, int index) {
		IPCCall call = new IPCCall("getChildNodeAt");
		call.addIntParameter(index);
		return proxy(TreeNode.class, owner, call);
	}

	public TreeNode getChildNodeBy(TreeNode owner, String name) {
		IPCCall call = new IPCCall("getChildNodeBy");
		call.addStringParameter(name);
		return proxy(TreeNode.class, owner, call);
	}

	/**
	 * Going up adds a call instead of removing one. The parent reached this way has a chain one
	 * call longer than the child's, not the chain of the node the child came from.
	 */
	public TreeNode getParentNode(TreeNode owner) {
		IPCCall call = new IPCCall("getParentNode");
		return proxy(TreeNode.class, owner, call);
	}

	/**
	 * The index is sent as an int; the process is rebuilt by named() and may be null.
	 */
	public bellador.generated.sim.Process getHigherProcess(UdpProcess owner, int index) {
		IPCCall call = new IPCCall("getHigherProcess");
		call.addIntParameter(index);
		return named(bellador.generated.sim.Process.class, owner, call);
	}

	/**
	 * The traffic's source and destination devices both go through named(); only the call name
	 * differs.
	 */
	public Device getDestinationDevice(UserTraffic owner) {
		IPCCall call = new IPCCall("getDestinationDevice");
		return named(Device.class, owner, call);
	}

	public Port getSendPort(UserTraffic owner) {
		IPCCall call = new IPCCall("getSendPort");
		return named(Port.class, owner, call);
	}

	public Device getSourceDevice(UserTraffic owner) {
		IPCCall call = new IPCCall("getSourceDevice");
		return named(Device.class, owner, call);
	}

	/**
	 * A VLAN can be reached by number, by position or by name. Number and position are both ints,
	 * so only the call name keeps getVlan and getVlanAt apart.
	 */
	public VLAN getVlan(VLANManager owner, int number) {
		IPCCall call = new IPCCall("getVlan");
		call.addIntParameter(number);
		return proxy(VLAN.class, owner, call);
	}

	public VLAN getVlanAt(VLANManager owner, int index) {
		IPCCall call = new IPCCall("getVlanAt");
		call.addIntParameter(index);
		return proxy(VLAN.class, owner, call);
	}

	public VLAN getVlanByName(VLANManager owner, String name) {
		IPCCall call = new IPCCall("getVlanByName");
		call.addStringParameter(name);
		return proxy(VLAN.class, owner, call);
	}

	/**
	 * A VLAN interface is a RouterPort and goes through named(), unlike the VLAN itself.
	 */
	public RouterPort getVlanInt(VLANManager owner, int number) {
		IPCCall call = new IPCCall("getVlanInt");
		call.addIntParameter(number);
		return named(RouterPort.class, owner, call);
	}

	public RouterPort getVlanIntAt(VLANManager owner, int index) {
		IPCCall call = new IPCCall("getVlanIntAt");
		call.addIntParameter(index);
		return named(RouterPort.class, owner, call);
	}

	/**
	 * The variable's pool comes back through named() as whichever Pool subclass the remote class
	 * name picks, or as null.
	 */
	public Pool getPool(Variable owner) {
		IPCCall call = new IPCCall("getPool");
		return named(Pool.class, owner, call);
	}

	/**
	 * The three pool getters share one shape and all declare Pool. Any subclass comes from the
	 * remote class name, not from which getter was used.
	 */
	public Pool getIpPoolAt(VariableManager owner, int index) {
		IPCCall call = new IPCCall("getIpPoolAt");
		call.addIntParameter(index);
		return named(Pool.class, owner, call);
	}

	public Pool getNumberPoolAt(VariableManager owner, int index) {
		IPCCall call = new IPCCall("getNumberPoolAt");
		call.addIntParameter(index);
		return named(Pool.class, owner, call);
	}

	public Pool getStringPoolAt(VariableManager owner, int index) {
		IPCCall call = new IPCCall("getStringPoolAt");
		call.addIntParameter(index);
		return named(Pool.class, owner, call);
	}

	/**
	 * Takes a position int despite its name; built with proxy(), so it never returns null.
	 */
	public Variable getVariable(VariableManager owner, int index) {
		IPCCall call = new IPCCall("getVariable");
		call.addIntParameter(index);
		return proxy(Variable.class, owner, call);
	}

	public RouterPort getIpUnNumberedInt(VirtualTemplateInterface owner) {
		IPCCall call = new IPCCall("getIpUnNumberedInt");
		return named(RouterPort.class, owner, call);
	}

	public VirtualTemplateInterface getIntAt(VirtualTemplateManager owner, int index) {
		IPCCall call = new IPCCall("getIntAt");
		call.addIntParameter(index);
		return proxy(VirtualTemplateInterface.class, owner, call);
	}

	/**
	 * getIntAt sends a position and this sends an interface number, both as one int; only the call
	 * name differs.
	 */
	public VirtualTemplateInterface getVirtualTempIntByNum(VirtualTemplateManager owner, int virtualTempIntNum) {
		IPCCall call = new IPCCall("getVirtualTempIntByNum");
		call.addIntParameter(virtualTempIntNum);
		return proxy(VirtualTemplateInterface.class, owner, call);
	}

	public VpdnGroup getVpdnGroupAt(VirtualTemplateManager owner, int index) {
		IPCCall call = new IPCCall("getVpdnGroupAt");
		call.addIntParameter(index);
		return proxy(VpdnGroup.class, owner, call);
	}

	public VpdnGroup getVpdnGroupByName(VirtualTemplateManager owner, String groupName) {
		IPCCall call = new IPCCall("getVpdnGroupByName");
		call.addStringParameter(groupName);
		return proxy(VpdnGroup.class, owner, call);
	}

	/**
	 * Goes from a VPDN group back to its template interface; the chain still grows, e.g. [..,
	 * getVpdnGroupAt(0), getVirtualTempInt].
	 */
	public VirtualTemplateInterface getVirtualTempInt(VpdnGroup owner) {
		IPCCall call = new IPCCall("getVirtualTempInt");
		return proxy(VirtualTemplateInterface.class, owner, call);
	}

	public Port getPort(WirelessCommon owner) {
		IPCCall call = new IPCCall("getPort");
		return named(Port.class, owner, call);
	}

	/**
	 * WEPProcess is the declared type, so named() can only build its own subclasses.
	 */
	public WEPProcess getWepProcess(WirelessCommon owner) {
		IPCCall call = new IPCCall("getWepProcess");
		return named(WEPProcess.class, owner, call);
	}

	/**
	 * The last step of the chain that starts at appWindow: [appWindow, getActiveWorkspace,
	 * getLogicalWorkspace], which getComponentItem can extend.
	 */
	public LogicalWorkspace getLogicalWorkspace(Workspace owner) {
		IPCCall call = new IPCCall("getLogicalWorkspace");
		return proxy(LogicalWorkspace.class, owner, call);
	}

	/**
	 * The call name says ZoneName, but the result is a Zone proxy; the call name is what is sent.
	 */
	public Zone getZoneNameAt(ZfwProcess owner, int index) {
		IPCCall call = new IPCCall("getZoneNameAt");
		call.addIntParameter(index);
		return proxy(Zone.class, owner, call);
	}

	/**
	 * The index goes over as an int. Like every proxy() getter, this returns a new proxy on each
	 * call rather than reusing an earlier one.
	 */
	public ZonePair getZonePairEntryAt(ZfwProcess owner, int index) {
		IPCCall call = new IPCCall("getZonePairEntryAt");
		call.addIntParameter(index);
		return proxy(ZonePair.class, owner, call);
	}
}
