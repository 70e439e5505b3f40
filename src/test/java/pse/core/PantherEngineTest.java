/*
 * Tests PantherEngine scoring, IIP generation, page fill-ins and XML round trips against the files
 * in the scoring resource directory. The result helper loads the task and form into fields and
 * builds a Result whose compounds C1, C2 and C3 earn the given points. The scoring tests read
 * those fields, so result must be called before score.
 */
package pse.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pse.assessment.PantherForm;
import pse.assessment.PantherTask;
import pse.configuration.Content;
import pse.configuration.ContentString;
import pse.configuration.Page;
import pse.configuration.PageCollection;
import pse.model.ModelUtils;
import pse.result.CompoundObservable;
import pse.result.Result;

class PantherEngineTest {
	/**
	 * The path is relative to the working directory, so the tests expect to run from the project
	 * root.
	 */
	static final File SCORING = new File("src/test/resources/scoring");

	PantherTask task;
	PantherForm form;

	/** A result whose compounds earned the given points: C1, C2, C3. */
	Result result(int... points) throws Exception {
		// The task and form are reloaded on every call, so each test gets fresh objects with the
		// task added to the form.
		task = ModelUtils.getTaskFromTopLevelXml(new File(SCORING, "task.xml"), null);
		form = ModelUtils.getFormFromTopLevelXml(new File(SCORING, "assessment.xml"));
		form.addTask(task);
		Result result = new Result();
		for (int i = 0; i < points.length; i++) {
			CompoundObservable compound = new CompoundObservable();
			compound.setPantherIdent("C" + (i + 1));
			compound.setEarnedPoints(points[i]);
			result.getOrCreateCompoundEvidenceIdentification().addCompoundObservable(compound);
		}
		return result;
	}

	String proficiency(int points) throws Exception {
		// C1 earns 0, and C2 and C3 each earn the given points.
		Result scored = new PantherEngine().score(result(0, points, points), task, form);
		return scored.getVdsInfo().getVdsSmvs().get(0).getVdsProficiencyIdent();
	}

	@Test
	void theSmvsPointsFallInTheFormsProficiencyBands() throws Exception {
		// The proficiency steps from novice at 3 to partial at 4 and proficient at 7, so the band
		// edges lie between these values.
		assertEquals("novice", proficiency(3));
		assertEquals("partial", proficiency(4));
		assertEquals("proficient", proficiency(7));
	}

	@Test
	void scoringFailsWhenTheResultLacksACompoundOfTheSmv() throws Exception {
		Result withoutC3 = result(0, 3);
		// Because withoutC3 is built before the lambda runs, task and form are already set; the
		// engine must throw an Error whose message names <C3>.
		Error error = assertThrows(Error.class, () -> new PantherEngine().score(withoutC3, task, form));
		assertTrue(error.getMessage().contains("<C3>"), error.getMessage());
	}

	@Test
	void theIipIsMadeFromTheGivenPages() throws Exception {
		Result scored = new PantherEngine().score(result(0, 3, 3), task, form);
		PageCollection pages = new PageCollection();
		// The pages read from the resource supply the rest of the collection, and iip-main is then
		// added to it.
		pages.read("/iip-content.xml", new InputStreamReader(getClass().getResourceAsStream("/iip-content.xml")));
		pages.addPage(page("iip-main", "Form ${FORM_TITLE}"));
		// The ${FORM_TITLE} placeholder is filled from the form, and for this form that gives
		// "Device Names".
		assertEquals("Form Device Names", new PantherEngine().generateIip(scored, task, form, pages).trim());
	}

	@Test
	void aFillinWhoseValueHoldsItsOwnKeyIsFilledOnce() {
		PageCollection pages = new PageCollection();
		pages.getOrCreateDefaults();
		pages.addPage(page("p", "Task ${NAME}"));
		// The value contains its own key, so filling it again and again would never end; the
		// timeout stops the test if it loops.
		String filled = assertTimeoutPreemptively(Duration.ofSeconds(10), () -> pages.getPageContent("p", "${NAME}", "${NAME} again"));
		assertEquals("Task ${NAME} again", filled.trim());
	}

	@Test
	void topLevelFilesReadBack(@TempDir Path dir) throws Exception {
		String assessment = Files.readString(new File(SCORING, "assessment.xml").toPath());
		Path formFile = Files.writeString(dir.resolve("form.xml"),
				assessment.substring(assessment.indexOf("<assessmentform"), assessment.indexOf("</assessment>")));
		assertEquals("F1", ModelUtils.getFormFromTopLevelXml(formFile.toFile()).getVdsIdent());

		Result result = new Result();
		// "]]>" would end a CDATA section, so this checks that such HTML still reads back
		// unchanged.
		result.setIipHtml("<p>a]]>b</p>");
		Path resultFile = Files.writeString(dir.resolve("result.xml"), result.toXmlString());
		assertEquals("<p>a]]>b</p>", ((Result) ModelUtils.readTopLevelXml(resultFile.toFile())).getIipHtml().trim());
	}

	/** A page whose content is the one text. */
	static Page page(String id, String content) {
		Page page = new Page();
		page.setId(id);
		page.setContent(new Content());
		ContentString text = new ContentString();
		text.setContent(content);
		page.getContent().addContent(text);
		return page;
	}
}
