/*
 * Drives the exam page (ExamWorker) in the applet host against an exam server session and a
 * launched simulator: countdown and auto save, submit, interrupt, a simulator that stops, and a
 * version below the minimum. Each test opens its own page under a distinct session id, and the
 * page field lets close end it together with any simulator it started. Dialogs and buttons are
 * found by walking the open Swing windows.
 */
package panther.pep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import panther.util.general.Constants;


/** The exam page, from the host example, with the exam server and simulator stand-ins. */
class ExamWorkerTest {
	/**
	 * Set by launch or directly by a test; it stays null when the display assumption skips the
	 * test, so close checks for null.
	 */
	ExamPage page;

	@BeforeEach
	void needsDisplay() {
		assumeTrue(System.getenv("DISPLAY") != null, "the host puts the applet in a frame: needs a display (Xvfb)");
	}

	@AfterEach
	void close() {
		if (page != null)
			page.close();
	}

	/** Opens the exam page and waits for the launch to complete (the buttons are enabled). */
	ExamWorker launch(String sessionId) throws Exception {
		// An auto-save interval of 1500 ms makes an auto save happen within the test's waits.
		page = ExamPage.open("panther.pep.ExamWorker", sessionId, "autosaveintervalinmilliseconds", "1500");
		ExamWorker worker = page.worker();
		// Polls once a second for up to 120 seconds; the time label text is the failure message,
		// so a stalled launch shows where it stopped.
		for (int i = 0; i < 120 && !worker.launchCompleted; i++)
			Thread.sleep(1000);
		assertTrue(worker.launchCompleted, worker.timeLabel.getText());
		return worker;
	}

	long secondsLeft(ExamWorker worker) {
		// Takes the trailing minutes:seconds of the label; a label ending "29:45" gives 29 * 60 +
		// 45 = 1785.
		Matcher m = Pattern.compile("(\\d+):(\\d\\d)$").matcher(worker.timeLabel.getText());
		assertTrue(m.find(), worker.timeLabel.getText());
		return Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2));
	}

	@Test
	void launchCountdownAutoSaveAndSubmit() throws Exception {
		ExamWorker worker = launch("exam-submit");
		// the simulator holds the session's file (exam-session.xml: R2 still named Router)
		assertTrue(worker.packetTracer.isPka());
		assertTrue(worker.packetTracer.getRunningConfig("R2").contains("hostname Router"));
		// the countdown starts from the session's time remaining (30 minutes) and goes down
		long first = secondsLeft(worker);
		// 1800 seconds is the session's 30 minutes; the lower bound of 1700 allows for the time
		// the launch took.
		assertTrue(first <= 1800 && first > 1700, worker.timeLabel.getText());
		Thread.sleep(2500);
		// After 2.5 seconds the countdown must have dropped by at least one second.
		assertTrue(secondsLeft(worker) < first, worker.timeLabel.getText());
		// an auto save reaches the server
		for (int i = 0; i < 20 && !"autosave".equals(page.session().lastSaveType); i++)
			Thread.sleep(500);
		// Up to twenty half-second polls give the 1500 ms auto save time to reach the server.
		assertEquals("autosave", page.session().lastSaveType);

		// The click runs on the event dispatch thread through invokeAndWait, as Swing components
		// require.
		SwingUtilities.invokeAndWait(() -> worker.submitButton.doClick());
		assertTrue(page.nextDocument().toString().contains("/PTSubmit.action?SESSION_ID=exam-submit"));
		assertEquals("submitted", page.session().phase);
		// The result the server stores holds the device configuration, checked through one of its
		// lines.
		assertTrue(page.session().result.contains("ip address 192.0.2.1 255.255.255.0"), page.session().result);
	}

	@Test
	void interruptSavesAndOpensInterrupted() throws Exception {
		ExamWorker worker = launch("exam-interrupt");
		SwingUtilities.invokeAndWait(() -> worker.interruptButton.doClick());
		assertTrue(page.nextDocument().toString().contains("/PTInterrupted.action?SESSION_ID=exam-interrupt"));
		// Interrupting saves with type autosave, and the stored result closes the sitting with its
		// sitting-end element.
		assertEquals("autosave", page.session().lastSaveType);
		assertTrue(page.session().result.contains("<sitting-end"), page.session().result);
	}

	@Test
	void aStoppedSimulatorBringsTheRelaunchQuestion() throws Exception {
		ExamWorker worker = launch("exam-stopped");
		// Killing the simulator process directly makes the worker notice the stop and ask whether
		// to relaunch.
		worker.packetTracer.getPacketTracerProcess().destroy();
		JDialog dialog = null;
		// Up to thirty 500 ms polls for a showing dialog with the closed-simulator title.
		for (int i = 0; i < 30 && (dialog = dialog(Constants.PACKET_TRACER_CLOSED_TITLE)) == null; i++)
			Thread.sleep(500);
		assertNotNull(dialog, "no relaunch question");
		AbstractButton no = button(dialog, "No");
		// Declining the relaunch sends the browser to the interrupted page.
		SwingUtilities.invokeAndWait(() -> no.doClick());
		assertTrue(page.nextDocument().toString().contains("/PTInterrupted.action?SESSION_ID=exam-stopped"));
	}

	@Test
	void aSimulatorBelowTheMinimumVersionOpensTheVersionErrorPage() throws Exception {
		// A minimum of 7.3 set as a page parameter makes the page open the version error page,
		// naming that requirement.
		page = ExamPage.open("panther.pep.ExamWorker", "exam-version", "minimumptversionspecific", "7.3");
		String url = page.nextDocument().toString();
		assertTrue(url.contains("errortype=higherptversion") && url.contains("requiredptversion=7.3"), url);
	}

	/**
	 * Returns the first showing JDialog whose title matches exactly, or null if there is none.
	 */
	static JDialog dialog(String title) {
		for (Window window : Window.getWindows())
			if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog) window).getTitle()))
				return (JDialog) window;
		return null;
	}

	/**
	 * Searches nested containers depth first for a button whose text matches exactly; returns null
	 * if none is found.
	 */
	static AbstractButton button(Container container, String text) {
		for (Component component : container.getComponents()) {
			if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText()))
				return (AbstractButton) component;
			if (component instanceof Container) {
				AbstractButton found = button((Container) component, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
