/*
 * Implements every SubmitProgress callback, including those inherited from PacketTracerProgress,
 * with an empty body. Reporting to an instance has no effect, all totals and counts are dropped,
 * and no state is kept, so calls may arrive in any order or be repeated without error. A subclass
 * can override just the stages it cares about.
 */
package pse.util.general;

public class SubmitProgressHandler implements SubmitProgress {
	
	@Override
	public void begin() {}
	
	@Override
	public void startSubmittingAssessment() {}

	@Override
	public void finishSubmittingAssessment() {}

	/*
	 * Sub-stages within assessment submission
	 */
	@Override
	public void startDisablePacketTracer() {}
	
	@Override
	public void finishDisablePacketTracer() {}
	
	@Override
	public void startCloseSession() {}
	
	@Override
	public void finishCloseSession() {}

	@Override
	public void startGetActivityFile() {}

	@Override
	public void finishGetActivityFile() {}

	@Override
	public void startCreateResult() {}

	@Override
	public void finishCreateResult() {}

	/**
	 * This method and the other work product extraction methods, along with the disable and close
	 * Packet Tracer pairs, come from PacketTracerProgress rather than being declared by
	 * SubmitProgress itself.
	 */
	@Override
	public void startWorkProductExtractionConfigs(int numberOfConfigsToExtract) {}

	@Override
	public void inProcessWorkProductExtractionConfigs(int numberDone) {}

	@Override
	public void finishWorkProductExtractionConfigs() {}
	
	@Override
	public void startWorkProductExtractionLog(int numberOfLinesToExtract) {}

	@Override
	public void inProcessWorkProductExtractionLog(int numberDone) {}

	@Override
	public void finishWorkProductExtractionLog() {}
	
	@Override
	public void startWorkProductExtractionBytes() {}
	
	@Override
	public void finishWorkProductExtractionBytes() {}

	@Override
	public void startPresentationExtraction(int numberOfPresentationFiles) {}

	@Override
	public void inProcessPresentationExtraction(int numberDone) {}

	@Override
	public void finishPresentationExtraction() {}

	@Override
	public void startScriptEngineEvaluation() {}

	@Override
	public void finishScriptEngineEvaluation() {}

	@Override
	public void startGetProficiencyXml() {}

	@Override
	public void finishGetProficiencyXml() {}

	/**
	 * WPF extraction, like presentation and both evidence stages, takes a total here and a count
	 * in its in-process call; both numbers are ignored.
	 */
	@Override
	public void startWpfExtraction(int numberOfWpfs) {}

	@Override
	public void inProcessWpfExtraction(int numberDone) {}

	@Override
	public void finishWpfExtraction() {}

	@Override
	public void startPrimaryEvidenceExtraction(int numberOfPrimaryEvidenceFiles) {}

	@Override
	public void inProcessPrimaryEvidenceExtraction(int numberDone) {}

	@Override
	public void finishPrimaryEvidenceExtraction() {}

	@Override
	public void startCompoundEvidenceExtraction(int numberOfCompoundEvidenceFiles) {}

	@Override
	public void inProcessCompoundEvidenceExtraction(int numberDone) {}

	@Override
	public void finishCompoundEvidenceExtraction() {}

	@Override
	public void startXmlGeneration() {}
	
	@Override
	public void finishXmlGeneration() {}
	
	@Override
	public void startXmlSubmission() {}
	
	@Override
	public void finishXmlSubmission() {}

	@Override
	public void startClosePacketTracer() {}

	@Override
	public void finishClosePacketTracer() {}
	
	@Override
	public void startEndAssessment() {}

	@Override
	public void finishEndAssessment() {}

	/**
	 * end does nothing, so a run that stops before reaching it leaves no state to clean up in this
	 * class.
	 */
	@Override
	public void end() {}

}
