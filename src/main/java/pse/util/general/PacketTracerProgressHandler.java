/*
 * Implements every PacketTracerProgress callback with an empty body, so it keeps no state and
 * reports nothing.
 */
package pse.util.general;

public class PacketTracerProgressHandler implements PacketTracerProgress {

	public void begin() {}
		
	@Override
	public void startDisablePacketTracer() {}
	
	@Override
	public void finishDisablePacketTracer() {}
	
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
	public void startClosePacketTracer() {}

	@Override
	public void finishClosePacketTracer() {}
	
	public void end() {}
	
}
