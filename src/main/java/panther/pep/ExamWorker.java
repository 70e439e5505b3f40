/*
 * Runs one timed assessment sitting inside an applet. init reads applet parameters and registers
 * with XPass, then starts a background thread that downloads the session XML, launches and
 * connects a PacketTracer process, loads the activity bytes and enables the two buttons. Two
 * daemon timers then drive the clock and periodic autosaves, and a watcher thread reports a
 * PacketTracer that stops responding. Submit, interrupt or running out of time stop the timers and
 * run a worker thread. That thread writes sitting and session events into the shared Result,
 * uploads XML through XPass and opens a result page. Failures are routed into
 * handleTopLevelThrowable, which maps them to an error type and tears the sitting down, unless
 * exceptionsOff has been set.
 */
package panther.pep;

import apicore.ptmp.PTSessionClosedError;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.ProgressMonitor;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

import panther.util.general.Constants;
import panther.util.general.NoTricksTimerThread;
import panther.util.general.ProportionalBox;
import panther.util.general.ProportionalLayoutManager;
import panther.util.general.RandomUtils;
import panther.util.general.WatcherThread;
import panther.util.smalltalk.SimpleBlock;
import panther.util.unicon.GuaranteedAction;
import panther.util.unicon.GuaranteedActionStrict;
import panther.xp.PantherAssessmentState;
import panther.xp.XPass;
import panther.xp.XPassUnavailableException;

import pse.core.PantherEngine;
import pse.pt.PacketTracer;
import pse.pt.PacketTracerUtils;
import pse.result.IosLog;
import pse.result.Result;
import pse.result.Session;
import pse.result.SessionEnd;
import pse.result.SittingEnd;
import pse.result.SittingStart;
import pse.util.general.ApplicationError;
import pse.util.general.InterruptProgress;
import pse.util.general.LaunchProgress;
import pse.util.general.SubmitProgress;
import pse.util.general.ThreadUtils;

import quanevel.AbstractDelegatorApplet;
import quanevel.AppletWorker;
import quanevel.JreInfo;
import quanevel.Utilities;

/**
 * Button clicks reach actionPerformed because instanceCreation registers this object as the
 * listener on both buttons. Most long work runs on threads created here, so the flags below are
 * read and written from the event thread, the timer threads, the watcher and the worker threads.
 */
public class ExamWorker implements AppletWorker
{
	protected AbstractDelegatorApplet applet;
	protected XPass xpass;
	protected PacketTracer packetTracer;

	protected JButton interruptButton;
	protected JButton submitButton;
	protected JLabel timeLabel;
	protected JProgressBar progressBar;

	protected NoTricksTimerThread secondTimer;
	protected NoTricksTimerThread autoSaveTimer;

	protected WatcherThread packetTracerWatcher;

	/**
	 * True only from the end of a successful launch until submit, interrupt, exiting or a lost
	 * connection clears it. Timer callbacks test it because a tick can still arrive after the
	 * timers were told to stop.
	 */
	protected boolean timersOn = false;
	/**
	 * Cleared the first time ten minutes or less remain, so the time warning appears at most once
	 * per worker.
	 */
	protected boolean warnAboutTimeRemaining = true;
	/**
	 * Holds the warning dialog only while the warning thread shows it; secondElapsed disposes it
	 * if time runs out first.
	 */
	protected JDialog timeWarningDialog;
	protected boolean submittedSuccessfully = false;
	protected boolean finalSaveDone = false;

	/**
	 * Parsed from the downloaded session XML at launch. Autosave and interrupt save lock on this
	 * object while they mutate and serialize it, because autosave runs on the timer thread.
	 */
	protected Result pantherResult;
	/**
	 * IOS log taken from the work product at launch. It is passed to each getIosLog call and put
	 * back on the work product after every save has produced its XML.
	 */
	protected IosLog startingLog;

	protected LaunchProgress launchProgress;
	protected InterruptProgress interruptProgress;
	protected SubmitProgress submitProgress;
	
	/**
	 * Keeps a PacketTracer shutdown from being handled twice. closePacketTracer,
	 * packetTracerClosed and xpassUnavailable set it; launch clears it only after a successful
	 * connect.
	 */
	protected boolean packetTracerClosed = false;
	protected boolean launchCompleted = false;
	/**
	 * Stays -1 until launch reads the remaining time from the Result; the clock shows this value
	 * minus timeElapsedDuringThisSession.
	 */
	protected long timeRemainingAtStart = -1;
	protected long timeElapsedDuringThisSession = 0;
	protected boolean isContinued;
	protected String minimumPtVersionSpecific;
	/**
	 * True from submit until finalSave has extracted the result. It lets packetTracerClosed react
	 * while the timers are already off but the extraction still needs the process.
	 */
	protected boolean submitNeedsPt = false;
	/**
	 * Bounds both the load call and the isPka polling loop that follows it, so the load step can
	 * take about twice this long. The default 120 gives a 120000 ms load limit plus up to 120
	 * one-second polls.
	 */
	protected int maximumPkaLoadTimeInSeconds = 120;
	/**
	 * Period of the autosave timer; 300000 ms is five minutes.
	 */
	protected int autoSaveIntervalInMilliseconds = 300000;

	/**
	 * HTML overlay shown on the glass pane while a modal dialog waits for the user.
	 */
	protected JEditorPane overlayMessagePane;

	/**
	 * When true, handleTopLevelThrowable only logs. stop, destroy and exiting set it; init, start
	 * and launch clear it.
	 */
	protected boolean exceptionsOff = false;

	/**
	 * hashCode digits followed by a random number from chooseInt(1001, 9999). Used in log lines
	 * and handed to the XPass constructor.
	 */
	protected String myId;

	/**
	 * Sets the ptaBuild value on the JreInfo singleton to the same string that getBuildVersion
	 * returns.
	 */
	public ExamWorker()
	{

		JreInfo.soleInstance().ptaBuild().setValueOkay("12.009");
	}

	/**
	 * Installs a translucent grey overlay (alpha 100 of 255) as the glass pane and hides it.
	 * showGlassPaneMessage and hideGlassPaneMessage toggle it later.
	 */
	@Override
	public void setApplet(AbstractDelegatorApplet applet)
	{
		this.applet = applet;
		overlayMessagePane = new JEditorPane();
		overlayMessagePane.setContentType("text/html");
		Color overlayBackgroundColor = new Color(215, 215, 215, 100);
		overlayMessagePane.setBackground(overlayBackgroundColor);
		JScrollPane overlayContainer = new JScrollPane(overlayMessagePane);
		overlayContainer.setBackground(overlayBackgroundColor);
		applet.setGlassPane(overlayContainer);
		applet.getGlassPane().setVisible(false);
	}

	@Override
	public String getBuildVersion()
	{
		return "12.009";
	}

	@Override
	public Date getLoadDate()
	{
		return Constants.LOAD_DATE;
	}

	@Override
	public void instanceCreation()
	{
		exceptionsOff = false;
		Utilities.logPrintln("\n\n" + this + " INSTANCECREATION start \n\n");
		// create widgets
		this.submitButton = new JButton("Submit Assessment");
		this.submitButton.addActionListener(this);
		this.submitButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		this.submitButton.setEnabled(false);
		this.interruptButton = new JButton("Save Assessment and Continue Later");
		this.interruptButton.addActionListener(this);
		this.interruptButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		this.interruptButton.setEnabled(false);
		this.timeLabel = new JLabel("Time Remaining: ...");
		this.timeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		this.progressBar = new JProgressBar(SwingConstants.HORIZONTAL);

		// layout widgets
		this.applet.setLayout(new ProportionalLayoutManager());
		this.applet.add(this.timeLabel, new ProportionalBox(25, 2, 50, 22));
		this.applet.add(this.submitButton, new ProportionalBox(25, 27, 50, 22));
		this.applet.add(this.interruptButton, new ProportionalBox(25, 52, 50, 22));
		this.applet.add(this.progressBar, new ProportionalBox(5, 76, 90, 22));

		// set invisible until init() is called
		this.applet.setVisible(false);
		Utilities.logPrintln("\n\n" + this + " INSTANCECREATION end \n\n");
	}

	@Override
	public void init()
	{
		// A fresh id is drawn on every init, including the re-init done by reconnectToXpass.
		this.myId = String.valueOf(this.hashCode()) + RandomUtils.chooseInt(1001, 9999);
		Utilities.logPrintln("\n\n" + this + " INIT " + this.myId + " start \n\n");
		this.exceptionsOff = false;
		try
		{
			// Parsed as base-16 RGB, so "FF0000" gives red. A malformed value goes to checkIgnore
			// and the default colors stay.
			String bgColorHexDigetString = this.getParameter("backgroundcolor");
			if (bgColorHexDigetString != null && bgColorHexDigetString.length() > 0)
			{
				try
				{
					Color bgColor = new Color(Integer.parseInt(bgColorHexDigetString, 16));
					this.applet.setBackground(bgColor);
					this.applet.getContentPane().setBackground(bgColor);
					this.submitButton.setBackground(Color.LIGHT_GRAY);
					this.interruptButton.setBackground(Color.LIGHT_GRAY);
					this.timeLabel.setBackground(this.applet.getBackground());
					this.progressBar.setBackground(this.applet.getBackground());
				}
				catch (Throwable t)
				{
					pse.util.general.Utilities.checkIgnore(t);
				}
			}

			// A value that fails to parse keeps the default of 120 seconds.
			String maximumPkaLoadTimeInSecondsString = this.getParameter("maxpkaloadtime");
			if (null != maximumPkaLoadTimeInSecondsString && maximumPkaLoadTimeInSecondsString.trim().length() > 0)
			{
				try
				{
					this.maximumPkaLoadTimeInSeconds = Integer.parseInt(maximumPkaLoadTimeInSecondsString);
				}
				catch (Throwable t)
				{
					pse.util.general.Utilities.checkIgnore(t);
				}
			}

			// Read before createTimers, which uses this interval when it builds the autosave
			// timer.
			String autoSaveIntervalInMillisecondsString = this.getParameter("autosaveintervalinmilliseconds");
			if (null != autoSaveIntervalInMillisecondsString && autoSaveIntervalInMillisecondsString.trim().length() > 0)
			{
				try
				{
					this.autoSaveIntervalInMilliseconds = Integer.parseInt(autoSaveIntervalInMillisecondsString);
				}
				catch (Throwable t)
				{
					pse.util.general.Utilities.checkIgnore(t);
				}
			}

			try
			{
				// Boolean.parseBoolean returns true only for "true" in any case; a missing
				// parameter defaults to "false".
				this.isContinued = Boolean.parseBoolean(this.getParameter("iscontinued", "false"));
			}
			catch (Throwable t)
			{
				pse.util.general.Utilities.check(t);
				this.isContinued = false;
			}
			// An empty or blank value makes checkPacketTracerVersion skip the comparison.
			this.minimumPtVersionSpecific = this.getParameter("minimumptversionspecific", Constants.MINIMUM_PT_VERSION_SPECIFIC_PARAMETER_DEFAULT);
			this.xpass = new XPass(this.myId);
			this.xpass.initialize(this.applet, this.getParameter("message"));
			// XPass must be initialized and registered here, because the launch thread started
			// below calls it right away.
			this.xpass.register();

			this.applet.setVisible(true);
			this.submitButton.setVisible(true);
			this.interruptButton.setVisible(true);
			this.timeLabel.setVisible(true);
			this.progressBar.setVisible(true);

			// activate thread to launch Packet Tracer
			new Thread()
			{
				@Override
				public void run()
				{
					ExamWorker.this.launchPacketTracer();
				}
			}.start();

			// The timers tick from here on but do nothing until launch sets timersOn. launch also
			// enables the watcher once the process is connected.
			this.createTimers();
			this.packetTracerWatcher = this.createPacketTracerWatcher();
			this.packetTracerWatcher.start();
		}
		catch (Throwable t)
		{
			this.handleTopLevelThrowable(t);
		}
		Utilities.logPrintln("\n\n" + this + " INIT " + this.myId + " end \n\n");
	}

	// TODO -- implement
	@Override
	public boolean isActive()
	{
		return true;
	}

	// no-ops
	@Override
	public void performComplete()
	{ // do nothing
	}

	@Override
	public void performInterrupt()
	{ // do nothing
	}

	@Override
	public void performQuit()
	{ // do nothing
	}

	@Override
	public void start()
	{
		this.exceptionsOff = false;
		Utilities.logPrintln("\n\n" + this + " START " + this.myId + " start \n\n");
		try
		{
			this.submitButton.paintImmediately(this.submitButton.getVisibleRect());
		}
		catch (Throwable t)
		{
			pse.util.general.Utilities.checkSwallow(t);
		}
		try
		{
			this.interruptButton.paintImmediately(this.interruptButton.getVisibleRect());
		}
		catch (Throwable t)
		{
			pse.util.general.Utilities.checkSwallow(t);
		}
		try
		{
			this.timeLabel.paintImmediately(this.timeLabel.getVisibleRect());
		}
		catch (Throwable t)
		{
			pse.util.general.Utilities.checkSwallow(t);
		}
		try
		{
			this.progressBar.paintImmediately(this.progressBar.getVisibleRect());
		}
		catch (Throwable t)
		{
			pse.util.general.Utilities.checkSwallow(t);
		}

		try
		{
			if (this.launchCompleted)
			{
				this.checkAssessmentState();
			}
		}
		catch (Throwable t)
		{
			this.handleTopLevelThrowable(t);
		}
		Utilities.logPrintln("\n\n" + this + " START " + this.myId + " end \n\n");
	}

	@Override
	public void actionPerformed(ActionEvent ae)
	{
		try
		{
			if (ae.getSource() == this.submitButton)
			{
				// A manual submit passes false; the clock passes true when time runs out.
				this.submit(false);
			}
			else if (ae.getSource() == this.interruptButton)
			{
				this.interrupt();
			}
			else
			{
				Utilities.logPrintln("ExamApplet received event " + ae + " from unknown source " + ae.getSource());
			}
		}
		catch (Throwable t)
		{
			this.handleTopLevelThrowable(t);
		}
	}

	public void stop()
	{
		// Sets exceptionsOff first, so errors raised while the page is leaving are not turned into
		// error pages.
		this.exceptionsOff = true;
		Utilities.logPrintln("\n\n" + this + " STOP " + this.myId + " start \n\n");
		this.disableWidgets();
		Utilities.logPrintln("\n\n" + this + " STOP " + this.myId + " end \n\n");
	}

	public void destroy()
	{
		// Tears down timers and widgets through exiting, then shuts down the process. Failures
		// only reach check.
		Utilities.logPrintln("\n\n" + this + " DESTROY " + this.myId + " start \n\n");
		this.exceptionsOff = true;
		try
		{
			this.exiting();
			this.closePacketTracer();
		}
		catch (Throwable t)
		{
			pse.util.general.Utilities.check(t);
		}
		Utilities.logPrintln("\n\n" + this + " DESTROY " + this.myId + " end \n\n");
	}

	protected void addOptionalDelay(String lengthyStepDescription)
	{
		// Test hook. When the "testdelay" feature is defined, the step text appears on the
		// progress bar and the thread sleeps 5 seconds.
		if (Utilities.isFeatureDefined("testdelay"))
		{
			this.progressBar.setString(lengthyStepDescription);
			ThreadUtils.guaranteedSleep(5000L);
		}
	}

	protected void addPreSubmitDelay()
	{
		// Test hooks: an extra 2-second sleep, and an extra server state query whose failure is
		// only passed to check.
		if (Utilities.isFeatureDefined("presubmitdelay"))
		{
			ThreadUtils.guaranteedSleep(2000L);
		}
		if (Utilities.isFeatureDefined("presubmitstatecheck"))
		{
			try
			{
				this.xpass.getAssessmentState();
			}
			catch (Throwable t)
			{
				pse.util.general.Utilities.check(t);
			}
		}
	}

	protected void allowCloseWindow()
	{
		// Only shows a warning dialog; the window itself is not closed.
		this.warn("Unable To Close Window", "We are unable to close your browser window at this time.\nYou will have to use Task Manager to close it,\nor it will be closed when you shut down your computer.");
	}

	protected void autoSave() throws Throwable
	{
		// Does nothing unless the loaded file is a PKA. It then checks the server state first, so
		// a sitting submitted elsewhere ends the autosave with AssessmentComplete.
		if (!this.packetTracer.isPka())
		{
			return;
		}

		this.checkAssessmentState();

		Session session = this.pantherResult.getSession();
		Calendar clientTime = Calendar.getInstance();
		long timeAllowed = session.getTimeAllowed();
		long timeRemaining = this.getCurrentTimeRemaining();
		// Example: 3600000 ms allowed and 2700000 ms remaining give 900000 ms used.
		long timeUsed = timeAllowed - timeRemaining;

		// This SittingEnd is added to the session only while the XML is written, then removed, so
		// repeated autosaves do not pile up sitting ends.
		SittingEnd sittingEnd = new SittingEnd();
		sittingEnd.setClientTime(clientTime);
		sittingEnd.setServerTimeForFillIn();
		sittingEnd.setTimeRemaining(timeRemaining);
		sittingEnd.setTimeUsed(timeUsed);

		IosLog iosLog = this.packetTracer.getIosLog(this.startingLog);

		byte[] pkaBytes = this.packetTracer.extractBytes();

		String xml = null;
		// Lock on the shared Result. The work product's IOS log is restored to startingLog after
		// serialization, so the next save again starts from the launch log.
		synchronized (this.pantherResult)
		{
			this.pantherResult.noteAutoSave(pkaBytes, iosLog, Calendar.getInstance());
			session.addEvent(sittingEnd);
			xml = this.pantherResult.toXmlStringWithDocType();
			this.pantherResult.getWorkProduct().setIosLog(this.startingLog);
			session.removeEvent(sittingEnd);
		}

		try
		{
			this.xpass.putAutoSaveXml(xml);
		}
		catch (Throwable t)
		{
			// Rethrows server-state errors as they are; any other failure becomes
			// XPassUnavailableException, which leads to the reconnect flow.
			this.reThrowXPassThrowable(t);
		}
	}

	protected void autoSaveElapsed(long timeElapsed)
	{
		// autoSaveTimer can fire after timers are turned off, so have to check flag
		if (this.timersOn)
		{
			if (this.xpass.isInAutoSave())
			{
				Utilities.logPrintln("Older autosave in progress; current autosave is ignored");
			}
			else if (this.xpass.isInFinalSave())
			{
				Utilities.logPrintln("Final save has begun; current autosave is ignored");
			}
			else
			{
				try
				{
					if (this.xpassAvailable())
					{
						this.autoSave();
					}
				}
				catch (ApplicationError.SaveGeneration t)
				{
					// autoSaveTimer can fire after timers are turned off
					if (this.timersOn)
					{
						Utilities.logPrintln("Autosave process ended by a later generation autosave");
					}
				}
				catch (Throwable t)
				{
					// autoSaveTimer can fire after timers are turned off
					if (this.timersOn)
					{
						this.handleTopLevelThrowable(t);
					}
				}
			}
		}
	}

	protected void checkAssessmentState() throws Exception
	{
		// A null state is treated as a lost server, and a submitted state as AssessmentComplete.
		// Both propagate to the caller's top-level handler.
		PantherAssessmentState pas = this.xpass.getAssessmentState();
		if (pas == null)
		{
			throw new XPassUnavailableException("Null return while checking assessment state");
		}
		if (pas.isSubmitted())
		{
			throw new ApplicationError.AssessmentComplete();
		}
	}

	protected void checkPacketTracerVersion(Result r)
	{
		// Records the running version on the latest sitting start, then compares major, minor and
		// patch numbers in turn. Example: 7.2.5 against a minimum of 7.3.0 ties on major, loses on
		// minor and is too low.
		String actualPtVersion = null;
		
		try
		{
			// A failure here leaves actualPtVersion null, which skips the comparison below.
			actualPtVersion = this.packetTracer.getVersion();
			r.getMostRecentSittingStart().setPtVersion(actualPtVersion);
		}
		catch (Throwable t)
		{
			pse.util.general.Utilities.check(t);
		}

		try
		{
			if (this.minimumPtVersionSpecific == null || this.minimumPtVersionSpecific.trim().length() <= 0)
			{
				return;
			}

			boolean versionTooLow = false;
			// ... otherwise we have valid info on both versions; check with increasing levels of detail ...
			if (actualPtVersion != null)
			{
				Utilities.logPrintln("\n\nPT Version = <" + actualPtVersion + ">\n");
				if (PacketTracerUtils.getMajorVersion(actualPtVersion) < PacketTracerUtils.getMajorVersion(this.minimumPtVersionSpecific))
				{
					versionTooLow = true;
				}
				else if (PacketTracerUtils.getMajorVersion(actualPtVersion) == PacketTracerUtils.getMajorVersion(this.minimumPtVersionSpecific))
				{
					// major version is tied; check minor version
					if (PacketTracerUtils.getMinorVersion(actualPtVersion) < PacketTracerUtils.getMinorVersion(this.minimumPtVersionSpecific))
					{
						versionTooLow = true;
					}
					else if (PacketTracerUtils.getMinorVersion(actualPtVersion) == PacketTracerUtils.getMinorVersion(this.minimumPtVersionSpecific))
					{
						// both minor and major are tied; check patch level
						if (PacketTracerUtils.getPatchVersion(actualPtVersion) < PacketTracerUtils.getPatchVersion(this.minimumPtVersionSpecific))
						{
							versionTooLow = true;
						}
					}
				}
				if (versionTooLow)
				{
					// version is too low; throw the appropriate error
					// if the user is continuing her assessment, it's the reduced version error
					// if this is the first start for this assessment, it's the higher version error
					if (this.isContinued)
					{
						throw new ApplicationError.PacketTracerVersionReducedError(actualPtVersion, this.minimumPtVersionSpecific);
					}
					else
					{
						throw new ApplicationError.HigherMinimumPtVersionError(actualPtVersion, this.minimumPtVersionSpecific);
					}
				}
			}
		}
		catch (Throwable t)
		{
			// Only the two version errors propagate and stop the launch; any other failure in the
			// check is swallowed.
			if (t instanceof ApplicationError.PacketTracerVersionReducedError || t instanceof ApplicationError.HigherMinimumPtVersionError)
			{
				throw (ApplicationError) t;
			}
			// Other failures of the version check are logged, and launch continues.
			pse.util.general.Utilities.checkSwallow(t);
		}
	}

	protected void closePacketTracer()
	{
		// The flag is set before shutdown, so the watcher and packetTracerClosed do not treat this
		// shutdown as an unexpected close.
		this.packetTracerClosed = true;
		if (this.packetTracerWatcher != null)
		{
			this.packetTracerWatcher.halt();
		}
		if (this.packetTracer != null && this.packetTracer.isUp())
		{
			try
			{
				// If shutDown throws, enableClose is tried instead. The field is nulled in every
				// case, so packetTracerAvailable is false afterwards.
				this.packetTracer.shutDown();
			}
			catch (Throwable t)
			{
				pse.util.general.Utilities.checkSwallow(t);
				try
				{
					this.packetTracer.enableClose();
				}
				catch (Throwable t2)
				{
					pse.util.general.Utilities.check(t2);
				}
			}
		}
		this.packetTracer = null;
	}

	protected boolean confirm(String title, String[] messageArray)
	{
		// Shows a modal Yes/No dialog and returns true only when Yes was chosen. Closing the
		// dialog leaves a null value, which counts as No. The overlay hint is removed in finally,
		// even if the dialog throws.
		boolean confirmed;
		try
		{
			this.showGlassPaneMessage("<h1>Warning!</h1>\n" + "<p>There is a dialog box that requires your input.</p>\n" + "<p >If you can't see it," + "click this window and the dialog box should appear.</p>\n" + "<p>If that doesn't work, "
					+ "try minimizing windows until the dialog box becomes visible.</p>\n");

			JOptionPane optionPane = new JOptionPane(messageArray, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
			JDialog dialog = optionPane.createDialog(null, title);
			dialog.setAlwaysOnTop(true);
			dialog.setVisible(true);
			dialog.toFront();

			int result = JOptionPane.NO_OPTION;
			Object value = optionPane.getValue();
			if (value != null && value instanceof Integer)
			{
				result = ((Integer) value).intValue();
			}
			confirmed = (result == JOptionPane.YES_OPTION);
		}
		finally
		{
			this.hideGlassPaneMessage();
		}
		return confirmed;
	}

	protected WatcherThread createPacketTracerWatcher()
	{
		// checkAction runs on the watcher thread. The watcher disables itself before calling
		// packetTracerClosed, because that method blocks in a confirm dialog and may relaunch.
		return new WatcherThread()
		{
			@Override
			protected void checkAction() throws Exception
			{
				if (!ExamWorker.this.packetTracer.testIfUp())
				{
					// prevent further checks during warning period
					this.disable();
					ExamWorker.this.packetTracerClosed();
				}
			}
		};
	}

	protected void createTimers()
	{
		// Existing timers are stopped before they are replaced, so a relaunch or re-init does not
		// leave two clocks or two autosave loops running.
		if (this.secondTimer != null)
		{
			this.secondTimer.shouldStop();
		}
		this.secondTimer = new NoTricksTimerThread(1000L)
		{
			@Override
			public void doWork(long timeElapsed)
			{
				// The thread's own stop flag is checked as well as timersOn inside secondElapsed.
				if (!this.stop)
				{
					ExamWorker.this.secondElapsed(timeElapsed);
				}
			}
		};
		this.secondTimer.setDaemon(true);
		this.secondTimer.start();

		if (this.autoSaveTimer != null)
		{
			this.autoSaveTimer.shouldStop();
		}
		this.autoSaveTimer = new NoTricksTimerThread(this.autoSaveIntervalInMilliseconds)
		{
			@Override
			public void doWork(long timeElapsed)
			{
				if (!this.stop)
				{
					ExamWorker.this.autoSaveElapsed(timeElapsed);
				}
			}
		};
		this.autoSaveTimer.setDaemon(true);
		this.autoSaveTimer.start();
	}

	protected void destroyTimers()
	{
		// Each stop is guarded separately, and the fields are nulled so a later createTimers
		// starts clean.
		if (this.secondTimer != null)
		{
			try
			{
				this.secondTimer.shouldStop();
			}
			catch (Throwable t)
			{
				pse.util.general.Utilities.check(t);
			}
			this.secondTimer = null;
		}

		if (this.autoSaveTimer != null)
		{
			try
			{
				this.autoSaveTimer.shouldStop();
			}
			catch (Throwable t)
			{
				pse.util.general.Utilities.check(t);
			}
			this.autoSaveTimer = null;
		}
	}

	protected void disableWidgets()
	{
		this.submitButton.setEnabled(false);
		this.interruptButton.setEnabled(false);
	}

	protected void exiting()
	{
		// Clears timersOn first, so any timer callback already in flight drops its work. It is
		// called from several paths, and each step tolerates having run before.
		this.timersOn = false;
		this.exceptionsOff = true;
		this.disableWidgets();
		this.destroyTimers();
		if (this.progressBar != null)
		{
			this.progressBar.setVisible(false);
		}
		// enableClose is attempted only while the process is still reachable and not marked
		// closed.
		if (this.packetTracerAvailable())
		{
			try
			{
				this.packetTracer.enableClose();
			}
			catch (Throwable t)
			{
				pse.util.general.Utilities.check(t);
			}
		}
	}

	protected boolean finalSave() throws Throwable
	{
		// Returns false without saving when the loaded file is not a PKA, so the submit path then
		// shows the unscorable page.
		if (!this.packetTracer.isPka())
		{
			return false;
		}

		this.submitProgress.startCloseSession();

		Session session = this.pantherResult.getSession();
		Calendar clientTime = Calendar.getInstance();
		long timeAllowed = session.getTimeAllowed();
		long timeRemaining = this.getCurrentTimeRemaining();
		long timeUsed = timeAllowed - timeRemaining;

		SittingEnd sittingEnd = new SittingEnd();
		sittingEnd.setClientTime(clientTime);
		sittingEnd.setServerTimeForFillIn();
		sittingEnd.setTimeRemaining(timeRemaining);
		sittingEnd.setTimeUsed(timeUsed);
		// Unlike autosave, the SittingEnd and SessionEnd stay in the session, because this closes
		// the sitting for good.
		session.addEvent(sittingEnd);

		SessionEnd sessionEnd = new SessionEnd();
		sessionEnd.setClientTime(clientTime);
		sessionEnd.setServerTimeForFillIn();
		sessionEnd.setTimeRemaining(timeRemaining);
		sessionEnd.setTimeUsed(timeUsed);
		session.addEvent(sessionEnd);

		this.submitProgress.finishCloseSession();

		PantherEngine pe = new PantherEngine();
		// The engine builds the scored Result from the running process. A null return means it
		// could not be scored, and the raw pantherResult is then sent as unscorable XML.
		Result finalResult = pe.extractResult(session, this.startingLog, this.packetTracer, this.submitProgress);
		// Extraction no longer needs the process, so a close after this point is not treated as a
		// lost connection.
		this.submitNeedsPt = false;

		if (finalResult == null)
		{
			this.submitProgress.startXmlGeneration();
			String xml = this.pantherResult.toXmlStringWithDocType();
			this.submitProgress.finishXmlGeneration();
			this.submitProgress.startXmlSubmission();
			try
			{
				this.xpass.putUnscorableXml(xml);
			}
			catch (Throwable t)
			{
				this.reThrowXPassThrowable(t);
			}
			this.submitProgress.finishXmlSubmission();
		}
		else
		{
			this.submitProgress.startXmlGeneration();
			String xml = finalResult.toXmlStringWithDocType();
			this.submitProgress.finishXmlGeneration();
			this.submitProgress.startXmlSubmission();
			try
			{
				this.xpass.putFinalXml(xml);
			}
			catch (Throwable t)
			{
				this.reThrowXPassThrowable(t);
			}
			this.submitProgress.finishXmlSubmission();
		}

		// true selects the submit page and false the unscorable page in submitPacketTracer.
		return finalResult != null;
	}

	protected long getCurrentTimeRemaining()
	{
		// Example: 3600000 ms at start with 61000 ms elapsed leaves 3539000 ms. The result goes to
		// zero or below once time runs out.
		return this.timeRemainingAtStart - this.timeElapsedDuringThisSession;
	}

	protected String getParameter(String parameterName)
	{
		return this.applet.getParameter(parameterName);
	}

	protected String getParameter(String parameterName, String defaultValue)
	{
		// Only a missing parameter takes the default; an empty string is returned as it is.
		String result = this.getParameter(parameterName);
		return result == null ? defaultValue : result;
	}

	protected void handleTopLevelThrowable(Throwable t)
	{
		// Entry point for failures on every thread. PTSessionClosedError and
		// XPassUnavailableException go to their recovery dialogs. Every other throwable is mapped
		// to an error-type string and passed to simpleError, which ends the sitting.
		Utilities.logPrintln("Enter handleTopLevelThrowable on " + t);
		if (this.exceptionsOff)
		{
			Utilities.logPrintln("\thandleTopLevelThrowable exceptionsOff, returning");
			return;
		}
		try
		{
			pse.util.general.Utilities.checkSwallow(t);
		}
		catch (Throwable t2)
		{
			Utilities.logPrintln("Error in checkSwallow: " + t2);
			pse.util.general.Utilities.check(t2);
		}
		String errorType = "";
		Map<String, String> details = null;
		if (t instanceof PTSessionClosedError)
		{
			Utilities.logPrintln("\thandleTopLevelThrowable packetTracerClosed");
			this.packetTracerClosed();
			return;
		}
		else if (t instanceof XPassUnavailableException)
		{
			Utilities.logPrintln("\thandleTopLevelThrowable xpassUnavailable");
			this.xpassUnavailable(t);
			return;
		}
		else if (t instanceof ApplicationError.AppletOvertaken)
		{
			errorType = "appletovertaken";
		}
		else if (t instanceof ApplicationError.AssessmentComplete)
		{
			errorType = "assessmentcomplete";
		}
		else if (t instanceof ApplicationError.GetSessionXml)
		{
			errorType = "getsessionxml";
		}
		else if (t instanceof ApplicationError.HigherMinimumPtVersionError)
		{
			errorType = "higherptversion";
			ApplicationError.HigherMinimumPtVersionError he = (ApplicationError.HigherMinimumPtVersionError) t;
			// Only the two version errors carry a details map, holding the current and required
			// versions; every other type sends null.
			details = new HashMap<String, String>();
			details.put("currentptversion", he.getCurrentPtVersion());
			details.put("requiredptversion", he.getRequiredPtVersion());
		}
		else if (t instanceof ApplicationError.IpcError)
		{
			errorType = "ipcerror";
		}
		else if (t instanceof ApplicationError.NoIpcPort)
		{
			errorType = "noipcport";
		}
		else if (t instanceof ApplicationError.NoPka)
		{
			errorType = "nopka";
		}
		else if (t instanceof ApplicationError.PacketTracerConnectTimeOut)
		{
			errorType = "ptconnecttimeout";
		}
		else if (t instanceof ApplicationError.PacketTracerLaunch)
		{
			errorType = "ptlaunch";
		}
		else if (t instanceof ApplicationError.PacketTracerVersionProblem)
		{
			errorType = "ptversionproblem";
		}
		else if (t instanceof ApplicationError.PacketTracerVersionReducedError)
		{
			errorType = "ptversionreducedsinceautosave";
			ApplicationError.PacketTracerVersionReducedError pe = (ApplicationError.PacketTracerVersionReducedError) t;
			details = new HashMap<String, String>();
			details.put("currentptversion", pe.getCurrentPtVersion());
			details.put("requiredptversion", pe.getRequiredPtVersion());
		}
		else if (t instanceof ApplicationError.ParameterProcessing)
		{
			errorType = "parameterprocessing";
		}
		else if (t instanceof ApplicationError.PkaVersion)
		{
			errorType = "pkaversion";
		}
		else if (t instanceof ApplicationError.PutSessionXml)
		{
			errorType = "putsessionxml";
		}
		else if (t instanceof ApplicationError.SaveXmlCreation)
		{
			errorType = "savexmlcreation";
		}
		else if (t instanceof ApplicationError.SaveXmlPosting)
		{
			errorType = "savexmlposting";
		}
		else if (t instanceof ApplicationError.SubmissionError)
		{
			errorType = "submission";
		}
		else
		{
			// must be a Java-thrown error
			errorType = "unknownjavaerror";
		}

		Utilities.logPrintln("\thandleTopLevelThrowable errorType = " + errorType);
		this.simpleError(errorType, t, details);
	}

	protected void hideGlassPaneMessage()
	{
		this.overlayMessagePane.setText("");
		this.applet.getGlassPane().setVisible(false);
	}

	protected Result initializeResult(String xml) throws Exception
	{
		// Parses the session XML and takes, or creates, the IOS log that becomes startingLog. It
		// then writes browser, OS and PacketTracer environment data from JreInfo into the latest
		// sitting start.
		Result result = new Result();
		try
		{
			result.read("Downloaded XML", xml);
		}
		catch (Throwable t)
		{
			// Wrapped in java.lang.Error, which handleTopLevelThrowable reports as
			// "unknownjavaerror".
			throw new java.lang.Error("Unable to parse session XML", t);
		}

		this.startingLog = result.getOrCreateWorkProduct().getOrCreateIosLog();

		// fill in browser and related environment information
		JreInfo jreInfo = JreInfo.soleInstance();
		SittingStart latestSittingStart = result.getSession().getLatestSittingStart();
		latestSittingStart.setBrowserName(jreInfo.browserName().getDynamicValue());
		latestSittingStart.setBrowserVersion(jreInfo.browserVersion().getDynamicValue());
		latestSittingStart.setOsName(jreInfo.osName().getDynamicValue());
		latestSittingStart.setOsVersion(jreInfo.osVersion().getDynamicValue());
		latestSittingStart.setPtHome(jreInfo.ptDirectory().getDynamicValue());
		latestSittingStart.setPtVersion(jreInfo.ptVersion().getDynamicValue());

		return result;
	}

	protected void interrupt()
	{
		// Runs on the event thread. Timers stop before the worker starts, so an autosave tick
		// cannot race the interrupt save. submitNeedsPt stays false here, so packetTracerClosed
		// ignores a close during the interrupt.
		this.timersOn = false;
		this.disableWidgets();
		this.destroyTimers();
		this.timeLabel.setText("Interrupting work, please wait...");
		// launch thread to interrupt Packet Tracer, do this to prevent the GUI from
		// locking up
		new Thread()
		{
			@Override
			public void run()
			{
				ExamWorker.this.interruptPacketTracer();
			}
		}.start();
	}

	protected void interruptPacketTracer()
	{
		// Steps in order: confirm the sitting is still open, disable the interface so no further
		// edits happen, save, close the process, tear down, then open the interrupted page.
		try
		{
			this.interruptProgress = new InterruptProgressImpl(this.progressBar);
			this.interruptProgress.begin();
			this.progressBar.setVisible(true);

			this.interruptProgress.startInterruptingAssessment();
			Utilities.logPrintln("before checkAssessmentState");
			this.checkAssessmentState();
			Utilities.logPrintln("after checkAssessmentState");
			this.interruptProgress.finishInterruptingAssessment();
			this.interruptProgress.startDisablePacketTracer();
			this.packetTracer.disableInterface();
			this.interruptProgress.finishDisablePacketTracer();

			this.interruptSave(this.interruptProgress);
			this.finalSaveDone = true;

			this.interruptProgress.startClosePacketTracer();
			this.closePacketTracer();
			this.submittedSuccessfully = true;
			this.interruptProgress.finishClosePacketTracer();
			this.interruptProgress.startEndAssessment();
			this.exiting();
			this.addPreSubmitDelay();
			this.interruptProgress.finishEndAssessment();
			this.interruptProgress.end();
			this.progressBar.setVisible(false);
			this.applet.getAppletContext().showDocument(this.xpass.getInterruptedURL());
		}
		catch (Throwable t)
		{
			Utilities.logPrintln("Throwable in interrupt() - " + t);
			this.handleTopLevelThrowable(t);
		}
	}

	protected void interruptSave(InterruptProgress progress) throws Throwable
	{
		// Like autoSave, but the SittingEnd stays in the session and the upload passes true to
		// putAutoSaveXml. Each stage reports to the given progress tracker.
		if (!this.packetTracer.isPka())
		{
			return;
		}

		progress.startCloseSession();
		
		Session session = this.pantherResult.getSession();
		Calendar clientTime = Calendar.getInstance();
		long timeAllowed = session.getTimeAllowed();
		long timeRemaining = this.getCurrentTimeRemaining();
		long timeUsed = timeAllowed - timeRemaining;

		SittingEnd sittingEnd = new SittingEnd();
		sittingEnd.setClientTime(clientTime);
		sittingEnd.setServerTimeForFillIn();
		sittingEnd.setTimeRemaining(timeRemaining);
		sittingEnd.setTimeUsed(timeUsed);

		progress.finishCloseSession();

		IosLog iosLog = this.packetTracer.getIosLog(progress, this.startingLog);
		
		progress.startWorkProductExtractionBytes();
		byte[] pkaBytes = this.packetTracer.extractBytes();
		progress.finishWorkProductExtractionBytes();
		
		String xml = null;
		synchronized (this.pantherResult)
		{
			this.pantherResult.noteAutoSave(pkaBytes, iosLog, Calendar.getInstance());
			session.addEvent(sittingEnd);
			progress.startXmlGeneration();
			xml = this.pantherResult.toXmlStringWithDocType();
			progress.finishXmlGeneration();
			this.pantherResult.getWorkProduct().setIosLog(this.startingLog);
		}
		progress.startXmlSubmission();
		try
		{
			this.xpass.putAutoSaveXml(xml, true);
		}
		catch (Throwable t)
		{
			this.reThrowXPassThrowable(t);
		}
		progress.finishXmlSubmission();
	}

	protected void launchPacketTracer()
	{
		// Also called again from packetTracerClosed after the user agrees to relaunch. In that
		// case it re-downloads the session XML and resumes from the remaining time stored there.
		try
		{
			this.exceptionsOff = false;

			this.launchProgress = new LaunchProgressImpl(this.progressBar);
			this.launchProgress.begin();
			this.progressBar.setVisible(true);

			String xml = null;

			this.addOptionalDelay("DELAY -- Before getting initial assessment state");
			this.launchProgress.startLaunchingAssessment();
			// Checking first keeps an already submitted sitting from starting the process at all.
			this.checkAssessmentState();
			this.launchProgress.finishLaunchingAssessment();

			// invokeAndWait blocks this thread until the event thread has repainted.
			SwingUtilities.invokeAndWait(new Runnable()
			{
				@Override
				public void run()
				{
					ExamWorker.this.applet.repaint();
				}
			});

			this.addOptionalDelay("DELAY -- Before downloading user's Panther assessment XML");
			this.launchProgress.startGetSessionInfo();
			try
			{
				Utilities.logPrintln("ExamWorker - begin getSessionXml()");
				xml = this.xpass.getSessionXml();
				Utilities.logPrintln("ExamWorker - end getSessionXml()");
			}
			catch (Throwable t)
			{
				Utilities.logPrintln("ExamWorker t = " + t);
				this.reThrowXPassThrowable(t);
			}
			this.launchProgress.finishGetSessionInfo();

			this.launchProgress.startInitializeResult();
			this.pantherResult = this.initializeResult(xml);
			// Elapsed time restarts at zero with each launch, so after a relaunch the clock counts
			// from the remaining time the server returned.
			this.timeRemainingAtStart = this.pantherResult.getTimeRemaining();
			this.timeElapsedDuringThisSession = 0;
			this.timeLabel.setText("Time Remaining: " + pse.util.general.Utilities.formatMillisecondsAsTimeString(this.timeRemainingAtStart));
			this.launchProgress.finishInitializeResult();

			// set up and launch Packet Tracer instance
			this.launchProgress.startFindIpcPort();
			int ipcPort = PacketTracer.findOpenIpcPort(39000);
			this.launchProgress.finishFindIpcPort();
			// A non-positive port means none was found, and launch stops with NoIpcPort.
			if (ipcPort <= 0)
			{
				throw new ApplicationError.NoIpcPort();
			}
			this.packetTracer = new PacketTracer("localhost", ipcPort, false);

			this.launchProgress.startLaunchPacketTracer();
			this.packetTracer.launch(this.applet.getLocator());
			this.launchProgress.finishLaunchPacketTracer();

			this.launchProgress.startConnectPacketTracer();
			this.packetTracer.connect();
			// Cleared only after a successful connect, so a failed launch leaves close detection
			// off.
			this.packetTracerClosed = false; // enable automatic detection of PT closings
			this.launchProgress.finishConnectPacketTracer();

			this.launchProgress.startDisablePacketTracer();
			// The interface stays disabled through the version check and the file load;
			// enableInterface turns it back on below.
			this.packetTracer.disableInterface();
			this.checkPacketTracerVersion(this.pantherResult);
			this.launchProgress.finishDisablePacketTracer();

			this.launchProgress.startLoadPka();
			final byte[] pkaBytes;
			try
			{
				pkaBytes = this.pantherResult.getLatestPkaBytes();
			}
			catch (Throwable t)
			{
				pse.util.general.Utilities.check(t);
				throw new ApplicationError.NoPka(t);
			}
			SimpleBlock onLoadPkaBytes = new SimpleBlock()
			{
				public Object evaluate() throws Exception
				{
					return ExamWorker.this.packetTracer.loadBytes(pkaBytes, "Academy Connection Assessment");
				}
			};
			// Runs the load under a limit in milliseconds; 120 seconds gives 120000. A timeout or
			// interrupt raises PkaVersion, a thrown error raises NoPka, and a false or null return
			// raises PkaVersion.
			GuaranteedAction gaLoadPkaBytes = new GuaranteedActionStrict("Load PKA Bytes", this.maximumPkaLoadTimeInSeconds * 1000, onLoadPkaBytes, true);
			gaLoadPkaBytes.run();
			boolean timedOut = gaLoadPkaBytes.timedOut() || gaLoadPkaBytes.interrupted();
			if (timedOut)
			{
				throw new ApplicationError.PkaVersion();
			}
			else if (gaLoadPkaBytes.erroredOut())
			{
				Throwable t = gaLoadPkaBytes.getThrowable();
				pse.util.general.Utilities.check(t);
				throw new ApplicationError.NoPka(t);
			}
			else
			{
				// bytes have been passed PT, but need to wait for success indicator
				Boolean result = (Boolean) gaLoadPkaBytes.getReturnValue();
				boolean loadSuccessful = result == null ? false : result.booleanValue();
				if (loadSuccessful == false || result == null)
				{
					throw new ApplicationError.PkaVersion();
				}
			}

			// wait until Packet Tracer reports the loaded file as a PKA, up to the maximum load time
			for (int secondNum = 1; secondNum <= this.maximumPkaLoadTimeInSeconds; secondNum++)
			{
				if (this.packetTracer.isPka())
				{
					break;
				}
				pse.util.general.Utilities.guaranteedSleep(1000L);
			}
			if (!this.packetTracer.isPka())
			{
				throw new ApplicationError.PkaVersion();
			}
			this.launchProgress.finishLoadPka();

			this.launchProgress.startEnablePacketTracer();
			this.packetTracer.enableInterface();
			this.packetTracer.customizeInterfaceForSummativeExam();
			this.pantherResult.getSession().fillInClientTime(Calendar.getInstance());
			// The process receives the same remaining time the applet clock starts from.
			this.packetTracer.setCountUp(this.pantherResult.getTimeRemaining());
			// Lets the clock and autosave ticks, which have run since init, start doing work.
			this.timersOn = true;
			this.launchProgress.finishEnablePacketTracer();
			this.packetTracerWatcher.enable();
			this.launchProgress.end();
			this.progressBar.setVisible(false);

			// Waits one second before enabling the buttons; launchCompleted then lets start()
			// re-check the server state.
			pse.util.general.Utilities.guaranteedSleep(1000L);
			this.submitButton.setEnabled(true);
			this.interruptButton.setEnabled(true);
			this.launchCompleted = true;
		}
		catch (Throwable t)
		{
			Utilities.logPrintln("ExamWorker launch() t = " + t);
			this.handleTopLevelThrowable(t);
		}
	}

	protected boolean packetTracerAvailable()
	{
		// False once the field is null, once the process is marked closed, or when it reports
		// itself down.
		boolean available = this.packetTracer != null && !this.packetTracerClosed && this.packetTracer.isUp();
		return available;
	}

	protected void packetTracerClosed()
	{
		// Because we can get multiple errors at close connection time, make sure we
		// only try and handle the close once
		if ((this.submitNeedsPt || this.timersOn) && !this.packetTracerClosed)
		{
			this.timeLabel.setText("Lost connection to Packet Tracer ...");
			this.timersOn = false;
			this.submitNeedsPt = false;
			this.stopProgressWatchers();
			this.progressBar.setVisible(false);
			this.packetTracerClosed = true;
			this.disableWidgets();

			if (this.confirm("Warning: Packet Tracer Closed Improperly", Constants.PACKET_TRACER_CLOSED_MESSAGE))
			{
				this.createTimers();
				this.launchPacketTracer();
			}
			else
			{
				try
				{
					this.applet.getAppletContext().showDocument(this.xpass.getInterruptedURL());
				}
				catch (Throwable t)
				{
					this.handleTopLevelThrowable(t);
				}
			}
		}
	}

	protected void reconnectToXpass()
	{

		try
		{
			this.showGlassPaneMessage("<h1>Warning!</h1>\n" + "<p>There is a dialog box that requires your attention.</p>\n" + "<p>If you can't see it," + "click this window and the dialog box should appear.</p>\n"
					+ "<p>If that doesn't work, try minimizing windows until the dialog box becomes visible.</p>\n");

			// one hour
			long timeLimit = System.currentTimeMillis() + 3600 * 1000;

			// The timer advances the monitor by one per second, so at the one-hour limit it stands
			// at 3600 of 14400.
			int numberOfWaits = 14400;
			final ProgressMonitor pm = new ProgressMonitor(this.applet, "Trying to reconnect to the server ...", "Attempt #1", 0, numberOfWaits);
			TimerTask tt = new TimerTask()
			{
				protected int count = 0;

				@Override
				public void run()
				{
					pm.setProgress(this.count++);
				}
			};
			Timer timer = new Timer("Reconnection Timer", true);
			timer.schedule(tt, 1000L, 1000L);

			int attempt = 1;
			// try until we reconnect, the user cancels, or we time out
			while (true)
			{
				pm.setNote("Attempt #" + attempt++);
				if (this.xpass.reestablish())
				{
					timer.cancel();
					pm.close();
					this.init();
					this.start();
					break;
				}
				long now = System.currentTimeMillis();
				// if user cancels or we are timed out, forget about it
				if (pm.isCanceled() || now >= timeLimit)
				{
					timer.cancel();
					pm.close();
					this.exiting();
					this.allowCloseWindow();
					break;
				}
				// otherwise, try again after reasonable delay
				ThreadUtils.guaranteedSleep(5000L);
			}
		}
		finally
		{
			this.hideGlassPaneMessage();
		}
	}

	protected void reThrowXPassThrowable(Throwable t) throws Throwable
	{
		// Always throws. The four listed types pass through unchanged, and any other failure is
		// wrapped in XPassUnavailableException, so a plain transport error leads to the reconnect
		// dialog.
		pse.util.general.Utilities.check(t);
		if (t instanceof ApplicationError.AppletOvertaken || t instanceof ApplicationError.AssessmentComplete || t instanceof ApplicationError.SaveGeneration || t instanceof XPassUnavailableException)
		{
			throw t;
		}
		throw new XPassUnavailableException(t);
	}

	protected void secondElapsed(long timeElapsed)
	{
		// secondTimer can fire after timers are turned off, so have to check flag
		if (this.timersOn)
		{
			try
			{
				this.timeElapsedDuringThisSession += timeElapsed;
				long timeLeft = this.getCurrentTimeRemaining();
				if (timeLeft <= 0)
				{
					this.timeLabel.setText("Time Has Run Out");
					if (this.timeWarningDialog != null)
					{
						this.timeWarningDialog.dispose();
						this.timeWarningDialog = null;
					}

					// submit clears timersOn, so later ticks are ignored.
					this.submit(true);
				}
				else
				{
					String timeString = pse.util.general.Utilities.formatMillisecondsAsTimeString(timeLeft);
					this.timeLabel.setText("Time Remaining: " + timeString);
					if (timeLeft <= 600000L && this.warnAboutTimeRemaining)
					{
						this.warnAboutTimeRemaining = false;
						this.warnTimeLeft(timeString);
					}
				}
			}
			catch (Throwable t)
			{
				// secondTimer can fire after timers are turned off
				if (this.timersOn)
				{
					this.handleTopLevelThrowable(t);
				}
			}
		}
	}

	protected void showGlassPaneMessage(String message)
	{
		// Shows the overlay hint behind a modal dialog; each show is paired with
		// hideGlassPaneMessage in a finally block.
		this.overlayMessagePane.setText(message);
		this.applet.getGlassPane().setVisible(true);
	}

	protected void simpleError(String errorType, Throwable error, Map<String, String> details)
	{
		// If building the error URL fails, errorURL stays null and is still passed on.
		URL errorURL = null;
		try
		{
			errorURL = this.xpass.getGeneralErrorURL(this.applet.getDocumentBase(), errorType, error, details);
		}
		catch (Throwable t)
		{
			pse.util.general.Utilities.check(t);
		}
		this.simpleError(errorURL, errorType, error, details);
	}

	protected void simpleError(URL errorURL, String errorType, Throwable error, Map<String, String> details)
	{
		// Each teardown step sits in its own try, so a failure in one still lets the report and
		// the navigation happen. The warning dialog is the last resort when the page cannot be
		// opened.
		try
		{
			this.exiting();
		}
		catch (Throwable t)
		{
			pse.util.general.Utilities.check(t);
		}
		if (this.packetTracer != null)
		{
			try
			{
				this.packetTracer.shutDown();
			}
			catch (Throwable t)
			{
				pse.util.general.Utilities.checkSwallow(t);
			}
		}

		try
		{
			this.xpass.reportGeneralError(this.applet.getDocumentBase(), errorType, error, details);
		}
		catch (Throwable t)
		{
			pse.util.general.Utilities.check(t);
		}

		try
		{
			this.applet.getAppletContext().showDocument(errorURL);
		}
		catch (Throwable t)
		{
			pse.util.general.Utilities.check(t);
			this.warn("Fatal Error", "Unable to continue processing; no way to report error: " + errorType + ".\nMessage ID: AP-AS-001" + "\nError Message: " + t.getMessage());
		}
	}

	protected void stopProgressWatchers()
	{
		// Ends any progress tracker that was created, whichever operation was running.
		if (this.interruptProgress != null)
		{
			this.interruptProgress.end();
		}
		if (this.launchProgress != null)
		{
			this.launchProgress.end();
		}
		if (this.submitProgress != null)
		{
			this.submitProgress.end();
		}
	}

	protected void submit(boolean forceClose)
	{
		// submitNeedsPt is set before timersOn is cleared, so packetTracerClosed still reacts if
		// the process dies during submission. The work runs on a new thread so the event thread is
		// not blocked.
		this.submitNeedsPt = true;
		this.timersOn = false;
		this.disableWidgets();
		this.destroyTimers();
		this.timeLabel.setText("Submitting work, please wait...");
		// launch thread to submit Packet Tracer, do this to prevent the GUI from
		// locking up
		new Thread()
		{
			@Override
			public void run()
			{
				ExamWorker.this.submitPacketTracer();
			}
		}.start();
	}

	protected void submitPacketTracer()
	{
		// Same order as the interrupt path. finalSave's return value picks the submit page or the
		// unscorable page.
		try
		{
			this.submitProgress = new SubmitProgressImpl(this.progressBar);
			this.submitProgress.begin();
			this.progressBar.setVisible(true);

			this.addOptionalDelay("DELAY -- Before checking current assessment state");
			this.submitProgress.startSubmittingAssessment();
			this.checkAssessmentState();
			this.submitProgress.finishSubmittingAssessment();
			this.submitProgress.startDisablePacketTracer();
			this.packetTracer.disableInterface();
			this.submitProgress.finishDisablePacketTracer();

			SwingUtilities.invokeAndWait(new Runnable()
			{
				@Override
				public void run()
				{
					ExamWorker.this.applet.repaint();
				}
			});

			this.addOptionalDelay("DELAY -- Before saving user's XML");

			boolean scorable = this.finalSave();
			this.finalSaveDone = true;

			this.submitProgress.startClosePacketTracer();
			this.closePacketTracer();
			this.submittedSuccessfully = true;
			this.submitProgress.finishClosePacketTracer();
			this.submitProgress.startEndAssessment();
			this.exiting();
			this.addPreSubmitDelay();
			this.submitProgress.finishEndAssessment();
			this.submitProgress.end();
			this.progressBar.setVisible(false);
			this.applet.getAppletContext().showDocument(scorable ? this.xpass.getSubmitURL() : this.xpass.getUnscorableURL());
		}
		catch (Throwable t)
		{
			this.handleTopLevelThrowable(t);
		}
	}

	protected void warn(String title, String message)
	{
		try
		{
			this.showGlassPaneMessage("<h1>Warning!</h1>\n" + "<p>There is a dialog box that requires your attention.</p>\n" + "<p>If you can't see it," + "click this window and the dialog box should appear.</p>\n"
					+ "<p>If that doesn't work, try minimizing windows until the dialog box becomes visible.</p>\n");
			// Modal error dialog, always on top; this call blocks until the user dismisses it.
			JOptionPane optionPane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE);
			JDialog dialog = optionPane.createDialog(null, title);
			dialog.setAlwaysOnTop(true);
			dialog.setVisible(true);
			dialog.toFront();
		}
		finally
		{
			this.hideGlassPaneMessage();
		}
	}

	protected void warnNoSubmit()
	{
		this.warn("Work Not Submitted!", "Your exam results have not yet been submitted to Academy Connection." + "  You must submit them for your work to be scored and for your score to appear in your gradebook.");
	}

	protected void warnTimeLeft(String timeLeft)
	{
		// Runs on its own thread because the modal dialog would otherwise block the clock tick
		// that called it. The field lets secondElapsed dispose of the dialog if time runs out
		// while it is open.
		new Thread()
		{
			@Override
			public void run()
			{
				String message = Constants.fillIn("You have only FOO1 left -- after that time passes, your results will be submitted automatically by the simulation server." + "\n"
						+ "\n" + "Press OK to return to your activity.", timeLeft);
				JOptionPane optionPane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION);
				ExamWorker.this.timeWarningDialog = optionPane.createDialog(null, "Time Warning");
				ExamWorker.this.timeWarningDialog.setVisible(true);
				ExamWorker.this.timeWarningDialog.dispose();
				ExamWorker.this.timeWarningDialog = null;
			}
		}.start();
	}

	protected boolean xpassAvailable()
	{
		// False when XPass was never created or reports itself down; autosave is skipped then.
		boolean available = this.xpass != null && this.xpass.isUp();
		return available;
	}

	protected void xpassUnavailable(Throwable t)
	{
		// Stops the clock, progress and widgets, and shuts the process down without saving. On
		// Yes, it retries the server through reconnectToXpass; otherwise it tears down and shows
		// the close-window warning.
		this.timeLabel.setText("Lost connection to Academy Connection ...");
		this.timersOn = false;
		this.stopProgressWatchers();
		this.progressBar.setVisible(false);
		this.disableWidgets();
		if (this.packetTracer != null)
		{
			try
			{
				this.packetTracer.shutDown();
			}
			catch (Throwable t1)
			{
				pse.util.general.Utilities.checkSwallow(t1);
			}
		}
		if (this.packetTracerWatcher != null)
		{
			try
			{
				this.packetTracerWatcher.halt();
			}
			catch (Throwable t1)
			{
				pse.util.general.Utilities.checkSwallow(t1);
			}
		}
		this.packetTracerClosed = true;
		this.packetTracer = null;
		if (this.confirm("Warning: Academy Connection Assessment Server Unavailable", Constants.XPASS_UNAVAILABLE_MESSAGE))
		{
			this.reconnectToXpass();
		}
		else
		{
			this.exiting();
			this.allowCloseWindow();
		}
	}

}
