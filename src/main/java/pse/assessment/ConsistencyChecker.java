/*
 * Callback interface for consistency checks: it looks up observables, tasks and files by ident,
 * receives reports of missing or mistyped references, and keeps a current task context.
 * Observables call the one-argument getObservable, while AssessmentSmv passes the task ident
 * explicitly.
 */
package pse.assessment;

public interface ConsistencyChecker {
	public void clearTaskContext();
    public String getCurrentTaskIdent();
    public AbstractAssessmentObservable getObservable(String observableIdent);
    public AbstractAssessmentObservable getObservable(String taskIdent, String observableIdent);
    public PantherTask getTask(String taskIdent);
    public boolean hasFile(String fileIdent);
    public void invalidObservableType(AssessmentSmv modelObject,
    	String taskIdent, String observableIdent, AbstractAssessmentObservable observable);
    public void missingFile(Network modelObject, String fileIdent);
    public void missingFile(TaskMetaData modelObject, String fileIdent);
    public void missingObservable(AbstractAssessmentObservable modelObject,
    	String observableIdent);
    public void missingObservable(AssessmentSmv modelObject, String taskIdent,
    	String observableIdent);
    public void missingTask(PantherForm modelObject, String taskIdent);
    public void setTaskContext(PantherTask task);
}
