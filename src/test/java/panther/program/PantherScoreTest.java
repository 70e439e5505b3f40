/*
 * Runs the scoring program in its own JVM on the activity and task files under the scoring
 * resources, then reads back the result XML it wrote and checks the points for compounds,
 * primaries and the accumulated values. A second run adds a task ident that no task has and
 * expects a nonzero exit with a message naming that ident.
 */
package panther.program;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pse.model.ModelUtils;
import pse.result.CompoundEvidenceIdentification;
import pse.result.Result;

class PantherScoreTest {
	@TempDir
	File dir;

	@Test
	void scoresEachCompoundFromTheObservableValues() throws Exception {
		File out = new File(dir, "result.xml");
		// The output path comes first, ahead of the activity and task files, so the result is read
		// back from that temp file.
		Programs run = Programs.run("panther.program.PantherScore", out.getPath(),
			new File(Programs.SCORING, "activity.xml").getPath(), new File(Programs.SCORING, "task.xml").getPath());
		// The program's captured output is the failure message, so a crash shows the program's own
		// log.
		assertEquals(0, run.exitCode, run.output);
		Result result = (Result) ModelUtils.readTopLevelXml(out);
		CompoundEvidenceIdentification compounds = result.getCompoundEvidenceIdentification();
		assertEquals(0, compounds.getCompoundObservableByPantherIdent("C1").getEarnedPoints());
		assertEquals(4, compounds.getCompoundObservableByPantherIdent("C1").getPossiblePoints());
		assertEquals(3, compounds.getCompoundObservableByPantherIdent("C3").getEarnedPoints());
		assertFalse(result.getPrimaryEvidenceIdentification().getPrimaryObservableByPantherIdent("P2").getCorrect());
		assertEquals(3, result.getEvidenceAccumulation().getSmvs().get(0).getEarnedPoints());
		assertEquals(7, result.getEvidenceAccumulation().getSmvs().get(0).getPossiblePoints());
	}

	@Test
	void saysWhenTheTaskIdentNamesNoTask() throws Exception {
		File out = new File(dir, "result.xml");
		// The fourth argument, T9, is a task ident that task.xml does not contain.
		Programs run = Programs.run("panther.program.PantherScore", out.getPath(),
			new File(Programs.SCORING, "activity.xml").getPath(), new File(Programs.SCORING, "task.xml").getPath(), "T9");
		assertNotEquals(0, run.exitCode);
		assertTrue(run.output.contains("No task matching task ident T9"), run.output);
	}
}
