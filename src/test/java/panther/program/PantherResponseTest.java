/*
 * Runs PantherResponse as a program to write a response XML, either from an activity file or from
 * a simulator already running on a given port, and checks the written Result with assertResponse.
 * A file with no assessment model gives a message and no output file.
 */
package panther.program;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pse.model.ModelUtils;
import pse.pt.PacketTracer;
import pse.result.IosCommandEntry;
import pse.result.Result;

class PantherResponseTest {
	@TempDir
	File dir;

	/**
	 * Reads the written file back as a Result and checks three device names, R2's show run, the
	 * first IOS log entry, and that the latest pka bytes, decoded as UTF-8, score C3 at 3.
	 */
	static void assertResponse(File out) throws Exception {
		Result result = (Result) ModelUtils.readTopLevelXml(out);
		assertEquals(3, result.getWorkProduct().getNetworkConfiguration().getDeviceNames().size());
		assertTrue(result.getWorkProduct().getNetworkConfiguration().getConfiguration("R2", "show run").contains("hostname Router"));
		IosCommandEntry first = (IosCommandEntry) result.getWorkProduct().getIosLog().getEntries().get(0);
		assertEquals("hostname R1", first.getCommand().trim());
		assertTrue(new String(result.getLatestPkaBytes(), "UTF-8").contains("<observable name=\"C3\">3</observable>"));
	}

	@Test
	void writesTheResponseOfAFile() throws Exception {
		File out = new File(dir, "response.xml");
		Programs run = Programs.run("panther.program.PantherResponse", out.getPath(), new File(Programs.SCORING, "activity.xml").getPath());
		assertEquals(0, run.exitCode, run.output);
		assertResponse(out);
	}

	@Test
	void writesTheResponseOfARunningSimulatorAndLeavesItRunning() throws Exception {
		int port = PacketTracer.findOpenIpcPort(39100);
		PacketTracer pt = new PacketTracer("localhost", port, true);
		pt.launch();
		try {
			pt.connect();
			pt.fileOpen(new File(Programs.SCORING, "activity.xml").getCanonicalPath());
			// Ending this test's session while the process stays up lets the program connect on
			// the same port.
			pt.shutDownSession();
			File out = new File(dir, "response.xml");
			// A port number in place of a file path makes the program read from the running
			// simulator.
			Programs run = Programs.run("panther.program.PantherResponse", out.getPath(), String.valueOf(port));
			assertEquals(0, run.exitCode, run.output);
			assertResponse(out);
			// The program must leave the simulator running after writing its response.
			assertTrue(pt.getPacketTracerProcess().isAlive());
		} finally {
			pt.getPacketTracerProcess().destroy();
			// waitFor holds the test until the destroyed process has actually ended.
			pt.getPacketTracerProcess().waitFor();
		}
	}

	@Test
	void saysSoWhenTheModelCannotBeEvaluated() throws Exception {
		File out = new File(dir, "response.xml");
		Programs run = Programs.run("panther.program.PantherResponse", out.getPath(), new File(Programs.SCORING, "no-model.xml").getPath());
		assertTrue(run.output.contains("could not evaluate the activity's assessment model"), run.output);
		// No output file is written when the model cannot be evaluated.
		assertTrue(!out.exists());
	}
}
