/*
 * Declares progress callbacks for interrupting an assessment, extending PacketTracerProgress with
 * begin and end around paired start and finish notifications for each stage.
 */
package pse.util.general;

public interface InterruptProgress extends PacketTracerProgress {
	public void begin ();

	public void startInterruptingAssessment ();
	public void finishInterruptingAssessment ();

	public void startCloseSession ();
	public void finishCloseSession ();

	public void startXmlGeneration ();
	public void finishXmlGeneration ();

	public void startXmlSubmission ();
	public void finishXmlSubmission ();

	public void startEndAssessment ();
	public void finishEndAssessment ();

	public void end ();

}
// end of InterruptProgress.java
