/*
 * Declares the callbacks a launch sequence reports to. Every method lacks arguments, so an
 * implementation learns which stage was reached but not how far it has gone.
 */
package pse.util.general;

public interface LaunchProgress {
	
	public void begin();
	
	/**
	 * Assessment initialization
	 */
	public void startLaunchingAssessment();
	
	public void finishLaunchingAssessment();
	
	/*
	 * Sub-stages within assessment initialization
	 */
	public void startGetSessionInfo();
	
	public void finishGetSessionInfo();

	public void startInitializeResult();

	public void finishInitializeResult();

	public void startFindIpcPort();

	public void finishFindIpcPort();

	public void startLaunchPacketTracer();

	public void finishLaunchPacketTracer();

	public void startConnectPacketTracer();

	public void finishConnectPacketTracer();
	
	/**
	 * This disable pair is declared here on its own: LaunchProgress does not extend
	 * PacketTracerProgress, which declares methods of the same signatures.
	 */
	public void startDisablePacketTracer();
	
	public void finishDisablePacketTracer();

	public void startLoadPka();

	public void finishLoadPka();

	public void startEnablePacketTracer();

	public void finishEnablePacketTracer();
	
	public void end();

}
