package panther.pep;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The instructor's page, from the host example, with the exam server and simulator stand-ins. */
class IipLaunchWorkerTest {

	@Test
	void theButtonLaunchesTheSimulatorWithTheStudentsLatestFile() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "the host puts the applet in a frame: needs a display (Xvfb)");
		ExamPage page = ExamPage.open("panther.pep.IipLaunchWorker", "iip");
		try {
			IipLaunchWorker worker = page.worker();
			// The assertions below rely on the click having finished the launch before
			// invokeAndWait returns.
			SwingUtilities.invokeAndWait(() -> worker.launchButton.doClick());
			// the student's file (exam-session.xml) has R2 still named Router
			assertTrue(worker.packetTracer.isPka());
			assertTrue(worker.packetTracer.getRunningConfig("R2").contains("hostname Router"));
		} finally {
			page.close();
		}
	}
}
