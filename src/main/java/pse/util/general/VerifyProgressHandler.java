/*
 * Implements every VerifyProgress callback with an empty body, so an instance can be passed where
 * progress reports are expected but nothing should happen, and a subclass need override only the
 * stages it cares about.
 */
package pse.util.general;

public class VerifyProgressHandler implements VerifyProgress {
	/**
	 * Each body returns at once, so any call order or repeated call has no effect.
	 */
	public void begin() {};
	public void startPreparation() {};
	public void finishPreparation() {};
		
	public void startFindPacketTracer() {};
	public void finishFindPacketTracer() {};
	
	public void startFindPtaFile() {};
	public void finishFindPtaFile() {};
	
	public void startFindIpcPort() {};
	public void finishFindIpcPort() {};
	
	public void startLaunchPacketTracer() {};
	public void finishLaunchPacketTracer() {};
	
	public void startConnectPacketTracer() {};
	public void finishConnectPacketTracer() {};
	
	public void startCheckPacketTracerVersion() {};
	public void finishCheckPacketTracerVersion() {};
	
	public void startClosePacketTracer() {};
	public void finishClosePacketTracer() {};
	public void end() {};

}
