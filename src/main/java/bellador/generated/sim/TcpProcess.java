package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

/**
 * TcpProcess class is an Object that is created from RLTV Messages, that are
 * sent by the Server Side. These represent the Tcp protocol connection related
 * objects.
 *
 */
public class TcpProcess extends Process {

	/**
	 * No values are cached. Every accessor forwards a request named after the method, so each call
	 * goes through the session.
	 */
	public TcpProcess(IPCFactory fc, PacketTracerSession sess, IPCMessageLTV msg) {
		super(fc, sess, msg);
	}
	/** Retrieves MSS set by the User */
	public Short getUserDefinedMSS() { 
		return getShort("getUserDefinedMSS");
	}
	/** Sets the MSS value entered by the user.
@param mss A MSS value
*/ 
	public void setUserDefinedMSS(Short mss) { 
		// mss is unboxed before sending, so a null value throws NullPointerException here and
		// nothing is sent.
		send("setUserDefinedMSS", mss.shortValue());
	}
	/** Retrieves the window size set by the User 
@return The size of the window
*/
	public int getUserDefinedWindowSize() { 
		return getInt("getUserDefinedWindowSize");
	}
	/** Checks if the Nagle Algorithm is enabled or not 
@return boolean indicating if Nagle Algorithm is enabled or not
*/
	public boolean isNagleEnabled() { 
		return getBool("isNagleEnabled");
	}
	/** Sets Nagle Algorithm.
@param nagle If true, enable Nagle and otherwise disable.
*/ 
	public void setNagleEnabled(boolean nagle) { 
		send("setNagleEnabled", nagle);
	}
	/** Gets the Nagle Waiting Interval value
@return The Nagle Waiting Interval value
*/
	public int getNagleWaitingInterval() { 
		return getInt("getNagleWaitingInterval");
	}
	/** Sets the Nagle Waiting Interval value.
@param interval Nagle Waiting Interval value
*/ 
	public void setNagleWaitingInterval(int interval) { 
		send("setNagleWaitingInterval", interval);
	}
	
}
