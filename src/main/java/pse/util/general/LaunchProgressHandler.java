/*
 * Implements every LaunchProgress callback as an empty method, so reporting launch stages to it
 * has no effect and it keeps no state; a subclass can override only the stages it needs.
 */
package pse.util.general;

public class LaunchProgressHandler implements LaunchProgress {
	
	/**
	 * begin and end do nothing, like every other callback here, so calling them twice or out of
	 * order is harmless.
	 */
	@Override
	public void begin() {}
	
	/**
	 * Assessment initialization
	 */
	@Override
	public void startLaunchingAssessment() { }
	
	@Override
	public void finishLaunchingAssessment() { }

	/*
	 * Sub-stages within assessment initialization
	 */
	@Override
	public void startGetSessionInfo() {}
	
	@Override
	public void finishGetSessionInfo() {}

	@Override
	public void startInitializeResult() {}
	
	@Override
	public void finishInitializeResult() {}

	@Override
	public void startFindIpcPort() {}
	
	@Override
	public void finishFindIpcPort() {}

	@Override
	public void startLaunchPacketTracer() {}
	
	@Override
	public void finishLaunchPacketTracer() {}

	@Override
	public void startConnectPacketTracer() {}
	
	@Override
	public void finishConnectPacketTracer() {}
	
	/**
	 * This pair overrides LaunchProgress's own declaration; the class does not implement
	 * PacketTracerProgress.
	 */
	@Override
	public void startDisablePacketTracer() {}
	
	@Override
	public void finishDisablePacketTracer() {}
	
	@Override
	public void startLoadPka() {}
	
	@Override
	public void finishLoadPka() {}
	
	@Override
	public void startEnablePacketTracer() {}
	
	@Override
	public void finishEnablePacketTracer() {}
	
	@Override
	public void end() {}
}
