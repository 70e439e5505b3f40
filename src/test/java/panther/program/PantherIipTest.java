/*
 * Runs PantherIip as a program with an output path and the activity, assessment and task files
 * from the scoring folder, then checks the written HTML page for the points total, a feedback item
 * and a table row.
 */
package panther.program;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PantherIipTest {
	@TempDir
	File dir;

	@Test
	void writesTheIipPageWithScoresProficiencyAndFeedback() throws Exception {
		File out = new File(dir, "iip.html");
		// The output file comes first, followed by the activity, assessment and task files.
		Programs run = Programs.run("panther.program.PantherIip", out.getPath(), new File(Programs.SCORING, "activity.xml").getPath(),
			new File(Programs.SCORING, "assessment.xml").getPath(), new File(Programs.SCORING, "task.xml").getPath());
		assertEquals(0, run.exitCode, run.output);
		String html = Files.readString(out.toPath());
		assertTrue(html.contains("Total points: 3 of 7"), html);
		assertTrue(html.contains("<li>Name the devices: R2 is still called Router.</li>"), html);
		// The X in the third cell marks the Device names row, which links to its #PC1 anchor.
		assertTrue(html.contains("<tr><td><a href=\"#PC1\">Device names</a></td><td>&nbsp;</td><td>X</td>"), html);
	}
}
