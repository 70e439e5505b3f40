package panther.program;

import java.io.File;
import java.util.Calendar;

import pse.assessment.PantherForm;
import pse.assessment.PantherTask;
import pse.core.PantherEngine;
import pse.pt.PacketTracer;
import pse.result.Result;
import pse.result.Session;
import pse.result.SessionEnd;
import pse.result.SessionEvent;
import pse.result.SessionStart;
import pse.result.SittingEnd;
import pse.result.SittingStart;
import pse.result.XpassSession;
import pse.util.general.FileUtils;

/**
 * Base of the scoring programs: the session a response is extracted under, the engine, and the
 * writing of the output.
 */
public abstract class AbstractScore {
	/**
	 * A session that starts and ends now, with one sitting in the running simulator.
	 */
	protected Session createSimpleDefaultSession(PacketTracer pt) {
		// One instant for all four events, so the session and its sitting start and end at the
		// same time.
		Calendar now = Calendar.getInstance();
		Session session = new Session();
		session.addEvent(stamp(new SessionStart(), now));

		// Cast because stamp returns the SessionEvent it was given.
		SittingStart sittingStart = (SittingStart) stamp(new SittingStart(), now);
		sittingStart.setOsName(System.getProperty("os.name"));
		sittingStart.setOsVersion(System.getProperty("os.version"));
		sittingStart.setPtVersion(pt.getVersion());
		session.addEvent(sittingStart);

		session.addEvent(stamp(new SittingEnd(), now));
		session.addEvent(stamp(new SessionEnd(), now));
		return session;
	}

	/**
	 * The simple default session, naming the form, its assessment, the task it is taken for and
	 * the user who runs the program.
	 */
	protected Session createDefaultSession(PantherForm form, PantherTask task, PacketTracer pt) {
		Session session = createSimpleDefaultSession(pt);
		XpassSession xpassSession = session.getXpassSession();
		xpassSession.setVdsFormId(form.getVdsIdent());
		// A form without an assessment leaves the assessment GUID unset.
		if (form.getAssessment() != null) {
			xpassSession.setVdsAssessmentGuid(form.getAssessment().getVdsIdent());
		}
		xpassSession.setVdsTaskGuid(task.getVdsIdent());
		// The user id is the local account name from user.name.
		xpassSession.setVdsUserId(System.getProperty("user.name"));
		return session;
	}

	protected PantherForm createDefaultForm(PantherTask task) {
		return PantherForm.createDefaultForm(task);
	}

	protected PantherEngine instantiateEngine() {
		return new PantherEngine();
	}

	protected void writeResult(File file, Result result) throws Exception {
		writeFile(file, result.toXmlStringWithDocType());
	}

	protected void writeFile(File file, String content) throws Exception {
		FileUtils.writeFile(file, content);
	}

	/**
	 * Every event stamped in one session gets the same Calendar instance for both its client and
	 * server time.
	 */
	private static SessionEvent stamp(SessionEvent event, Calendar now) {
		event.setClientTime(now);
		event.setServerTime(now);
		return event;
	}
}
