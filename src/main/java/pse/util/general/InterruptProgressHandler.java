/*
 * Implements every InterruptProgress callback with an empty body, so an instance reports nothing,
 * keeps no state and ignores every count it is given. A subclass can override just the stages it
 * wants to observe and inherit no-ops for the rest. Nothing here checks that start and finish
 * calls pair up or arrive in order.
 */
package pse.util.general;

public class InterruptProgressHandler implements InterruptProgress {

	@Override
	public void begin() {}
	
	@Override
	public void startInterruptingAssessment() {}

	@Override
	public void finishInterruptingAssessment() {}
	
	@Override
	public void startDisablePacketTracer() {}
	
	@Override
	public void finishDisablePacketTracer() {}
	
	@Override
	public void startCloseSession() {}
	
	@Override
	public void finishCloseSession() {}
	
	/**
	 * The total passed here is discarded, as is the running count later passed to
	 * inProcessWorkProductExtractionConfigs.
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
	
	@Override
	public void end() {}

}
