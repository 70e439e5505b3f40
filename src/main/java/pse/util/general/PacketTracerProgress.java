/*
 * Declares the Packet Tracer stages that SubmitProgress inherits by extending this interface:
 * disabling, three kinds of work product extraction, and closing.
 */
package pse.util.general;

public interface PacketTracerProgress {

	public void startDisablePacketTracer();
	
	public void finishDisablePacketTracer();
	
	/**
	 * Config and log extraction take a total at start and a count at each in-process call; bytes
	 * extraction takes none.
	 */
	public void startWorkProductExtractionConfigs(int numberOfConfigsToExtract);

	public void inProcessWorkProductExtractionConfigs(int numberDone);

	public void finishWorkProductExtractionConfigs();
	
	public void startWorkProductExtractionLog(int numberOfLinesToExtract);

	public void inProcessWorkProductExtractionLog(int numberDone);

	public void finishWorkProductExtractionLog();
	
	public void startWorkProductExtractionBytes();
	
	public void finishWorkProductExtractionBytes();
	
	public void startClosePacketTracer();

	public void finishClosePacketTracer();
	
}
