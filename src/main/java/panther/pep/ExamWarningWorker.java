package panther.pep;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

import panther.util.general.Constants;
import panther.util.general.ProportionalBox;
import panther.util.general.ProportionalLayoutManager;
import panther.util.general.RandomUtils;
import panther.util.smalltalk.SimpleBlock;
import panther.util.unicon.GuaranteedAction;
import panther.util.unicon.GuaranteedActionStrict;
import panther.xp.XPass;

import pse.pt.PacketTracer;
import pse.pt.PacketTracerUtils;
import pse.util.general.ApplicationError;
import pse.util.general.Utilities;
import pse.util.general.VerifyProgress;

import quanevel.AbstractDelegatorApplet;
import quanevel.AppletWorker;
import quanevel.JreInfo;
import quanevel.PacketTracerLocator;

/**An applet worker for the exam warning page */
public class ExamWarningWorker implements AppletWorker
{
//--------------- fields

/**The applet */
protected AbstractDelegatorApplet applet;

/**The thread doing the Packet Tracer work */
protected Thread packetTracerWork;

/**The progress bar */
protected JProgressBar progressBar;

/**The start assessment button on the applet */
protected JButton startAssessmentButton;

/**Packet tracer */
protected PacketTracer packetTracer;

/**The n-pass */
protected XPass xpass;

/**Indicates the user can start the assessment */
protected boolean canStartAssessment = true;

/**The PTA authentication property (i.e. the name of the PTA file without the file path) */
protected String ptaAuthentication;

/**The PTA location (i.e. the folder) */
protected String ptaLocation;

/**The list of allowed PT versions */
protected String [] allowedPtVersions;

/**The list of disallowed PT versions */
protected String [] disallowedPtVersions;

/**Indicates the work is a continued assessment */
protected boolean isContinued;

/**The minimum PT version (i.e. the minimimum PT version for a new assessment) */
protected String minimumPtVersionSpecific;

/**The verify progress */
protected VerifyProgress verifyProgress;

/**Maximum time, in seconds, to wait for packet tracer version checking to finish */
protected int maximumPacketTracerVersionCheckTimeInSeconds = 8;

/**My id */
protected String myId;

//---------------- behaviors

/**Default constructor */
public ExamWarningWorker()
{
  // Records the same build string that getBuildVersion returns, so both must change together.
  JreInfo.soleInstance().ptaBuild().setValueOkay("12.009");
}

/**
 * Sets the applet.
 * @param applet The applet we're running in
 */
public void setApplet(AbstractDelegatorApplet applet)
{
  this.applet = applet;
}

/** {@inheritDoc} */
public String getBuildVersion()
{ return "12.009";
}

/** {@inheritDoc} */
public Date getLoadDate()
{ return Constants.LOAD_DATE;
}

/** {@inheritDoc} */
public void instanceCreation()
{ progressBar = new JProgressBar(JProgressBar.HORIZONTAL);
  startAssessmentButton = new JButton("Start Assessment");
  startAssessmentButton.addActionListener(this);
  startAssessmentButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
  startAssessmentButton.setEnabled(false);
  applet.setLayout(new ProportionalLayoutManager());
  applet.add(progressBar,new ProportionalBox(5,2,90,47));
  applet.add(startAssessmentButton,new ProportionalBox(25,51,50,47));
  applet.setVisible(false);
}

/** {@inheritDoc} */
public void init()
{ //make the id
  // The id is the object's hash code followed by a four-digit number from 1001 to 9999, e.g. hash
  // 12345 and 4821 give "123454821".
  myId = String.valueOf(hashCode()) + RandomUtils.chooseInt(1001,9999);
  try
  { //colors
    // The colour parameter is parsed as hex RGB, e.g. "FFFFFF" is white; a value that fails to
    // parse is ignored and the default colours stay.
    String backgroundColor = getParameter("backgroundcolor");
    if (backgroundColor != null && backgroundColor.length() > 0)
    { try
      { Color color = new Color(Integer.parseInt(backgroundColor,16));
        applet.setBackground(color);
        applet.getContentPane().setBackground(color);
        progressBar.setBackground(applet.getBackground());
        startAssessmentButton.setBackground(Color.LIGHT_GRAY);
      }
      catch (Throwable t)
      { Utilities.checkIgnore(t);
      }
    }
    //parameters
    String maxPtVerCheckTime = getParameter("maxptverchecktime");
    // A non-numeric value is ignored and the default of 8 seconds stays; the value is multiplied
    // by 1000 when the version check runs.
    if (maxPtVerCheckTime != null && maxPtVerCheckTime.trim().length() > 0)
    { try
      { maximumPacketTracerVersionCheckTimeInSeconds = Integer.parseInt(maxPtVerCheckTime);
      }
      catch (Throwable t)
      { Utilities.checkIgnore(t);
      }
    }
    // A missing parameter falls back to the inline list; only a failure while splitting falls back
    // to the constant list.
    try
    { String apva = getParameter("allowedptversions","5.2.0.007;5.2.0.008;5.2.0.009;5.2.0.01;5.2.1;5.3");
      allowedPtVersions = apva.split(";");
    }
    catch (Throwable panic)
    { Utilities.check(panic);
      allowedPtVersions = Constants.ALLOWED_PT_VERSIONS;
    }
    // An empty or blank value gives an empty list, so no version is rejected as disallowed.
    try
    { String dpva = getParameter("disallowedptversions","");
      if (dpva == null || dpva.trim().length() == 0)
        disallowedPtVersions = new String [] {};
      else
        disallowedPtVersions = dpva.split(";");
    }
    catch (Throwable panic)
    { Utilities.check(panic);
      disallowedPtVersions = Constants.DISALLOWED_PT_VERSIONS;
    }
    try
    { String isc = getParameter("iscontinued","false");
      // Any value other than "true" in any letter case is read as false.
      isContinued = Boolean.parseBoolean(isc);
    }
    catch (Throwable panic)
    { Utilities.check(panic);
      isContinued = false;
    }
    minimumPtVersionSpecific = getParameter("minimumptversionspecific",Constants.MINIMUM_PT_VERSION_SPECIFIC_PARAMETER_DEFAULT);
    ptaLocation = getParameter("ptaplayerlocation","extensions/ptaplayer");
    ptaAuthentication = getParameter("ptaplayerauthentication","ptaplayer.pta");
    // The applet was hidden in instanceCreation and is shown only once parameters are read.
    applet.setVisible(true);
    startAssessmentButton.setVisible(true);
    progressBar.setVisible(true);
    //create the thread
    packetTracerWork = new Thread()
    { public void run()
      { launchPacketTracer();
      }
    };
    // The checks run off the Swing thread, so the page stays responsive while Packet Tracer is
    // launched and probed.
    packetTracerWork.start();
  }
  catch (Throwable t)
  { handleTopLevelThrowable(t);
  }
}

/** {@inheritDoc} */
public boolean isActive()
{ return true;
}

/** {@inheritDoc} */
public void performComplete()
{
}

/** {@inheritDoc} */
public void performInterrupt()
{
}

/** {@inheritDoc} */
public void performQuit()
{
}

/** {@inheritDoc} */
public void start()
{ try
  { startAssessmentButton.paintImmediately(startAssessmentButton.getVisibleRect());
  }
  catch (Throwable t)
  { Utilities.checkSwallow(t);
  }
  try
  { progressBar.paintImmediately(progressBar.getVisibleRect());
  }
  catch (Throwable t)
  { Utilities.checkSwallow(t);
  }
}

/** {@inheritDoc} */
public void actionPerformed(ActionEvent e)
{ try
  { startAssessmentButton.setEnabled(false);
    // The button is disabled first so a second click cannot open the exam page twice.
    applet.getAppletContext().showDocument(xpass.getExamURL());
  }
  catch (Throwable t)
  { handleTopLevelThrowable(t);
  }
}

/** {@inheritDoc} */
public void stop()
{
}

/** {@inheritDoc} */
public void destroy()
{ closePacketTracer();
}

//---------------- helpers

/**Handles a Throwable thrown at the top level.
 * @param t The Throwable */
protected void handleTopLevelThrowable(Throwable t)
{ //if an error occurs, you cannot start the assessment
  // Cleared before reporting, so the pending work cannot enable the start button after a failure.
  canStartAssessment = false;
  //the basics...
  try
  { Utilities.checkSwallow(t);
  }
  catch (Throwable pe)
  { quanevel.Utilities.logPrintln("Error in checkSwallow: " + pe);
    // Errors from the logging helper are passed on to the check instead, so the failure is still
    // reported.
    Utilities.check(pe);
  }
  //the reason
  String reason;
  // Stays null except for the two version errors, which carry the current and required versions.
  Map<String,String> extraInformation = null;
  //"higherptversion"
  if (t instanceof ApplicationError.HigherMinimumPtVersionError)
  { reason = "higherptversion";
    ApplicationError.HigherMinimumPtVersionError hmpt = (ApplicationError.HigherMinimumPtVersionError) t;
    extraInformation = new HashMap<String,String>();
    extraInformation.put("currentptversion",hmpt.getCurrentPtVersion());
    extraInformation.put("requiredptversion",hmpt.getRequiredPtVersion());
  }
  //"ipcerror"
  else if (t instanceof ApplicationError.IpcError)
  { reason = "ipcerror";
  }
  //"noipcport"
  else if (t instanceof ApplicationError.NoIpcPort)
  { reason = "noipcport";
  }
  //"ptconnecttimeout"
  else if (t instanceof ApplicationError.PacketTracerConnectTimeOut)
  { reason = "ptconnecttimeout";
  }
  //"ptlaunch"
  else if (t instanceof ApplicationError.PacketTracerLaunch)
  { reason = "ptlaunch";
  }
  // "parameterprocessing"
  else if (t instanceof ApplicationError.ParameterProcessing)
  { reason = "parameterprocessing";
  }
  else if (t instanceof ApplicationError.PacketTracerVersionProblem)
  { reason = "ptversionproblem";
  }
  else if (t instanceof ApplicationError.PacketTracerVersionReducedError)
  { reason = "ptversionreducedsinceautosave";
    ApplicationError.PacketTracerVersionReducedError ptvr = (ApplicationError.PacketTracerVersionReducedError) t;
    extraInformation = new HashMap<String,String>();
    extraInformation.put("currentptversion",ptvr.getCurrentPtVersion());
    extraInformation.put("requiredptversion",ptvr.getRequiredPtVersion());
  }
  //generic Java Exception Error
  else
  { reason = "unknownjavaerror";
  }
  //now report it
  simpleError(reason,t,extraInformation);
}

/**The main action */
protected void launchPacketTracer()
{ try
  { //make a progress bar
    // Every later step marks progress through this object, so it must exist before any failure can
    // reach simpleError, which ends it.
    verifyProgress = new VerifyProgressImpl(progressBar);
    //begin
    verifyProgress.begin();
    //start making the Packet Tracer
    progressBar.setVisible(true);
    verifyProgress.startPreparation();
    // Waits for a repaint on the Swing thread so the progress bar is shown before the slow work
    // starts.
    SwingUtilities.invokeAndWait(new Runnable()
    { public void run()
      { applet.repaint();
      }
    });
    xpass = new XPass(myId);
    xpass.initialize(applet,getParameter("message"));
    verifyProgress.finishPreparation();
    verifyProgress.startFindPacketTracer();
    // A missing executable or PTA file is reported on its own page and returns here, not through
    // handleTopLevelThrowable.
    if (!checkForPacketTracer())
    { noPacketTracer();
      return;
    }
    verifyProgress.finishFindPacketTracer();
    verifyProgress.startFindPtaFile();
    if (!checkPtaFile())
    { ptaMissing(ptaAuthentication,ptaLocation);
      return;
    }
    verifyProgress.finishFindPtaFile();
    verifyProgress.startFindIpcPort();
    // Searches for a free port starting at 39500; zero or a negative result means none was found.
    int ipcPort = PacketTracer.findOpenIpcPort(39500);
    verifyProgress.finishFindIpcPort();
    if (ipcPort <= 0)
      throw new ApplicationError.NoIpcPort();
    packetTracer = new PacketTracer("localhost",ipcPort,true);
    verifyProgress.startLaunchPacketTracer();
    packetTracer.launch(applet.getLocator());
    verifyProgress.finishLaunchPacketTracer();
    verifyProgress.startConnectPacketTracer();
    packetTracer.connect();
    verifyProgress.finishConnectPacketTracer();
    verifyProgress.startCheckPacketTracerVersion();
    // Throws on a timeout or a rejected version; the catch below turns that into an error page and
    // Packet Tracer is closed there.
    checkPacketTracerVersion();
    verifyProgress.finishCheckPacketTracerVersion();
    verifyProgress.startClosePacketTracer();
    // Packet Tracer is only started here to check the version, so it is shut down before the exam
    // begins.
    closePacketTracer();
    verifyProgress.finishClosePacketTracer();
    verifyProgress.end();
    //unload the progress bar
    progressBar.setVisible(false);
    // The pause lets the hidden progress bar clear before the button is enabled.
    Utilities.guaranteedSleep(1000);
    // An earlier failure on another thread may have cleared this flag, so it is checked again.
    if (canStartAssessment)
      startAssessmentButton.setEnabled(true);
  }
  catch (Throwable t)
  { handleTopLevelThrowable(t);
  }
}

/**Checks for Packet Tracer
 * @return True if Packet Tracer is found */
protected boolean checkForPacketTracer()
{ try
  { //is there anything there?
    PacketTracerLocator locator = applet.getLocator();
    if (locator == null)
      return false;
    // A null locator or any exception counts as Packet Tracer not found.
    return locator.executableExists();
  }
  catch (Throwable t)
  { Utilities.checkSwallow(t);
    return false;
  }
}

/**Checks for the PTA file
 * @return True if the PTA file is checked */
protected boolean checkPtaFile()
{ try
  { PacketTracerLocator locator = applet.getLocator();
    if (locator == null)
      return false;
    File homeDir = locator.getHomeDirectory();
    if (homeDir == null)
      return false;
    File ptaFolder = new File(homeDir,ptaLocation);
    // The folder must exist and be a directory; the PTA file inside it only has to exist.
    if (ptaFolder == null || !ptaFolder.exists() || !ptaFolder.isDirectory())
      return false;
    File pta = new File(ptaFolder,ptaAuthentication);
    if (pta == null || !pta.exists())
      return false;
    return true;
  }
  catch (Throwable t)
  { Utilities.checkSwallow(t);
    return false;
  }
}

/**Checks the version of Packet Tracer
 * @throws ApplicationError.PacketTracerConnectTimeOut if the request to check the Packet Tracer version times out
 * @throws ApplicationError.PacketTracerVersionProblem if Packet Tracer's version is disallowed, not okay or not exactly right */
protected void checkPacketTracerVersion()
{ //ask for the version with a time-out
  // The call runs inside a guarded action so a Packet Tracer that never answers cannot block this
  // thread for ever.
  SimpleBlock pvb = new SimpleBlock()
  { public Object evaluate() throws Exception
    { return packetTracer.getVersion();
    }
  };
  // Timeout in milliseconds, e.g. the default 8 seconds gives 8000.
  GuaranteedAction ptvec = new GuaranteedActionStrict(
    "get packet tracer version",
    maximumPacketTracerVersionCheckTimeInSeconds * 1000,
    pvb,
    true);
  ptvec.run();
  // A timeout is checked before success so it is reported as a connect timeout, not a version
  // problem.
  if (ptvec.timedOut())
    throw new ApplicationError.PacketTracerConnectTimeOut();
  if (!ptvec.isSuccessful())
    throw new ApplicationError.PacketTracerVersionProblem();
  //the version
  String version = (String) ptvec.getReturnValue();
  if (version == null)
    throw new ApplicationError.PacketTracerVersionProblem();
  // Recorded before the allowed-list checks, so it is set even when the version is rejected.
  JreInfo.soleInstance().ptVersion().setValue(version);
  quanevel.Utilities.logPrintln("\n\nPT Version = <" + version + ">\n");
  //is the version a disallowed version?
  for (int i = 0 ; i < disallowedPtVersions.length ; i ++)
  { if (version.startsWith(disallowedPtVersions[i]))
      throw new ApplicationError.PacketTracerVersionProblem();
  }
  //if it is not allowed, we have a problem
  boolean notallowed = true;
  for (int i = 0 ; i < allowedPtVersions.length ; i ++)
  { if (version.startsWith(allowedPtVersions[i]))
      notallowed = false;
  }
  // With an empty allowed list every version is rejected.
  if (notallowed)
    throw new ApplicationError.PacketTracerVersionProblem();
  //is it lower than the minimum PT version?
  if (minimumPtVersionSpecific != null && minimumPtVersionSpecific.trim().length() > 0)
  { boolean error = false;
    // Compares major, then minor, then patch; e.g. 5.2.0 is below a minimum of 5.3.0 on the minor
    // number.
    if (PacketTracerUtils.getMajorVersion(version) < PacketTracerUtils.getMajorVersion(minimumPtVersionSpecific))
      error = true;
    else if (PacketTracerUtils.getMajorVersion(version) == PacketTracerUtils.getMajorVersion(minimumPtVersionSpecific))
    { if (PacketTracerUtils.getMinorVersion(version) < PacketTracerUtils.getMinorVersion(minimumPtVersionSpecific))
        error = true;
      else if (PacketTracerUtils.getMinorVersion(version) == PacketTracerUtils.getMinorVersion(minimumPtVersionSpecific))
      { if (PacketTracerUtils.getPatchVersion(version) < PacketTracerUtils.getPatchVersion(minimumPtVersionSpecific))
          error = true;
      }
    }
    if (error)
    { //we have to distinguish between problems for which the user can still start the assessment and those where the user cannot start the assessment
      // A continued assessment gets a distinct error so its reason reports that the version is
      // lower than the one saved before.
      if (isContinued)
        throw new ApplicationError.PacketTracerVersionReducedError(version,minimumPtVersionSpecific);
      throw new ApplicationError.HigherMinimumPtVersionError(version,minimumPtVersionSpecific);
    }
  }
}

/**Closes the packet tracer */
protected void closePacketTracer()
{ if (packetTracer != null)
  { try
    { packetTracer.shutDown();
    }
    catch (Throwable t)
    { Utilities.checkSwallow(t);
    }
    // Cleared even when shutDown fails, so a later call does not try again.
    packetTracer = null;
    // Waits only after a real shutdown, which gives Packet Tracer time to exit; with nothing
    // running no time is lost.
    Utilities.guaranteedSleep(3000);
  }
}

/**
 * Convenience method for loading an applet parameter.
 * @param name The parameter name.
 * @return The parameter's value, or null if none
 */
protected String getParameter(final String name)
{ return applet.getParameter(name);
}

/**
 * Convenience method for loading an applet parameter.
 * @param name The parameter name.
 * @param defaultValue The parameter's default value.
 * @return The parameter's value, or defaultValue if none.
 */
protected String getParameter(final String name, final String defaultValue)
{ final String value = getParameter(name);
  // Only a missing parameter gets the default; an empty string is returned as it is.
  return (value == null ? defaultValue : value);
}

/**Handles this case */
protected void noPacketTracer()
{ if (verifyProgress != null)
    verifyProgress.end();
  progressBar.setVisible(false);
  // Packet Tracer is not running yet at this point, so this does nothing unless an earlier run
  // left it open.
  closePacketTracer();
  //show the failure entry
  try
  { applet.getAppletContext().showDocument(xpass.getNoPacketTracerURL());
    return;
  }
  catch (Throwable t)
  { Utilities.check(t);
    // With no page to show the error on, this fails hard with an id that identifies where it
    // happened.
    throw new Error("Unable to continue processing; no way to report error: No Packet Tracer.\nMessage ID: AP-EW-003",t);
  }
}

/**Handles this case
 * @param ptaAuthentication The expected PTA authentication field
 * @param ptaLocation The expected PTA location */
protected void ptaMissing(String ptaAuthentication, String ptaLocation)
{ if (verifyProgress != null)
    verifyProgress.end();
  //remove the progress bar
  progressBar.setVisible(false);
  //kill PT
  closePacketTracer();
  //show the failure entry
  try
  { applet.getAppletContext().showDocument(xpass.getPtaMissingURL(ptaAuthentication,ptaLocation));
    return;
  }
  catch (Throwable t)
  { Utilities.check(t);
    // Same fallback as above, with a message id for the missing PTA case.
    throw new Error("Unable to continue processing; no way to report error: PTA Missing.\nMessage ID: AP-EW-001",t);
  }
}

/**Something happened, do a simple error thing to the n-pass
 * @param errorName The error name
 * @param t The Throwable */
protected void simpleError(String errorName, Throwable t)
{ simpleError(errorName,t,null);
}

/**Something happened, do a simple error thing to the n-pass
 * @param errorName The error name
 * @param t The Throwable
 * @param extraInformation Extra information for this error */
protected void simpleError(String errorName, Throwable t, Map<String,String> extraInformation)
{ if (verifyProgress != null)
    verifyProgress.end();
  //remove the progress bar
  progressBar.setVisible(false);
  //kill PT
  closePacketTracer();
  //show the failure entry
  try
  { xpass.reportGeneralError(applet.getDocumentBase(),errorName,t,extraInformation);
  }
  catch (Throwable e)
  { Utilities.check(e);
  }
  // The error is reported first and then its page is shown; a failed report does not stop the page
  // from opening.
  try
  { applet.getAppletContext().showDocument(xpass.getGeneralErrorURL(applet.getDocumentBase(),errorName,t,extraInformation));
    return;
  }
  catch (Throwable panic)
  { Utilities.check(panic);
    // The message id is shared by every reason that comes through here; the reason name is in the
    // text.
    throw new Error("Unable to continue processing; no way to report error: " + errorName + ".\nMessage ID: AP-EW-002",panic);
  }
}

}//end of class
