/*
 * Caches assessments, forms and tasks for the whole process, each in a static map keyed by vds
 * ident. Every access goes through a gate: takeCacheUpdateGate sets a flag under the monitor of
 * cacheUpdateGate, waiting while another caller holds it. releaseCacheUpdateGate clears the flag
 * in a finally block and wakes one waiter. Readers get either a single entry or a copy of a map
 * taken while the gate is held.
 */
package pse.assessment;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import pse.util.general.ErrorUtils;

public class AssessmentStore {
	protected static Map<String, PantherAssessment> assessments =
		new HashMap<String, PantherAssessment>();
	protected static Map<String, PantherForm> forms =
		new HashMap<String, PantherForm>();
	protected static Map<String, PantherTask> tasks =
		new HashMap<String, PantherTask>();
	/**
	 * True while some caller is between take and release; read and changed only inside
	 * synchronized blocks on cacheUpdateGate.
	 */
	protected static boolean cacheUpdateGateTaken = false;
	protected static final Object cacheUpdateGate =
		"Panther Assessments Cache Update Gate";
	protected static Logger logger =
		Logger.getLogger(AssessmentStore.class.getName());

	public static void add(
		Collection<PantherAssessment> newAssessments,
		Collection<PantherForm> newForms,
		Collection<PantherTask> newTasks)
	{
		try {
			takeCacheUpdateGate();
			for (PantherAssessment assessment : newAssessments) {
				// A later entry with the same vds ident replaces the earlier one; all three maps
				// are updated under one gate hold, so a reader sees the whole batch or none of it.
				assessments.put(assessment.getVdsIdent(), assessment);
			}
			for (PantherForm form : newForms) {
				forms.put(form.getVdsIdent(), form);
			}
			for (PantherTask task : newTasks) {
				tasks.put(task.getVdsIdent(), task);
			}
		}
		finally {	
			releaseCacheUpdateGate();
		}
	}
	
	public static PantherAssessment getAssessment(String assessmentVdsIdent) {
		PantherAssessment assessment = null;
		try {
			takeCacheUpdateGate();
			assessment = assessments.get(assessmentVdsIdent);
		}
		finally {	
			releaseCacheUpdateGate();
		}
		return assessment;
	}
	
	public static Map<String, PantherAssessment> getAssessmentMap() {
		// The copy is built under the gate and returned after release, so callers can use it
		// without holding the gate; the objects in it are shared, not copied.
		Map<String, PantherAssessment> result =
			new HashMap<String, PantherAssessment>();
		try {
			takeCacheUpdateGate();
			result.putAll(assessments);
		}
		finally {	
			releaseCacheUpdateGate();
		}
		return result;
	}

	public static PantherForm getForm(String formVdsIdent) {
		PantherForm form = null;
		try {
			takeCacheUpdateGate();
			form = forms.get(formVdsIdent);
		}
		finally {	
			releaseCacheUpdateGate();
		}
		return form;
	}

	public static Map<String, PantherForm> getFormMap() {
		Map<String, PantherForm> result =
			new HashMap<String, PantherForm>();
		try {
			takeCacheUpdateGate();
			result.putAll(forms);
		}
		finally {	
			releaseCacheUpdateGate();
		}
		return result;
	}
	
	public static PantherTask getTask(String taskVdsIdent) {
		PantherTask task = null;
		try {
			takeCacheUpdateGate();
			task = tasks.get(taskVdsIdent);
		}
		finally {	
			releaseCacheUpdateGate();
		}
		return task;
	}

	public static Map<String, PantherTask> getTaskMap() {
		Map<String, PantherTask> result =
			new HashMap<String, PantherTask>();
		try {
			takeCacheUpdateGate();
			result.putAll(tasks);
		}
		finally {	
			releaseCacheUpdateGate();
		}
		return result;
	}

	public static void initialize() throws Exception {
		logger.warning("Assessment Store initialized");
	}

	protected static void releaseCacheUpdateGate() {
		synchronized (cacheUpdateGate) {
			cacheUpdateGateTaken = false;
			try { cacheUpdateGate.notify(); }
				catch (Throwable e) { ErrorUtils.checkSwallow(e); }
		}
	}
	
	protected static void takeCacheUpdateGate() {
		synchronized (cacheUpdateGate) {
			if (cacheUpdateGateTaken) waitAndTakeCacheUpdateGate();
			else cacheUpdateGateTaken = true;		
		}
	}
	
	protected static void waitAndTakeCacheUpdateGate() {
		// Runs with the monitor already held by takeCacheUpdateGate; wait releases it until a
		// notify arrives, then the take is retried, which re-checks the flag and waits again if
		// another caller got the gate first.
		try { cacheUpdateGate.wait(); }
			catch (InterruptedException e) { }
			catch (Throwable e) { ErrorUtils.checkSwallow(e); }
		takeCacheUpdateGate();
	}	
	
}
