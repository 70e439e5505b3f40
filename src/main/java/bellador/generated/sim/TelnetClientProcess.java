package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

/**
 * TelnetClientProcess class is an Object that is created from RLTV Messages, that are
 * sent by the Server Side. These represent the objects associated while communicating
 * using Telnet protocol.
 * 
 */
public class TelnetClientProcess extends Process {

	public TelnetClientProcess(IPCFactory fc, PacketTracerSession sess, IPCMessageLTV msg) {
		super(fc, sess, msg);
	}
	public IPAddress getDestination() { 
		// A null result is returned as null. Any non-IPAddress result throws ClassCastException
		// here.
		return (IPAddress) getObject("getDestination");
	}
	public void disconnect() { 
		send("disconnect");
	}
	
}
