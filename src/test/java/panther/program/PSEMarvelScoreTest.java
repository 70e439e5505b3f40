/*
 * Runs PSEMarvelScore both as a program on a grade request file and directly through
 * getObservableMap, checking the compound scores it derives from primary observables. request
 * reads the grade request text from the scoring folder, and score parses such text and returns the
 * observable map, so tests can edit the XML before scoring.
 */
package panther.program;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;

import pse.util.general.XmlUtils;

class PSEMarvelScoreTest {
	static String request() throws Exception {
		return Files.readString(Programs.SCORING.toPath().resolve("grade-request.xml"));
	}

	static Map<String, Object> score(String request) throws Exception {
		// The map is built from the pse-grade-request element, not from the document root.
		Node requestNode = XmlUtils.getChildNamed(XmlUtils.parseToDocument(request), "pse-grade-request");
		return new PSEMarvelScore().getObservableMap(requestNode);
	}

	@Test
	void printsTheObservablesOfAGradeRequest() throws Exception {
		Programs run = Programs.run("panther.program.PSEMarvelScore", request());
		// With P2 false, C1 scores 0 while C2 and C3 score 3, and the primaries are printed
		// together as one map.
		assertTrue(run.output.contains("Observable-out C1 value=0"), run.output);
		assertTrue(run.output.contains("Observable-out C2 value=3"), run.output);
		assertTrue(run.output.contains("Observable-out C3 value=3"), run.output);
		assertTrue(run.output.contains("Observable-out PRIMARY_OBSERVABLE value={P1=true, P2=false, P3=true}"), run.output);
	}

	@Test
	void printsTheUsageWithoutARequest() throws Exception {
		Programs run = Programs.run("panther.program.PSEMarvelScore");
		assertTrue(run.output.contains("Please pass the pse-grade-request XML String"), run.output);
		// Without a request argument the program prints its usage and exits with status 255.
		assertEquals(255, run.exitCode);
	}

	@Test
	void aLevelOneCompoundEarnsItsPointsOnlyWhenAllItsPrimariesAreTrue() throws Exception {
		// Setting P2 to true makes every primary that C1 refers to true, which earns C1's 4
		// points.
		String allTrue = request().replace("id=\"P2\" value=\"false\"", "id=\"P2\" value=\"true\"");
		assertEquals("4", score(allTrue).get("C1"));
		assertEquals("0", score(request()).get("C1"), "P2 is false");
		// "TRUE" in upper case is not the exact text true, so C1 stays at 0.
		String upperCase = request().replace("id=\"P2\" value=\"false\"", "id=\"P2\" value=\"TRUE\"");
		assertEquals("0", score(upperCase).get("C1"), "only the exact text true is true");
		// With every primary true, moving one reference to P9, which no primary has, still drops
		// C1 to 0.
		String unknownRef = allTrue.replace("<observable-ref panther-ident=\"P2\"/>", "<observable-ref panther-ident=\"P9\"/>");
		assertEquals("0", score(unknownRef).get("C1"), "a reference to no primary is false");
	}

	@Test
	void aHigherCompoundSumsThePointsItsCompoundsEarned() throws Exception {
		String allTrue = request().replace("id=\"P2\" value=\"false\"", "id=\"P2\" value=\"true\"");
		// C3 sums its compounds' points: 3 while C1 earns nothing, and 3 + 4 = 7 once C1 earns its
		// 4.
		assertEquals("3", score(request()).get("C3"));
		assertEquals("7", score(allTrue).get("C3"));
	}
}
