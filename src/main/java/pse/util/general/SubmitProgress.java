/*
 * Extends PacketTracerProgress with the callbacks of an assessment submission, so an
 * implementation must also provide the disable, work product extraction and close stages declared
 * there. begin and end bracket the run, one start/finish pair covers the whole submission, and
 * sub-stage pairs follow. Nothing in the interface enforces pairing or order.
 */
package pse.util.general;

public interface SubmitProgress extends PacketTracerProgress {
	
	public void begin();
	
	/**
	 * Assessment submission
	 */
	public void startSubmittingAssessment();
	
	public void finishSubmittingAssessment();

	/*
	 * Sub-stages within assessment submission
	 */
	public void startCloseSession();

	public void finishCloseSession();

	public void startGetActivityFile();

	public void finishGetActivityFile();

	public void startCreateResult();
	
	public void finishCreateResult();

	/**
	 * The presentation, WPF, primary evidence and compound evidence stages each take a total at
	 * start and a running count at each in-process call, the same shape as
	 * ProgressCalculator.startStep(int, int) followed by inProgressStep(int).
	 */
	public void startPresentationExtraction(int numberOfPresentationFiles);

	public void inProcessPresentationExtraction(int numberDone);

	public void finishPresentationExtraction();

	public void startScriptEngineEvaluation();

	public void finishScriptEngineEvaluation();

	public void startGetProficiencyXml();

	public void finishGetProficiencyXml();

	public void startWpfExtraction(int numberOfWpfs);

	public void inProcessWpfExtraction(int numberDone);

	public void finishWpfExtraction();

	public void startPrimaryEvidenceExtraction(int numberOfPrimaryEvidenceFiles);

	public void inProcessPrimaryEvidenceExtraction(int numberDone);

	public void finishPrimaryEvidenceExtraction();

	public void startCompoundEvidenceExtraction(int numberOfCompoundEvidenceFiles);

	public void inProcessCompoundEvidenceExtraction(int numberDone);

	public void finishCompoundEvidenceExtraction();

	public void startXmlGeneration();

	public void finishXmlGeneration();

	public void startXmlSubmission();

	public void finishXmlSubmission();

	public void startEndAssessment();

	public void finishEndAssessment();

	public void end();
	
}
