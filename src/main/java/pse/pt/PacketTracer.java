package pse.pt;

import apicore.ptmp.OptionsManager;
import apicore.ptmp.PTSessionClosedError;
import apicore.ptmp.PacketTracerSession;
import apicore.ptmp.PacketTracerSessionFactory;

import bellador.generated.IPCFactory;
import bellador.generated.enums.TimerType;
import bellador.generated.sim.CiscoDevice;
import bellador.generated.sim.Device;
import bellador.generated.sim.Network;
import bellador.generated.system.ActivityFile;
import bellador.generated.system.ActivityScriptEngine;
import bellador.generated.system.AssessmentModelScriptInterface;
import bellador.generated.system.CommandLog;
import bellador.generated.system.CommandLogEntry;
import bellador.generated.system.NetworkFile;
import bellador.generated.system.ScriptValue;
import bellador.generated.ui.ActivityWizard;
import bellador.generated.ui.AdministrativeDialog;
import bellador.generated.ui.AppWindow;
import bellador.generated.ui.InstructionDlg;
import bellador.generated.ui.LogicalWorkspace;
import bellador.generated.ui.MenuBar;
import bellador.generated.ui.PopupMenu;
import bellador.generated.ui.ToolBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import pse.result.IosCommandEntry;
import pse.result.IosLog;
import pse.result.IosLogEntry;
import pse.util.general.ApplicationError;
import pse.util.general.PacketTracerProgress;
import pse.util.general.PacketTracerProgressHandler;
import pse.util.general.ProcessReadThread;
import pse.util.general.ThreadUtils;
import pse.util.general.Utilities;
import pse.util.general.XmlUtils;

import quanevel.PacketTracerLocator;

/**
 * Represents an Packet Tracer network simulator.
 * <p>
 * Creates and controls an instance of the Packet Tracer application.
 * The <code>PacketTracer</code> needs to be provided an unused port number for
 * communicating between the JVM hosting the <code>PacketTracer</code> object and
 * the Packet Tracer application executed by the object.
 */

public class PacketTracer {
  /**
   * Maintains the IPC hostname on the computer hosting the Packet Tracer application
   */
  protected String hostName;

  /**
   * Gets or sets the IPC port number.
   * <p>
   * Each invocation of a Packet Tracer application by a PacketTracer must use a
   * unique ipc port number.
   * <p>
   * @param   ipcPort ipc port the Packet Tracer is being launched with 
   * @return  ipc port that the Packet Tracer is being launched with 
   */
  protected int ipcPort;
  
  /**
   * Display or suppress the Packet Tracer interface.
   * <p>
   * @param    noGui  true if the application should be launched with no graphical
   *                  user interface, false otherwise
   */
  protected boolean noGui;
  
  /**
   * Free-form reader for output produced by the <code>Process</code>.
   */
  protected ProcessReadThread readThread;
  
  
  /**
   * <code>Process</code> for the instance of the Packet Tracer being directly
   * manipulated by the <code>PacketTracer</code> object.
   * <p>
   * Used to monitor the Packet Tracer process, capture process-generated
   * output, diagnose problems if encountered, and to shut down the Packet Tracer
   * application gracefully (thus saving bandwidth and time).
   * <p>
   * @return     reference to the Process object managed by the PacketTracer
   */
  protected Process packetTracerProcess;

  /**
   * Communicates with the Packet Tracer application using IPC,
   * a socket connection. <p>
   * Contains the means by which socket connections were  established and are
   * maintained.
   *
   */
  protected PacketTracerSession packetTracerSession;

  /**
   * Used to access the activity being executed by  the Packet Tracer instance
   * associated with this PacketTracer.
   * <p>
   * Used to access the activity IPC engine.
   * 
   */
  protected IPCFactory ipcFactory;

  /**
   * Version of Packet Tracer.
   * <p>
   * Derived on first access.  Not fetched of recreated on subsequent access.
   *
   */
  protected String version;

   /**
   * Preferred (required constructor).
   * <p>
   * Defaults to the host platform for the IPC and a fixed IPC port number.
   *
   */
  public PacketTracer(){
    // The default port 39000 is the same value findOpenIpcPort() starts its search from.
    this("localhost", 39000, false);
  }
  
  public PacketTracer(String aHostName, int anIpcPort, boolean isNoGui) {
    hostName = aHostName;
    ipcPort = anIpcPort;
    this.noGui = isNoGui;
  }
  
  /**
   * Returns the hostname for the local system.
   * <p>
   * @return    hostname of the local system that runs the Packet Tracer application 
   */
  public String getHostName() {
    return hostName;
  }
  
  /**
   * Gets the  IPC port number associated with the <code>PacketTracer</code>
   * the object.
   * <p>
   * ipcPort is  set via the <code>PacketTracer(String, int, boolean)</code> constructor.
   * <p>
   * @return     ipc port the Packet Tracer is launched with 
   */
  public int getPort() {
    return ipcPort;
  }
  
  /**
   * Gets the <code>Process</code> for the instance of the  Packet Tracer
   * being directly manipulated by the PacketTracer object.
   * <p>
   * Used to monitor the Packet Tracer process, capture process-generated 
   * output, diagnose problems if encountered, and to shut down the Packet Tracer
   * application gracefully (thus saving bandwidth and time).
   * <p>
   * @return  reference to the Process object managed by the PacketTracer
   */
  public Process getPacketTracerProcess() {
    return packetTracerProcess;
  }
  
  /**
   * Gets the IPC session that will be used to access the Packet Tracer
   * user interface. *
   * @return    reference to the Packet Tracer session
   */
  public PacketTracerSession getPacketTracerSession() {
    return packetTracerSession;
  }
  
  /**
   * Connects to an existing open Packet Tracer socket, preexisting Packet Tracer,
   * immediately.
   * <p>
   * @return      packet tracer session to be used to communicate with the Packet Tracer
   */
  public PacketTracerSession connectImmediately() {

    try {
      OptionsManager.getInstance("pep/pep.properties"); // Required by IPC
      // There is no retry here; any failure is wrapped in an IpcError. Use connect() while the
      // application may still be starting.
      packetTracerSession = PacketTracerSessionFactory.getInstance().openSession(hostName, ipcPort, null);
      ipcFactory = new IPCFactory(packetTracerSession);
    } catch (Throwable t) {
      Utilities.checkIgnore(t);
      throw new ApplicationError.IpcError(t);
    }
    
    return packetTracerSession;
    
  }
  
  
  /**
   * Connect to the Packet Tracer.
   * <p>
   * This typically involves attempting to connect to a high improbably port
   * in a busy loop until the port is is indicate the port exists, an error occurs,
   * or a timeout occurs.
   * </p>
   * <p>
   * Defaults to 1 second sleeps and a 1 minute timeout
   * </p>
   * @return      packet tracer session to be used to communicate with the Packet Tracer
   */
  public PacketTracerSession connect(){
    // Polls once a second and gives up after 60 seconds.
    return connect(1000, 60000);
  }
  
  
  
  /**
   * Connect to the Packet Tracer.
   * <p>
   * This typically involves attempting to connect to a high improbably port
   * in a busy loop until the port is is indicate the port exists, an error occurs,
   * or a timeout occurs.
   * <p>
   * @param    sleepMillis      time to sleep (milliseconds) between connection attempts
   * @param    timeoutMillis    amount of time to wait (milliseconds)  before concluding
   *                            that a connection will never happen
   * @return      packet tracer session to be used to communicate with the Packet Tracer
   */
  public PacketTracerSession connect(int sleepMillis, int timeoutMillis) {
    long start;
    boolean connected;

    start = System.currentTimeMillis();
    connected = false;
    // The options must be loaded before any session is opened.
    OptionsManager.getInstance("pep/pep.properties"); // Required by IPC
    // The loop retries every sleepMillis until isConnected() is true. A refused connection means
    // the application is not listening yet and is retried; other errors go to Utilities.check.
    while (!connected) {
      try {
        packetTracerSession = PacketTracerSessionFactory.getInstance().openSession(hostName, ipcPort, null);
        ipcFactory = new IPCFactory(packetTracerSession);
        connected = packetTracerSession.isConnected();
      } catch (ConnectException e) {
        // Ignore
      } catch (Throwable t) {
        Utilities.check(t);
      }
      // Give up once the timeout has elapsed
      if (System.currentTimeMillis() - start >= timeoutMillis) {
        throw new ApplicationError.PacketTracerConnectTimeOut();
      }
      else {
        Utilities.guaranteedSleep(sleepMillis);
      }
    }

    return packetTracerSession;
  }
  
  /**
   * Executes the Packet Tracer program if it is not already executing using
   * a default configuration for the
   * <code>PacketTracerLocator</code> object
   * used to  locate the Packet Tracer application prior to execution.
   * <p>
   * @return    reference to the launched Packet Tracer process
   */
  public Process launch() {
    return launch(new PacketTracerLocator());
  }

  /**
   * Executes the Packet Tracer program if it is not already executing.
   * <p>
   * @return  reference to the launched Packet Tracer process
   * @param   locator   locator for the Packet Tracer executable
   */
  public Process launch(PacketTracerLocator locator) {
    return launch(new PacketTracerLauncher(locator));
  }
  
  /**
   * Executes the Packet Tracer program if it is not already executing.
   * <p>
   * @return    reference to the launched Packet Tracer process
   * @param     launcher launcher for the Packet Tracer process
   */
  public Process launch(PacketTracerLauncher launcher) {
    try {
      packetTracerProcess = launcher.launch(ipcPort, noGui);
      // The process output is read on a daemon thread so that it does not keep the JVM alive after
      // everything else has finished.
      readThread = new ProcessReadThread(packetTracerProcess);
      readThread.setDaemon(true);
      readThread.start();
    } 
    catch (Throwable t) {
      Utilities.checkIgnore(t);
      throw new ApplicationError.PacketTracerLaunch(t);
    }
    
    return packetTracerProcess;
  }
  
 
  /**
   * Gets a boolean specifying whether or not the Packet Tracer  application
   * is alive and available for use.
   * <p>
   * @return     true if the application is alive and available
   */
  public boolean isAlive() {
    boolean alive;

    alive = false;

    try {
      alive = packetTracerSession.isOpen();
    } catch (Throwable t) {
     Utilities.check(t);
    }

    return alive;
  }

  /**
   * Gets a boolean indicating whether or not the PT user interface is available.
   * <p>
   * Used to detect the user having used the interface to terminate the
   * PT session.
   * <p>
   * @return      true if the PT user interface is available, false otherwise
   */
  public boolean isUp() {
    boolean up;
    
    up = false;
    try {
      up = packetTracerSession.isUp();
    } 
    catch (Throwable t) {
      Utilities.check(t);
    }
    
    return up;
  }
  
  /**
   * Forces a test of the PT user interface availability, then  returns
   * a boolean indicating whether or not the PT user interface is available.
   * <p>
   * Used more reliably detect the user having used the interface to terminate the
   * PT session.
   * <p>
   * @return    true if the PT user interface is available, false otherwise
   */
  public boolean testIfUp() {
    boolean up;
    
    up = false;
    try {
      packetTracerSession.testWrite();
      up = packetTracerSession.isUp();
    } catch (Throwable t) {
      Utilities.check(t);
    }
    
    return up;
  }
  
 
 
  
  /**
   * Sets the PT app style timer display time.
   * <p>
   * @param     time  length of time the timer shall display
   */
  public void setCountUp(long time) {
  
    try {
      ActivityFile pkaFile;
 
      pkaFile = getActivityFile();
      // The timer is set 360000 above the requested time before it is switched to LAPSED mode, so
      // the value shown differs from the argument. The cast to int truncates long values that fall
      // outside the int range.
      pkaFile.setCountDownTime((int) time + 360000);
      pkaFile.setTimerType(TimerType.LAPSED);
    }
    catch(Throwable t) {
      // A closed-session error is rethrown by check(t) before any other error is swallowed.
      check(t);
      Utilities.checkSwallow(t);
    }
  }
  
  /**
   * Gets the remaining amount of time (user percived) from the PT app.
   * @return  remaining user perceived time or -1 if no timer is set
   */
  public int getTimeLeft() {
  
    int time;
 
    time = -1;
    
    try {
      ActivityFile pkaFile;
      pkaFile = getActivityFile();
      time = pkaFile.getCountDownTime();
    }
    catch(Throwable t) {
      check(t);
      Utilities.checkSwallow(t);
    }
    
    return time;
  }
  
  /**
   * Sets the remaining amount of time (user percived) available from the PT app.
   *
   * @param     time  amount of time remaining
   */
  public void setTimeLeft(long time) {
  
    try {
      ActivityFile pkaFile;
 
      pkaFile = getActivityFile();
      pkaFile.setCountDownTime((int) time);
      pkaFile.setTimerType(TimerType.COUNTDOWN);
    }
    catch(Throwable t) {
      check(t);
      Utilities.checkSwallow(t);
    }
  }

  /**
   * Gets the version string for this version of PT.
   * @return    version string
   *
   */
  public String getVersion() {
    // The version is cached after the first successful fetch. If the fetch fails, version stays
    // null and the next call tries again.
    if(version != null) {
      return version;
    }
    
    try {
      version = getAppWindow().getVersion();
    }
    catch(Throwable t) {
      check(t);
      Utilities.check(t);
    }
    
    return version;
    
  }
  
  /**
   * Gets the major version number for this version of PT.
   * @return      major version number for this version of PT.
   *
   */
  public int getMajorVersion() {
    int firstDotIndex;
    String version;
    String versionString;
    int versionInt;
    
    version = getVersion();
    // The instance field is used here rather than the local copy; both hold the same value once
    // getVersion() returns. If there is no dot, indexOf gives -1 and substring throws outside the
    // try block. For "7.2.1" the result is 7.
    firstDotIndex = this.version.indexOf(".");
    versionString = this.version.substring(0, firstDotIndex);
    versionInt = 0;

    try{
      versionInt = Integer.parseInt(versionString);
    }
    catch(Throwable t) {
      // do nothing and version Int stays at 0
      Utilities.checkSwallow(t);
    }
    
    return versionInt;
  }

  /**
   * Gets the minor version number for this version of PT.
   * @return      minor version number for this version of PT
   */
  public int getMinorVersion() {
  
  int firstDotIndex;
  int secondDotIndex;
  String version;
  String versionString;
  int versionInt;
  
  version = getVersion();
  firstDotIndex = this.version.indexOf(".");
  // For "7.2.1" this takes the text between the first two dots and gives 2. A version with only
  // one dot makes substring throw.
  secondDotIndex = this.version.indexOf(".", firstDotIndex + 1);
  versionString = this.version.substring(firstDotIndex + 1, secondDotIndex);
  versionInt = 0;

  try {
    versionInt = Integer.parseInt(versionString);
  }
  catch(Throwable t) {
    // do nothing and version Int stays at 0
    Utilities.checkSwallow(t);
  }
  
  return versionInt;
  }
  
  /**
   * Gets the build number for this version of PT.
   * @return      build number for this version of PT.
   */
  public int getBuild() {
    int firstDotIndex;
    int secondDotIndex;
    String version;
    String versionString;
    int versionInt;
    
    version = getVersion();
    firstDotIndex = this.version.indexOf(".");
    secondDotIndex = this.version.indexOf(".", firstDotIndex + 1);
    // This takes everything after the second dot, so "7.2.1" gives 1. With fewer than two dots the
    // text parsed is wrong, and a failed parse leaves the result at 0.
    versionString = this.version.substring(secondDotIndex +1 );
      
    versionInt = 0;

    try{
      versionInt = Integer.parseInt(versionString);
    }
    catch(Throwable t) {
      // do nothing and version Int stays at 0
      Utilities.checkSwallow(t);
    }
    
    return versionInt;
  }
  
  /**
   * Extracts a copy of the state of the currently active file as a byte array.
   * <p>
   * @return    extracted state of the currently open file
   */
  public byte[] extractBytes() {
    List <Byte> list;
    byte[] bytes;
    
    list = extractByteList();
    bytes = new byte[list.size()];
    for(int i = 0; i < list.size(); i++) {
      bytes[i] = list.get(i);
    }
    return bytes; 
  }
  
  /**
   * Extracts a copy of the state of the currently active file as an array of bytes
   * encapsulated in a List object.
   * 
   * @return    extracted state of the currently open file
   */
  public List <Byte> extractByteList() {
    try {
      return getAppWindow().fileSaveToBytes();
    } catch (Throwable t) {
      check(t);
      Utilities.checkIgnore(t);
      throw new ApplicationError.IpcError(t);
    }
  }
  
  
  /**
   * Sets the state of the currently active file based on the contents of
   * the provided byte array.
   * <p>
   * @param  list    the state to be assumed
   * @param  fileName  the name for the activity that corresponds to the list
   * @return         true if the Packet Tracer state was set to the specified
   *                 file
   */
  public boolean loadByteList(List <Byte> list, String fileName) {
    try {
      return getAppWindow().fileOpenFromBytes(list, fileName);
    } catch (Throwable t) {
     check(t);
     Utilities.checkIgnore(t);
     throw new ApplicationError.IpcError(t);
    }
  }

  /**
   * Sets the state of the currently active file based on the contents of
   * the provided byte array.
   * <p>
   * @param  bytes           the state to be assumed
   * @param  fileName  the name for the activity that corresponds to the list
   * @return                 true if the Packet Tracer state was set to the specified
   *                         file
   */
  public boolean loadBytes(byte[] bytes, String fileName) {
    List <Byte> list;
    list = new ArrayList<Byte>(bytes.length);
    for(int i = 0 ; i < bytes.length; i++) {
      list.add(bytes[i]);
    }
    return loadByteList(list, fileName);
  }
 
  
  
  /**
   * Sets the state of the currently active file based on the contents of
   * the provided byte array.  Uses a temp file to avoid issues if problems occur.
   * <p>
   * @param  list    the state to be assumed
   * @return         true if the Packet Tracer state was set to the specified
   *                 file
   */
  public boolean loadByteListViaTempFile(List <Byte> list) {
    try {
      File tempFile;
      byte[] bytes;
      OutputStream os;
      
      
      // The temporary file is created with the ".pka" extension. The byte list is
      // copied into the file before it is opened in Packet Tracer.
      tempFile = File.createTempFile("pta", ".pka");
      bytes = new byte[list.size()];
      for(int i = 0; i < list.size(); i++) {
        bytes[i] = list.get(i);
      }
      os = new FileOutputStream(tempFile);
      os.write(bytes, 0, bytes.length);
      // The stream is closed before fileOpen so that all bytes have been written when Packet
      // Tracer reads the file.
      os.close();
 
      return fileOpen(tempFile.getCanonicalPath());
    } catch (Throwable t) {
     check(t);
     Utilities.checkIgnore(t);
     throw new ApplicationError.IpcError(t);
    }
  }
  
   /**
   * Opens a file in Packet Tracer.
   * <p>
   * @param  filename   the filename of the file to be opened
   * @return            true if the Packet Tracer state was set to the specified
   *                    file
   */
  public boolean fileOpen(String filename) {
    try {
      return getAppWindow().fileOpen(filename);
    } catch (Throwable t) {
      check(t);
      Utilities.checkIgnore(t);
      throw new ApplicationError.IpcError(t);
    }
  }
  
  
   /**
   * Saves the active file in Packet Tracer under the specified filename.
   * <p>
   * @param  filename   the filename the file is saved as
   * @return            true if the file was saved
   */
  public boolean saveActivity(String filename) {
    try {
      return getAppWindow().fileSaveAs(filename);
    } catch (Throwable t) {
      check(t);
      Utilities.checkIgnore(t);
      throw new ApplicationError.IpcError(t);
    }
  }
 
  
  /**
   * Gets the IPC factory being used by the Packet Tracer to process changes to
   * and queries of PT state.
   * <p>
   * @return     IPC factory being used to access and control the Packet Tracer
   *             state
   */
  public IPCFactory getIpcFactory() {
    return ipcFactory;
  }

  
  /**
   * Gets the reference to the logical workspace for the currently active network
   * file.
   * <p>
   * @return      logical workspace for the active file
   */
  public LogicalWorkspace getLogicalWorkspace() {
    return getAppWindow().getActiveWorkspace().getLogicalWorkspace();
  }
  

  /**
   * Gets the reference to the application window access point for user interface
   * elements for the PT being controlled.
   * <p>
   * @return      reference to the application window access point
   */
  public AppWindow getAppWindow() {
    return ipcFactory.getIPC().appWindow();
  }
  
  /**
   * Gets the cumulative IOS log entries from the PKA the PT is currently open on.
   * <p>
   * @return    list of entries from the PT app log found in the currently active file
   */
  public IosLog getIosLog() {
    return getIosLog(new PacketTracerProgressHandler());
  }
  
  /**
   * Gets the cumulative IOS log entries from the PKA the PT is currently open on
   * <p>
   * @param progress progress handler to report progress back to
   * @return        list of entries from the PT app log found in the currently active file
   */
  public IosLog getIosLog(PacketTracerProgress progress) {
    return getIosLog(progress, new IosLog());
  }
  
  
  /**
   * Gets the cumulative IOS log entries from the PKA the PT is currently open on
   * <p>
   * @return    list of entries from the PT app log found in the currently active file
   */
  public IosLog getIosLog(IosLog startingIosLog) {
    return getIosLog(new PacketTracerProgressHandler(), startingIosLog);
  }
  
  /**
   * Gets the cumulative IOS log entries from the PKA the PT is currently open
   * on.
   * <p>
   * @param  progress the progress handler used to report IOS log processing progress
   * @param  startingIosLog entries to include at the start of the returned IOS log
   * @return         list of entries from the PT app log found in the currently
   *                 active file
   */
  public IosLog getIosLog(PacketTracerProgress progress, IosLog startingIosLog) {
    IosLog iosLog;
    List <CommandLogEntry> allEntries;
    

    iosLog = new IosLog();
    // The starting entries come first, in their own order, followed by the current command-log
    // entries in log order. A null starting log or a null entry list is treated as empty.
    if(startingIosLog != null && startingIosLog.getEntries() != null) {
      for(IosLogEntry entry : startingIosLog.getEntries()) {
        iosLog.addEntry(entry);
      }
    } 
    allEntries = getLogContents(progress);
    if(allEntries != null) {
      for(CommandLogEntry entry : allEntries) {
        IosCommandEntry iosEntry;
        
        iosEntry = new IosCommandEntry();
        iosEntry.setDevice(entry.getDeviceName());
        iosEntry.setDeviceTime(entry.getTimeToString());
        iosEntry.setPrompt(entry.getPrompt());
        iosEntry.setCommand(entry.getCommand());
        
        iosLog.addEntry(iosEntry);
      }
    }
    return iosLog;
  }
  
  /**
   * Gets the command log reference for the PT being controlled.
   * <p>
   * @return   the PT command log 
   */
  public CommandLog getCommandLog() {
    return ipcFactory.getIPC().commandLog();
  }
  
  /**
   * Gets the reference to the network class for the currently active network
   * file.
   * <p>
   * @return      network class reference for the active file
   */
  public Network getNetwork() {
    return ipcFactory.getIPC().network();
  }

  /**
   * Gets the active PKA file.
   * <p>
   * @return    activity file object for the active PT PKA file, null if none is currently active
   */
  public ActivityFile getActivityFile() {
    AppWindow appWindow;
    NetworkFile activeFile;
  
    appWindow = getAppWindow();
    activeFile = appWindow.getActiveFile();
    // The cast fails with ClassCastException when the active file is not an ActivityFile; a null
    // active file is returned as null.
    return (ActivityFile) activeFile;
  }
  
  /**
   *Gets a boolean indicating whether or not the currently active PT file is a PKA
   *file.
   *
   * @return     true if a PKA file is active, false otherwise
   */
  public boolean isPka() {
    NetworkFile activeFile;
    
    activeFile = getAppWindow().getActiveFile();
    
    // instanceof is already false for null, so the explicit null test does not change the result.
    return (activeFile != null && activeFile instanceof ActivityFile);
  }
  
  /**
   * Gets list of all devices present on the network.
   * <p>
   * @return        devices present on the network
   */
  public List <Device> getAllDevices() {
    Network network;
    List <Device> devices;
    int nDevices;
    
    network = getNetwork();
    devices = new ArrayList<Device>();
    nDevices = network.getDeviceCount();
    for(int i = 0; i < nDevices; i++) {
      devices.add(network.getDeviceAt(i));
    }
    
    return devices;
  }
  
  /*
   * Gets the running config for the named device.
   * <p>
   * This method involves telnet/console implementation, which is slow
   * @param deviceName  name of the device for which the runningConfig is sought
   * @return            running config for the named device
   */
   public String getRunningConfig(String deviceName) {
     CiscoDevice iosDevice;
  
    
     iosDevice = (CiscoDevice) getNetwork().getDevice(deviceName);
     // The device is put into enable mode first because "show run" is issued from enable mode.
     executeCommand(iosDevice, "enable", "user");
     return executeCommand(iosDevice, "show run", "enable");
   }
   
  /**
   * Executes a specified command for the indicate device.
   * <p>
   * @param    deviceName   name of the device to be used to execute the command
   * @param    command      command to be executed by the device
   * @param    mode         beginning mode for the command, a string supposed
   *                        by the ciscoDevice class for the device
   * @return   output produced by execution of the command
   */
  protected String executeCommand(String deviceName, String command, String mode) {
    return executeCommand((CiscoDevice) getNetwork().getDevice(deviceName),
               command, mode);
  }
  
  
  /**
   * Executes a specified command for the indicate device.
   * <p>
   * @param    iosDevice    Cisco device to be used to execute the command
   * @param    command      command to be executed by the device
   * @param    mode         beginning mode for the command, a string supposed
   *                        by the ciscoDevice class for the device
   * @return   output produced by execution of the command
   */
  protected String executeCommand(CiscoDevice iosDevice, String command, String mode) {
    // Only the second element of the enterCommand result, the command output, is returned.
    return (String) iosDevice.enterCommand(command, mode).getSecond();
    
  }
 
  /**
   * Gets the contents of the command log.
   * <p>
   * @param progress progress handler to report progress back to
   * @return   list of entries in the command log
   */
  public List <CommandLogEntry> getLogContents(PacketTracerProgress progress) {
    List <CommandLogEntry> entries;
    
    entries = new ArrayList<CommandLogEntry>();    
    try {
      CommandLog log; 
      int nEntries;
      
      log = getCommandLog();
      nEntries = log.getEntryCount();
      
      // Progress receives the total count once, then a 1-based count after each entry, then
      // finish. Finish is called even if reading stops partway; in that case the entries read so
      // far are still returned.
      progress.startWorkProductExtractionLog(nEntries);
      for(int i = 0; i < nEntries; i++) {
        entries.add(log.getEntryAt(i));
        progress.inProcessWorkProductExtractionLog(i + 1);
      }
    }
    catch(Throwable t) {
      Utilities.checkSwallow(t);
    }
    
    progress.finishWorkProductExtractionLog();
    
    return entries;
  }
  
  /**
   * Gets the activity script engine for the active PKA file.
   * <p>
   * @return activity script engine for the active PKA file
   */
  public ActivityScriptEngine getActivityScriptEngine() {
    return getActivityFile().getActivityScriptEngine();
  }

  /**
   * Gets the assessment script engine for the active PKA file.
   * <p>
   * @return assessment script engine for the active PKA file
   */
  public AssessmentModelScriptInterface getAssessmentModelScriptInterface() {
    return getActivityFile().getActivityScriptEngine().getAssessmentModelScriptInterface();
  }
  
  
  /**
   * Evaluates the active Packet Tracer script engine.
   * <p>
   * @return    true if evaluation was successful, false otherwise
   *
   */
  public boolean evaluateScriptEngine() {
    // The static flag chosen through useConnectivityTestEvaluation decides which evaluation path
    // runs.
    if(USE_CONNECTIVITY_TEST_EVALUATION) {
      return evaluateScriptEngineConnectivityTests();
    }
    else {
      return  evaluateScriptEngineNoConnectivityTests();
    }
  }
  
  public boolean evaluateScriptEngineConnectivityTests() {
    boolean result; // Concatenated results
    AppWindow appWindow;
    InstructionDlg idlg;
    ActivityScriptEngine scriptEngine;

    result = true;

    appWindow = getAppWindow();
    idlg = appWindow.getInstructionDlg();
    scriptEngine = getActivityScriptEngine();
    
    
    //Enable all buttons, check, points
    try {
      idlg.setDisabled(false);
    } 
    catch (Throwable t) {
      Utilities.check(t);
    }

    try {
      idlg.setWidgetDisable("resetBtn", false);
      idlg.setWidgetDisable("checkAnswerBtn", false);
      idlg.setWidgetDisable("progressLbl", false);
    } 
    catch (Throwable t) {
      Utilities.checkSwallow(t);
    }
    
    // Hide the application window and the instruction dialog
    
    try {
      appWindow.setVisible(false);
    } 
    catch (Throwable t) {
      Utilities.check(t);
    }

    try {
      idlg.setVisible(false);
    } 
    catch (Throwable t) {
      Utilities.check(t);
    }


    // This call sits outside any try block, so an IPC failure here leaves the method after the
    // windows have already been hidden.
    idlg.showAnswerPage(false);
    try {
      scriptEngine.evaluate("PROFICIENCY_MODEL.getLog()", "GET");
    } 
    catch (Throwable t) {
      Utilities.checkSwallow(t);
    }
    // PROFICIENCY_MODEL.getOverallReport() generates an evaluation
    try {
      scriptEngine.evaluate("PROFICIENCY_MODEL.getOverallReport()", "GET");
    } 
    catch (Throwable t) {
      Utilities.checkSwallow(t);
    }

    // This always returns true; failures in the steps above are swallowed or only checked, so they
    // do not change the result.
    return result;
  }
  
  /**
   * Evaluates the active Packet Tracer script engine.
   * <p>
   * @return    true if evaluation was successful, false otherwise
   */
  public boolean evaluateScriptEngineNoConnectivityTests() {
    ActivityScriptEngine scriptEngine;
    ScriptValue result;
    
    scriptEngine = getActivityScriptEngine();
    // The evaluateModel() call is not guarded, so its failure propagates to the caller. A null
    // result counts as success.
    result = scriptEngine.evaluate("PROFICIENCY_MODEL.evaluateModel()", "GET");
    // Only the result of evaluateModel() decides success
    try {
      scriptEngine.evaluate("PROFICIENCY_MODEL.getLog()", "GET");
    }
    catch(Throwable t) {
      Utilities.checkSwallow(t);
    }
     // PROFICIENCY_MODEL.getOverallReport() generates an evaluation
    try {
      scriptEngine.evaluate("PROFICIENCY_MODEL.getOverallReport()", "GET");
    }
    catch(Throwable t) {
      Utilities.checkSwallow(t);
    }
    return (result == null || !result.isError());
  }
  
  /**
   * Gets the XML version of the currently active PKA file's proficiency model.
   * <p>
   * @return  XML version of the compiled model associated with the active PT PKA file
   *
   */
  public String getProficiencyModelXml() {
    ActivityScriptEngine scriptEngine;
    String proficiencyModelXml;
    
    scriptEngine = getActivityScriptEngine();
    proficiencyModelXml =  scriptEngine.evaluate("PROFICIENCY_MODEL.toXML();", "GET").toString();
    return XmlUtils.escapeLowCharacters(proficiencyModelXml);

  }
  
  /**
   * Get the named PT scriptEngine variable.
   * @param   scriptEngine  script engine containing the sought variable
   * @param   variableName  name of the sought variable
   * @return                value of the sought variable
   *
   */
   public ScriptValue getScriptValue(ActivityScriptEngine scriptEngine, String variableName) {
     ScriptValue variable;
     
     // The variable name is placed straight into the script text after "return ", so it must be a
     // valid script expression.
     variable = scriptEngine.evaluate("return " + variableName, "GET");
     
     return variable;
   }
   
  /**
   * Gets the value specified for a named item of the answer network using the
   * assessment script interface.
   * <p>
   * @param  scriptInterface script interface to access to PKA-based answer learning model
   * @param  name        named value being sought
   * @return             sought value
   */
  public String getAnswerNetworkValue(AssessmentModelScriptInterface scriptInterface, 
                      String name) {
    return scriptInterface.getAssessmentItemValue("answer", name);
  }
  
  /**
   * Gets the value specified for a named item of the user network using the
   * assessment script interface.
   * <p>
   * @param  scriptInterface script interface to access to PKA-based user learning model
   * @param  name        named value being sought
   * @return             sought value
   */
  public String getUserNetworkValue(AssessmentModelScriptInterface scriptInterface, String name) {
    return scriptInterface.getAssessmentItemValue("user", name);
  }
  
  
  
  /**
   * Enables the Packet Tracer interface.
   */
  public void enableInterface() {
   toggleInterface(false);
  }
  
  
  /**
   * Disables the Packet Tracer interface.
   */
  public void disableInterface() {
    toggleInterface(true);
  }
  
  /**
   * Enables the PT interface for closing.
   */
  public void enableClose() {
    AppWindow appWindow;

    appWindow = null;
    try {
      appWindow = getAppWindow();
      appWindow.setPreventClose(false);
    }
    catch(Throwable t) {
      Utilities.checkSwallow(t);
    }
  }
   
  /**
   * Toggles the enabled state of the PT user interface.
   * @param     disabled  true to disable the interface, false to enable it
   */
  protected void toggleInterface(boolean disabled) {
    AppWindow appWindow;
    PopupMenu filePopupMenu;
    PopupMenu editPopupMenu;
    PopupMenu optionsPopupMenu;
    PopupMenu extensionsPopupMenu;
    PopupMenu helpPopupMenu;
    ToolBar toolBar;
    boolean enabled;
    MenuBar menuBar;

    enabled = !disabled;
    try {
      appWindow = getAppWindow();
      try {
        // Closing is prevented on every toggle, whether enabling or disabling; only enableClose()
        // and shutDown() allow closing again.
        appWindow.setPreventClose(true);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      // Each widget is set in its own try block so that one missing widget does not stop the
      // others from being toggled. Menu and toolbar failures, by contrast, fail the whole call
      // with an IpcError.
      try {
        appWindow.getActiveDialog().setDisable(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getActivityWizard().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getAdminDialog().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getCommonToolbar().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getInfoDialog().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getInstructionDlg().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getLogicalToolbar().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getNetworkComponentBox().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getPaletteDialog().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getPDUListWindow().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getPLSwitch().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getPhysicalLocationDialog().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getPhysicalToolbar().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getRSSwitch().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getRealtimeToolbar().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getSimulationPanel().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getSimulationToolbar().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }
      try {
        appWindow.getUserCreatedPDU().setDisabled(disabled);
      } catch (Throwable t) {
        Utilities.check(t);
      }

      // Toggle menu options
      menuBar = appWindow.getMenuBar();
      filePopupMenu = menuBar.getFilePopupMenu();
      editPopupMenu = menuBar.getEditPopupMenu();
      optionsPopupMenu = menuBar.getOptionsPopupMenu();
      extensionsPopupMenu = menuBar.getExtensionsPopupMenu();
      helpPopupMenu = menuBar.getHelpPopupMenu();

      filePopupMenu.setItemEnabled("New", enabled);
      filePopupMenu.setItemEnabled("Open", enabled);
      filePopupMenu.setItemEnabled("Open Samples", enabled);
      filePopupMenu.setItemEnabled("Save", enabled);
      filePopupMenu.setItemEnabled("Save As", enabled);
      filePopupMenu.setItemEnabled("Save As Pkz", enabled);
      filePopupMenu.setItemEnabled("Print", enabled);
      filePopupMenu.setItemEnabled("Recent Files", enabled);
      filePopupMenu.setItemEnabled("Exit", enabled);

      editPopupMenu.setItemEnabled("Copy", enabled);
      editPopupMenu.setItemEnabled("Paste", enabled);
      editPopupMenu.setItemEnabled("Undo", enabled);

      optionsPopupMenu.setItemEnabled("Preferences", enabled);
      optionsPopupMenu.setItemEnabled("User Profile", enabled);
      optionsPopupMenu.setItemEnabled("Algorithm Settings", enabled);

      extensionsPopupMenu.setItemEnabled("Activity Wizard", enabled);
      extensionsPopupMenu.setItemEnabled("Multiuser", enabled);
      extensionsPopupMenu.setItemEnabled("IPC", enabled);
      extensionsPopupMenu.setItemEnabled("UPnP Multiuser", enabled);

      helpPopupMenu.setItemEnabled("Contents", enabled);
      helpPopupMenu.setItemEnabled("Tutorials", enabled);
      helpPopupMenu.setItemEnabled("About", enabled);

      // Toggle toolbar items
      toolBar = appWindow.getToolBar();
      toolBar.setItemEnabled("New", enabled);
      toolBar.setItemEnabled("Open", enabled);
      toolBar.setItemEnabled("Save", enabled);
      toolBar.setItemEnabled("Print", enabled);
      toolBar.setItemEnabled("Activity Wizard", enabled);
      toolBar.setItemEnabled("Copy", enabled);
      toolBar.setItemEnabled("Paste", enabled);
      toolBar.setItemEnabled("Undo", enabled);
      toolBar.setItemEnabled("Custom Devices Dialog", enabled);
      
    }
    catch(Throwable t) {
      Utilities.checkIgnore(t);
      throw new ApplicationError.IpcError(t);
    }
  }
  
  /**
   * Customizes the PT interface as a summative exam interface.
   */
  public void customizeInterfaceForSummativeExam() {
    int done;
    
    
    //-------------------------------------------------------------
    // Condition: Instruction dialog available 
    //-------------------------------------------------------------

    done = 0;
    // This retries without any limit or delay until the instruction dialog can be shown, so it
    // hangs if the dialog never becomes available. The 500 ms sleep runs only after success.
    while(done == 0) {
      try {
        getAppWindow().getInstructionDlg().setVisible(true);
        done = 1;
        Utilities.guaranteedSleep(500);
      } catch (Throwable t) {
        Utilities.check(t);
      }
    }

    try {
      AppWindow appWindow;
      ActivityWizard activityWizard;
      ToolBar toolBar;
      AdministrativeDialog adminDialog;
      InstructionDlg idlg;
      ActivityFile pkaFile;
      PopupMenu filePopupMenu;
      PopupMenu editPopupMenu;
      PopupMenu optionsPopupMenu;
      PopupMenu extensionsPopupMenu;
      PopupMenu helpPopupMenu;
      MenuBar menuBar;

      
      //-------------------------------------------------------------
      // Initialize Local Variables
      //-------------------------------------------------------------
      appWindow = getAppWindow();
      activityWizard = appWindow.getActivityWizard();
      toolBar = appWindow.getToolBar();
      adminDialog = appWindow.getAdminDialog();
      idlg = appWindow.getInstructionDlg();
      // If the active file is not an activity file, this cast throws, and the outer catch swallows
      // the error before any exam restriction has been applied.
      pkaFile = getActivityFile();
      menuBar = appWindow.getMenuBar();
      filePopupMenu = menuBar.getFilePopupMenu();
      editPopupMenu = menuBar.getEditPopupMenu();
      optionsPopupMenu = menuBar.getOptionsPopupMenu();
      extensionsPopupMenu = menuBar.getExtensionsPopupMenu();
      helpPopupMenu = menuBar.getHelpPopupMenu();
          
      //-------------------------------------------------------------
      // CONDITION 1: Prevent closing
      //-------------------------------------------------------------
      try {
        appWindow.setPreventClose(true);
      } 
      catch (Throwable t) {
        Utilities.check(t);
      }
     
      //-------------------------------------------------------------
      // CONDITION 2: Activity wizard dialog unavailable
      //-------------------------------------------------------------
      try {
        activityWizard.setVisible(false);
        activityWizard.setDisabled(true);
      } catch (Throwable t) {
        Utilities.check(t);
      }

      //-------------------------------------------------------------
      // CONDITION 3:  Administrative dialog unavailable 
      //-------------------------------------------------------------
      try {
        adminDialog.setVisible(false);
        adminDialog.setDisabled(true);
      } catch (Throwable t) {
        Utilities.check(t);
      }


      //-------------------------------------------------------------
      // CONDITION 4: Hide 'reset' option 
      //-------------------------------------------------------------

      idlg.setEditInstructionsLocked(true);
      idlg.setWidgetDisable("resetBtn", true);
      idlg.setWidgetDisable("checkAnswerBtn", true);
      idlg.setWidgetDisable("progressLbl", true);

      //-------------------------------------------------------------
      //--- CONDITION 5:  FILE MENU - Disables file menu items except Print 
      //-------------------------------------------------------------
      filePopupMenu.setItemEnabled("New", false);
      filePopupMenu.setItemEnabled("Open", false);
      filePopupMenu.setItemEnabled("Open Samples", false);
      filePopupMenu.setItemEnabled("Save", false);
      filePopupMenu.setItemEnabled("Save As", false);
      filePopupMenu.setItemEnabled("Save As Pkz", false);
      // You HAVE to let them print!
      filePopupMenu.setItemEnabled("Print", true);
      filePopupMenu.setItemEnabled("Recent Files", false);
      filePopupMenu.setItemEnabled("Exit", false);


      //---------------------------------------------------------------
      //--- CONDITION 6:  EDIT MENU - Disables Copy, Paste and allows Undo
      //---------------------------------------------------------------
      editPopupMenu.setItemEnabled("Copy", false);
      editPopupMenu.setItemEnabled("Paste", false);
      editPopupMenu.setItemEnabled("Undo", true);

      //---------------------------------------------------------------
      //--- CONDITION 7: OPTIONS MENU - Disables all options menu items
      //---------------------------------------------------------------
      optionsPopupMenu.setItemEnabled("Preferences", false);
      optionsPopupMenu.setItemEnabled("User Profile", false);
      optionsPopupMenu.setItemEnabled("Algorithm Settings", false);



      //---------------------------------------------------------------
      //--- CONDITION 8: EXTENSIONS MENU - Disables all extension menu items
      //---------------------------------------------------------------

      extensionsPopupMenu.setItemEnabled("Activity Wizard", false);
      extensionsPopupMenu.setItemEnabled("Multiuser", false);
      extensionsPopupMenu.setItemEnabled("IPC", false);
      extensionsPopupMenu.setItemEnabled("UPnP Multiuser", false);



      //---------------------------------------------------------------
      //--- CONDITION 9: HELP MENU - Enables all help menu items
      //---------------------------------------------------------------
      helpPopupMenu.setItemEnabled("Contents", true);
      helpPopupMenu.setItemEnabled("Tutorials", true);
      helpPopupMenu.setItemEnabled("About", true);

      //---------------------------------------------------------------
      //--- CONDITION 10: PKA MENU - Disables Dynamic Activity Feedback
      //---------------------------------------------------------------
      pkaFile.setDynamicPF(false);
      
      //---------------------------------------------------------------
      //--- CONDITION 11: TOOLBAR - Disable NEW, OPEN, SAVE, ACTIVITY WIZARD, COPY, PASTE, 
      // Custom Devices Dialog but leave PRINT and Undo
      //---------------------------------------------------------------

     
      toolBar.setItemEnabled("New", false);
      toolBar.setItemEnabled("Open", false);
      toolBar.setItemEnabled("Save", false);

      // You HAVE to let them PRINT
      toolBar.setItemEnabled("Print", true);

      // But since its a summative - you don't want them to do stuff like this
      toolBar.setItemEnabled("Activity Wizard", false);
      toolBar.setItemEnabled("Copy", false);
      toolBar.setItemEnabled("Paste", false);

      // It might be good to let then UNDO the stuff they did that was wrong
      toolBar.setItemEnabled("Undo", true);

      // You don't want them to create their own devices
      toolBar.setItemEnabled("Custom Devices Dialog", false);


      //---------------------------------------------------------------
      //---  Viewing of the command log is OK during exam
      //----------------------------------------------------------------
      try {
          getCommandLog().setEnabled(true);
      } 
      catch (Throwable t) {
          Utilities.check(t);
      }

    }
    // Note: thrown errors are swallowed here
    catch(Throwable t) {
      Utilities.checkSwallow(t);
    }
  }
  
  /**
   * Shuts down the PT IPC engine and closes any open socket connection 
   * between the current JVM and the cPT application.
   * <p>
   * Useful for keeping the current JVM running even after the cPT 
   * application terminates.
   */
  public void shutDown() {
    if(USE_CONNECTIVITY_TEST_EVALUATION) {

    }
    if(ipcFactory != null) {
      try {
        try {
          getAppWindow().setPreventClose(false);
        } 
        catch (Throwable t) {
          Utilities.check(t);
        }

        try {
          // If the exit without confirmation fails, a plain exit is tried. If that also throws,
          // the outer catch handles it and ipcFactory is not cleared.
          getAppWindow().exitNoConfirm(true);
        } 
        catch (Throwable t) {
          Utilities.check(t);
          getAppWindow().exit();
        }

        ipcFactory = null;
      } 
      catch (Throwable t) {
        Utilities.check(t);
      }
    }
    
    
    // The IPC session is closed after the application has been asked to exit, and the process is
    // reaped last.
    if(packetTracerSession != null) {
      try {
        packetTracerSession.close();
        packetTracerSession = null;
      }
      catch(Throwable t) {
        Utilities.check(t);
      }
    }
    
    if(readThread != null) {
      try {
        readThread.beDone();
        readThread = null;
      }
    catch(Throwable t) {
      Utilities.check(t);
    }
    }
    
    // This can block for about 41 seconds while waiting for the process to exit.
    closePacketTracerProcess();
  }
 
  /**
   * Shuts down the PT engine.
   * <p>
   * Avoids issues with bad IPC connections being left up, which is
   * bad.
   */
  public void shutDownNoIpc() {
    
    // Unlike shutDown, this sends nothing to the application over IPC; it only closes the session
    // and the reader thread and then waits for or destroys the process.
    if(packetTracerSession != null) {
      try {
        packetTracerSession.close();
        packetTracerSession = null;
      }
      catch(Throwable t) {
        Utilities.check(t);
      } 
    }
    if(readThread != null) {
      try {
        readThread.beDone();
        readThread = null;
      }
      catch(Throwable t) {
        Utilities.check(t);
      }
    }
    closePacketTracerProcess();
  }
  
  /**
   * Shuts down the Packet Tracer session, but
   * <p>
   * Does nothing else.
   */
  public void shutDownSession() {
    if(packetTracerSession != null) {
      try {
        packetTracerSession.close();
        packetTracerSession = null;
      }
      catch(Throwable t) {
        Utilities.check(t);
      } 
    }
  }
  
  
  /**
   * Checks if the throwable indicates a closed Packet Tracer IPC session,
   * raise exception if a problem is detected.
   * @param throwable  throwable being checked
   */
  protected void check(Throwable throwable) {
    // Only a closed-session error is rethrown; every other throwable is ignored here.
    if(throwable instanceof PTSessionClosedError) {
      throw (PTSessionClosedError) throwable;
    }
  }
  
  /**
  * Determine if process has exited.
  * <p>
  * @return      true if the process has exited, false otherwise
  */
  protected boolean checkPacketTracerProcessExit() {
    // exitValue() throws IllegalThreadStateException while the process is still running, so a
    // normal return means it has exited; this needs packetTracerProcess to be non-null.
    try {
      packetTracerProcess.exitValue();
      return true;
    }
    catch(IllegalThreadStateException e) {
      return false;
    }
  }
  
  /**
  * Determine if process has exited for and then destroy process is exited.
   * Gives the Packet Tracer lots of chance in attempting to recover
   * from an exception or wait to see if it will terminate the process on its
   * own. 
  */
  protected void closePacketTracerProcess() {
    boolean done;
    int nTrys;
    
    if(packetTracerProcess != null) {
      done = false;
      nTrys = 0;
      while(!done) {
        // Waits up to about 41 one-second polls (nTrys 0 through 40) for the process to exit on
        // its own, so close can take around 41 seconds; destroy() is then called whether or not
        // the process has already exited.
        if(!checkPacketTracerProcessExit() && nTrys <= 40) {
          ThreadUtils.guaranteedSleep(1000);
          nTrys++;
        }
        else {
          done = true;
        }
      }
      packetTracerProcess.destroy();
    }
  }
  
  /**
   * Creates a munged version of the name specified as an argument, such that no
   * file with the munged name exists.
   * @param name    base name of the file
   * @return        munged file name
   */
  protected String mungeName(String name) {
    String baseName;
    String extension;
    String mungedName;
    int dotIndex;
    int dashIndex;
    int nameNumber;
    boolean done;
    
    baseName = name;
    extension = "";
    nameNumber = 0;
    // Only the last dot separates the extension, so "a.b.pka" keeps "a.b" as its base name; a name
    // with no dot gets no extension.
    dotIndex = name.lastIndexOf(".");
    if(dotIndex >= 0 ) {
      baseName = name.substring(0, dotIndex);
      extension = name.substring(dotIndex);
    }
    dashIndex = baseName.lastIndexOf("-");
    // A trailing "-<digits>" suffix is removed and its number is carried on, so "lab-004.pka"
    // becomes "lab-005.pka" rather than "lab-004-001.pka". An empty suffix ("lab-") passes
    // allDigits but fails to parse, so it falls back to 0.
    if(dashIndex >= 0 && allDigits(baseName.substring(dashIndex+1))) {
      try{
        nameNumber = Integer.parseInt(baseName.substring(dashIndex+1));
      }
      catch(Throwable t){
        nameNumber = 0;
      }
      baseName = baseName.substring(0, dashIndex);
    }

    nameNumber++;
    done = true;
    mungedName = null;
    // The loop variable is true while the candidate name already exists, so the loop keeps going
    // until it finds a name that is not on disk. The number is zero-padded to three digits: 7
    // gives "-007", 42 gives "-042", and 123 gives "-123" with no padding.
    while(done) {
      mungedName = baseName + "-";
      if(nameNumber < 10) {
        mungedName += "00";  
      }
      else if(nameNumber < 100){
        mungedName += "0";  
      }
      mungedName += nameNumber;
      mungedName += extension;
      done = new File(mungedName).exists(); 
      nameNumber++;
    }

    return mungedName;
  }
  
  /**
   * Checks if the string includes all digits.
   * @param  s  string to be checked
   * @return    true if the string is all digits, false otherwise
   */
  protected boolean allDigits(String s) {
    // An empty string returns true because the loop never runs.
    for(int i = 0; i < s.length(); i++) {
      if(!Character.isDigit(s.charAt(i))) {
        return false;
      }
    }
    return true;
  }
  
  /*
   * Selects whether script engine evaluation also runs the connectivity test
   * evaluation. Set this flag using useConnectivityTestEvaluation(boolean).
   */
  public static boolean USE_CONNECTIVITY_TEST_EVALUATION = false;
  
  
  public static void useConnectivityTestEvaluation(boolean shouldUse) {
    USE_CONNECTIVITY_TEST_EVALUATION = shouldUse;
  }

    /**
   * Finds an open IPC port number for Packet Tracer.
   * @return   an IPC port number for Packet tracer, -1 on failure to find an open port
   */
  public static int findOpenIpcPort() {
    return findOpenIpcPort(39000);
  }

  /**
   * Finds an open IPC port number for Packet Tracer.
   * <p>
   * @param     startPort    port to start the search at
   * @return    an IPC port number for Packet tracer, -1 on failure to find an open port
   */
  public static int findOpenIpcPort(int startPort) {
    // Searches from startPort up to and including 65000.
    return findOpenIpcPort(startPort, 65000);
  }
  

  /**
   * Finds an open IPC port number for Packet Tracer.
   *
   * @param    startPort    port to start the search at
   * @param    endPort      end of port numbers range to be checked
   * @return                an IPC port number for Packet tracer, -1 on failure
   *                        to find an open port
   */
  public static int findOpenIpcPort(int startPort, int endPort) {
    // Ports are tried in ascending order and both ends are included; the first free port is
    // returned. If startPort is greater than endPort, the result is -1.
    for (int i = startPort; i <= endPort; i++) {
      if (isOpenPort(i)) {
        return i;
      }
    }

    return -1;
  }
  
  /**
   * Determines if the port number is available.
   * <p>
   * @param      aPort   port number to be checked
   * @return     true if the port number is available, false otherwise
   */
  protected static boolean isOpenPort(int aPort) {
    boolean open;
    Socket socket;
    
    open = false;
    socket = null;
    try {
      socket = new Socket();
      // A refused connection or a timeout means nothing is listening, so the port counts as open.
      // A successful connect means the port is taken, and open stays false.
      socket.connect(new InetSocketAddress("localhost", aPort), 1000);
    } 
    catch(BindException e) {
      open = true;
    }
    catch(ConnectException e) {
      open = true;
    }
    catch(SocketTimeoutException e) {
      open = true;
    }
    catch(Throwable t) {
       Utilities.checkSwallow(t);
    }
    
    try {
      // The socket is closed on every path, including after a successful connect, so a probe never
      // leaves a connection held open.
      socket.close();
    } 
    catch(Throwable t) {
      Utilities.check(t);
    }
    
    return open;
  }
}
