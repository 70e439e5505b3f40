/*
 * Exercises the pre-exam ExamWarningWorker page and the version check behind it. The first test
 * opens the page in the applet host and expects a redirect to the general error page, since the
 * player authentication file is absent. The second launches a simulator, sets the worker's version
 * fields directly and calls checkPacketTracerVersion after each change to see which
 * ApplicationError, if any, it throws.
 */
package panther.pep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import org.junit.jupiter.api.Test;

import pse.pt.PacketTracer;
import pse.pt.PacketTracerUtils;
import pse.util.general.ApplicationError;
import quanevel.PacketTracerLocator;

/** The pre-exam page, from the host example, with the exam server and simulator stand-ins. */
class ExamWarningWorkerTest {

	@Test
	void theStandInInstallHasNoPlayerAuthenticationFile() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "the host puts the applet in a frame: needs a display (Xvfb)");
		ExamPage page = ExamPage.open("panther.pep.ExamWarningWorker", "warning");
		try {
			String url = page.nextDocument().toString();
			// The error page is chosen by the ptamissing error type with this session's id, and
			// the URL also carries the file name and the URL-encoded extensions folder.
			assertTrue(url.contains("/PTGeneralError.action?errortype=ptamissing&SESSION_ID=warning"), url);
			assertTrue(url.contains("&name=ptaplayer.pta&location=extensions%2Fptaplayer"), url);
		} finally {
			page.close();
		}
	}

	/** The version rules behind the check, against the version the simulator stand-in reports. */
	@Test
	void versionRules() throws Exception {
		PacketTracer simulator = new PacketTracer("localhost", PacketTracer.findOpenIpcPort(39500), true);
		try {
			simulator.launch(new PacketTracerLocator());
			simulator.connect();
			String version = simulator.getVersion();
			ExamWarningWorker worker = new ExamWarningWorker();
			worker.packetTracer = simulator;
			// Allows "5.3" and the first three characters of the reported version; for a version
			// "7.2.1" that prefix is "7.2".
			worker.allowedPtVersions = new String[] {"5.3", version.substring(0, 3)};
			worker.disallowedPtVersions = new String[] {};
			// With no minimum set and the version allowed, the check passes.
			worker.checkPacketTracerVersion();

			// A minimum equal to the full version passes, as does its major.minor form below.
			worker.minimumPtVersionSpecific = version;
			worker.checkPacketTracerVersion();
			// a minimum with no patch part
			worker.minimumPtVersionSpecific = PacketTracerUtils.getMajorVersion(version) + "." + PacketTracerUtils.getMinorVersion(version);
			worker.checkPacketTracerVersion();
			// one patch level higher than the simulator's
			worker.minimumPtVersionSpecific = PacketTracerUtils.getMajorVersion(version) + "." + PacketTracerUtils.getMinorVersion(version)
				+ "." + (PacketTracerUtils.getPatchVersion(version) + 1);
			// A minimum one patch level above the simulator's raises HigherMinimumPtVersionError;
			// once isContinued is set, the same case raises PacketTracerVersionReducedError
			// instead.
			assertThrows(ApplicationError.HigherMinimumPtVersionError.class, worker::checkPacketTracerVersion);
			worker.isContinued = true;
			assertThrows(ApplicationError.PacketTracerVersionReducedError.class, worker::checkPacketTracerVersion);
			// Clearing the minimum leaves only the allowed and disallowed lists in play.
			worker.minimumPtVersionSpecific = null;

			worker.disallowedPtVersions = new String[] {version};
			// A version in the disallowed list fails even though its prefix is allowed.
			assertThrows(ApplicationError.PacketTracerVersionProblem.class, worker::checkPacketTracerVersion);
			worker.disallowedPtVersions = new String[] {};
			worker.allowedPtVersions = new String[] {"5.3"};
			// A version whose prefix is not in the allowed list also fails.
			assertThrows(ApplicationError.PacketTracerVersionProblem.class, worker::checkPacketTracerVersion);
			// After these checks, JreInfo's ptVersion holds the version the simulator reported.
			assertEquals(version, quanevel.JreInfo.soleInstance().ptVersion().getDynamicValue());
		} finally {
			// shutDown runs in finally, so the simulator ends even when an assertion fails.
			simulator.shutDown();
		}
	}
}
