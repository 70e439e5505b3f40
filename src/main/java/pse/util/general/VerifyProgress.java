package pse.util.general;

/**
 * <p>This interface provides a simple interface for running a series of state changes on a GUI
 * thread, possibly allowing a progress bar to be updated while it is running.</p>
 * 
 * @see VerifyProgressHandler
 */
public interface VerifyProgress {
	/**
	 * Steps come as start/finish pairs between begin and end, so a listener can mark each step as
	 * running and then as done.
	 */
	public abstract void begin();
	public abstract void startPreparation();
	public abstract void finishPreparation();
		
	public abstract void startFindPacketTracer();
	public abstract void finishFindPacketTracer();
	
	public abstract void startFindPtaFile();
	public abstract void finishFindPtaFile();
	
	public abstract void startFindIpcPort();
	public abstract void finishFindIpcPort();
	
	public abstract void startLaunchPacketTracer();
	public abstract void finishLaunchPacketTracer();
	
	public abstract void startConnectPacketTracer();
	public abstract void finishConnectPacketTracer();
	
	public abstract void startCheckPacketTracerVersion();
	public abstract void finishCheckPacketTracerVersion();
	
	public abstract void startClosePacketTracer();
	public abstract void finishClosePacketTracer();
	public abstract void end();
}
