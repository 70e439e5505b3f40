package bellador.ipc;

import apicore.message.IPAddress;
import apicore.message.IPCErrorLTV;
import apicore.message.IPCResponseLTV;
import apicore.message.IPV6Address;
import apicore.message.LTV;
import apicore.message.MACAddress;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;
import apicore.util.Logger;
import apicore.util.Pair;

import bellador.generated.IPCFactory;
import bellador.generated.enums.CommandStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for Java-side proxies of remote objects. accessMessage holds the calls that reach the
 * target. Every request built here starts with those calls and ends with one IPCCall for the
 * method being invoked. The fields are protected, so subclasses can see and reassign them.
 */
public abstract class IPCObject {
	protected IPCFactory ipcFactory;
	protected PacketTracerSession packetTracerSession;
	protected IPCMessageLTV accessMessage;

	/**
	 * Nothing is checked here. A null session surfaces only on the first request, and a null
	 * accessMessage is handed to addCalls on every request.
	 */
	public IPCObject(IPCFactory ipcFactory, PacketTracerSession packetTracerSession, IPCMessageLTV accessMessage) {
		this.ipcFactory = ipcFactory;
		this.packetTracerSession = packetTracerSession;
		this.accessMessage = accessMessage;
	}

	public IPCFactory getFactory() {
		return ipcFactory;
	}

	public PacketTracerSession getPacketTracerSession() {
		return packetTracerSession;
	}

	public IPCMessageLTV getAccessMessage() {
		return accessMessage;
	} 

	/**
	 * Implement IPC API Java method.
	 * 
	 * @return
	 */
	public String getClassName() {
		// Makes a single attempt with no wait limit. getClassNameWithChecking is the separate path
		// that retries on a separate thread.
		return getClassNameDirect();
	}

	/**
	 * This method is used internally by the IPC architecture. It may be useful in debugging contexts. 
	 * 
	 * @return
	 */
	protected String getClassNameDirect() {
		// A fresh message per call. The access calls go first and getClassName is appended after
		// them, the same order every request in this class uses.
		IPCMessageLTV call = new IPCMessageLTV();
		call.addCalls(accessMessage);
		call.addCall(new IPCCall("getClassName"));

		IPCResponseLTV stringReturn = sendMessageWithReturn(call);
		// Null when the reply was an "IPC Cache entry" error. Otherwise the value is cast to
		// String, which throws ClassCastException if the remote answered with another type.
		return stringReturn == null ? null : (String) stringReturn.getObjectValue();
	}

	/**
	 * Asks for the class name on a separate thread and, if no answer has
	 * arrived after 50 ms, tries again with the next attempt number.
	 * 
	 * @param attemptNumber
	 * 
	 * @return
	 */
	protected String getClassNameWithChecking(final int attemptNumber) {
		// Checked again before every attempt, retries included, so a session that shuts down while
		// retrying ends the loop. It is thrown as an Error rather than an Exception, so callers'
		// catch (Exception) blocks don't stop it.
		for (int attempt = attemptNumber; ; attempt++) {
		if (packetTracerSession.isShutdown()) {
			throw new Error("Packet Tracer Session shut down during call to getClassName()");
		}

		// Each attempt gets its own list. A late answer from an earlier attempt's thread lands in
		// that attempt's list and is never read here.
		final List<String> answer = new ArrayList<String>();

		Runnable getNameRunnable = new Runnable() {

			@Override
			public void run() {
				// Whatever getClassNameDirect returns is stored, including null after an "IPC
				// Cache entry" reply. An empty list therefore means no reply within the wait or a
				// worker that threw. A worker that throws just ends its thread and leaves the list
				// empty, which the caller treats as a failed attempt.
				answer.add(getClassNameDirect());
			}

		};
		// The thread is neither joined nor stopped. It keeps waiting for its reply after this
		// attempt gives up, so each failed attempt leaves one more worker running until its reply
		// arrives or it fails.
		new Thread(getNameRunnable).start();
		try {
			// The whole per-attempt budget is this fixed 50 ms sleep. Even an answer that arrives
			// in 1 ms costs the full 50 ms. An interrupt ends the sleep early and is dropped, with
			// the interrupt flag left cleared. The check below then runs at once and usually
			// counts as a failed attempt.
			Thread.sleep(50);
		} catch (InterruptedException ex) {
		}

		// No retry limit exists. Only an answer or a shut-down session ends the loop. Each
		// retry adds at least 50 ms, so 1000 failed attempts take about 50 s.
		if (answer.isEmpty() == true) {
			// Goes to standard output, not through Logger. The attempt number starts from whatever
			// the first caller passed.
			System.out.println("getClassName() failure on attempt #" + attempt);
			continue;
		}

		// May be null, when the reply was an "IPC Cache entry" error.
		return answer.get(0);
		}
	}

	/**
	 * Implement IPC API Java method.
	 * 
	 * @return the UUID of the Java IPCObject instance 
	 */

	public UUID getObjectUUID() {
		IPCMessageLTV call = new IPCMessageLTV();
		call.addCalls(accessMessage);
		// The remote name is getObjectUuid, spelled differently from this Java method. The string
		// is sent as is, so it must keep the remote spelling.
		call.addCall(new IPCCall("getObjectUuid"));

		IPCResponseLTV uuidReturn = sendMessageWithReturn(call);
		// The cast is to apicore.message.UUID, not java.util.UUID. The result is null on an "IPC
		// Cache entry" reply.
		return uuidReturn == null ? null : (UUID) uuidReturn.getObjectValue();
	}

	/**
	 * Send an IPC message with no expected return value.
	 * 
	 * @param msg
	 * 
	 */

	protected void sendMessage(IPCMessageLTV msg) {
		try {
			// Writes only; no reply is read. Only IOException is wrapped into IPCError. Any other
			// exception from write passes through unchanged.
			getPacketTracerSession().write(msg);
		} catch (IOException ioe) {
			throw new IPCError("Error during send of " + msg, ioe);
		}
	}

	/**
	 * Send an IPC message that returns an IPCResponseLTV.
	 * 
	 * @param msg
	 * @return
	 * 
	 */

	protected IPCResponseLTV sendMessageWithReturn(IPCMessageLTV msg) {
		try {
			// Blocks until the session hands back the single reply to msg. The reply's type
			// decides the outcome: a response is returned, an "IPC Cache entry" error gives null,
			// and anything else ends in IPCError.
			LTV resp = getPacketTracerSession().writeRead(msg);

			if (resp instanceof IPCResponseLTV) {
				// Every reply is logged at info level, so each call made through the send and get
				// helpers produces one log line holding the reply's text.
				Logger.info("Return value = " + resp);
				return (IPCResponseLTV)resp;
			} else if (resp instanceof IPCErrorLTV) {
				IPCErrorLTV error = (IPCErrorLTV)resp;

				// Compared ignoring case, so "ipc cache entry" matches as well. This is the only
				// null return. The send overloads pass it on unchanged, but the get helpers call a
				// value method on the reply straight away and so need a non-null reply.
				if (error.getErrorMessage().equalsIgnoreCase("IPC Cache entry")) {
					return null;  // An "IPC Cache entry" error yields no result rather than an exception
				} else {
					// The text carries the reply's message id in square brackets and the remote
					// error text in angle brackets, so both show up in the thrown error.
					throw new IPCError("IPC Interface Error:  [" + error.getMessageId() + "] <" + error.getErrorMessage() + ">");
				}
			} else {
				// Reached by any other LTV type and also by a null reply, since instanceof is
				// false for null.
				throw new IPCError("IPC Interface Error:  Unrecognized response message type: " + resp);			
			}
		} catch (Exception ioe) {
			throw new IPCError("Error during send of " + msg, ioe);
		}
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * There is no arguments to this message.
	 *
	 * @param _methodName
	 * @return
	 */
	public IPCResponseLTV send(String _methodName) {
		// Pattern used by every overload below: a fresh message, then the access calls, then one
		// IPCCall named _methodName. The name is sent unchecked, so it must be the remote
		// spelling.
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);
		msg.addCall(new IPCCall(_methodName));
		return sendMessageWithReturn(msg);
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is bool.
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, boolean _arg1) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		// Parameters are appended in call order, and that order is the order the remote receives.
		// Swapping two add lines sends the values in swapped positions.
		call.addBoolParameter(_arg1);	

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is bool,
     * second argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, boolean _arg1, boolean _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addBoolParameter(_arg1);
		call.addBoolParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is bool,
     * second argument is mven.IPAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, boolean _arg1, IPAddress _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addBoolParameter(_arg1);
		call.addIPAddressParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is double.
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, double _arg1) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addDoubleParameter(_arg1);	

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is double,
     * second argument is double,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, double _arg1, double _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addDoubleParameter(_arg1);
		call.addDoubleParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int.
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, int _arg1) {
		// An int literal such as 5 resolves here, not to the long or double overloads. A float
		// argument widens to double and goes to send(String, double).
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIntParameter(_arg1);	

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, int _arg1, boolean _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIntParameter(_arg1);
		call.addBoolParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is bool,
     * third argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, int _arg1, boolean _arg2, int _arg3) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIntParameter(_arg1);
		call.addBoolParameter(_arg2);
		call.addIntParameter(_arg3);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, int _arg1, int _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIntParameter(_arg1);
		call.addIntParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is int,
     * third argument is double,
     * fourth argument is int,
     * fifth argument is int,
     * sixth argument is int,
     * seventh argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @param _arg6
	 * @param _arg7
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, int _arg1, int _arg2, double _arg3, int _arg4, int _arg5, int _arg6, int _arg7) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIntParameter(_arg1);
		call.addIntParameter(_arg2);
		call.addDoubleParameter(_arg3);
		call.addIntParameter(_arg4);
		call.addIntParameter(_arg5);
		call.addIntParameter(_arg6);
		call.addIntParameter(_arg7);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is int,
     * third argument is double,
     * fourth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV sendQ(String _methodName, int _arg1, int _arg2, double _arg3, String _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIntParameter(_arg1);
		call.addIntParameter(_arg2);
		call.addDoubleParameter(_arg3);
		// addQStringParameter and addStringParameter are separate encodings, even though both
		// kinds of argument are documented as QString. In this class the method name decides which
		// one is used: sendQ variants use the Q form for their string arguments, and send variants
		// use the plain form.
		call.addQStringParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is int,
     * third argument is int,
     * fourth argument is int,
     * fifth argument is double,
     * sixth argument is int,
     * seventh argument is int,
     * eighth argument is int,
     * ninth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @param _arg6
	 * @param _arg7
	 * @param _arg8
	 * @param _arg9
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, int _arg1, int _arg2, int _arg3, int _arg4, double _arg5, int _arg6, int _arg7, int _arg8, int _arg9) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIntParameter(_arg1);
		call.addIntParameter(_arg2);
		call.addIntParameter(_arg3);
		call.addIntParameter(_arg4);
		call.addDoubleParameter(_arg5);
		call.addIntParameter(_arg6);
		call.addIntParameter(_arg7);
		call.addIntParameter(_arg8);
		call.addIntParameter(_arg9);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is int,
     * third argument is int,
     * fourth argument is int,
     * fifth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, int _arg1, int _arg2, int _arg3, int _arg4, int _arg5) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIntParameter(_arg1);
		call.addIntParameter(_arg2);
		call.addIntParameter(_arg3);
		call.addIntParameter(_arg4);
		call.addIntParameter(_arg5);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is int,
     * third argument is int,
     * fourth argument is int,
     * fifth argument is int,
     * sixth argument is double,
     * seventh argument is int,
     * eighth argument is int,
     * ninth argument is int,
     * tenth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @param _arg6
	 * @param _arg7
	 * @param _arg8
	 * @param _arg9
	 * @param _arg10
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, int _arg1, int _arg2, int _arg3, int _arg4, int _arg5, double _arg6, int _arg7, int _arg8, int _arg9, int _arg10) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIntParameter(_arg1);
		call.addIntParameter(_arg2);
		call.addIntParameter(_arg3);
		call.addIntParameter(_arg4);
		call.addIntParameter(_arg5);
		call.addDoubleParameter(_arg6);
		call.addIntParameter(_arg7);
		call.addIntParameter(_arg8);
		call.addIntParameter(_arg9);
		call.addIntParameter(_arg10);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, int _arg1, String _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIntParameter(_arg1);	
	    // Plain string encoding. sendQ(String, int, String) has the same Java parameters but uses
	    // addQStringParameter. Java cannot overload on identical parameter lists, so the two need
	    // different names.
	    call.addStringParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV sendQ(String _methodName, int _arg1, String _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIntParameter(_arg1);	
	    call.addQStringParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPAddress _arg1) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPAddressParameter(_arg1);	

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPAddress _arg1, int _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPAddressParameter(_arg1);	
		call.addIntParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is int,
     * third argument is bool,
     * fourth argument is int,
     * fifth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPAddress _arg1, int _arg2, boolean _arg3, int _arg4, String _arg5) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPAddressParameter(_arg1);	
		call.addIntParameter(_arg2);
		call.addBoolParameter(_arg3);	
		call.addIntParameter(_arg4);	
	    call.addStringParameter(_arg5);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is int,
     * third argument is int,
     * fourth argument is int,
     * fifth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPAddress _arg1, int _arg2, int _arg3, int _arg4, String _arg5) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPAddressParameter(_arg1);	
		call.addIntParameter(_arg2);
		call.addIntParameter(_arg3);
		call.addIntParameter(_arg4);	
	    call.addStringParameter(_arg5);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is int,
     * third argument is int,
     * fourth argument is int,
     * fifth argument is int,
     * sixth argument is int,
     * seventh argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @param _arg6
	 * @param _arg7
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPAddress _arg1, int _arg2, int _arg3, int _arg4, int _arg5, int _arg6, String _arg7) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPAddressParameter(_arg1);	
		call.addIntParameter(_arg2);
		call.addIntParameter(_arg3);
		call.addIntParameter(_arg4);
		call.addIntParameter(_arg5);
		call.addIntParameter(_arg6);	
	    call.addStringParameter(_arg7);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is int,
     * third argument is QString,
     * fourth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPAddress _arg1, int _arg2, String _arg3, String _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPAddressParameter(_arg1);	
		call.addIntParameter(_arg2);
	    call.addStringParameter(_arg3);
	    call.addStringParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is ::mvcore::IPAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPAddress _arg1, IPAddress _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPAddressParameter(_arg1);	
		call.addIPAddressParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is ::mvcore::IPAddress,
     * third argument is ::mvcore::IPAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPAddress _arg1, IPAddress _arg2, IPAddress _arg3) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPAddressParameter(_arg1);	
		call.addIPAddressParameter(_arg2);
		call.addIPAddressParameter(_arg3);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is ::mvcore::IPAddress,
     * third argument is ::mvcore::IPAddress,
     * fourth argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPAddress _arg1, IPAddress _arg2, IPAddress _arg3, boolean _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPAddressParameter(_arg1);	
		call.addIPAddressParameter(_arg2);
		call.addIPAddressParameter(_arg3);
		call.addBoolParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is ::mvcore::IPAddress,
     * third argument is ::mvcore::IPAddress,
     * fourth argument is QString,
     * fifth argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPAddress _arg1, IPAddress _arg2, IPAddress _arg3, String _arg4, boolean _arg5) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPAddressParameter(_arg1);	
		call.addIPAddressParameter(_arg2);
		call.addIPAddressParameter(_arg3);
		// Uses the plain string encoding for _arg4. No sendQ form takes these argument types.
		call.addStringParameter(_arg4);
		call.addBoolParameter(_arg5);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is ::mvcore::IPAddress,
     * third argument is ::mvcore::IPAddress,
     * fourth argument is QString,
     * fifth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPAddress _arg1, IPAddress _arg2, IPAddress _arg3, String _arg4, int _arg5) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPAddressParameter(_arg1);	
		call.addIPAddressParameter(_arg2);
		call.addIPAddressParameter(_arg3);
		call.addStringParameter(_arg4);
		call.addIntParameter(_arg5);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPAddress _arg1, String _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPAddressParameter(_arg1);	
	    call.addStringParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is QString,
     * third argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPAddress _arg1, String _arg2, boolean _arg3) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPAddressParameter(_arg1);	
	    call.addStringParameter(_arg2);
		call.addBoolParameter(_arg3);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is QString,
     * third argument is bool,
     * fourth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPAddress _arg1, String _arg2, boolean _arg3, int _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPAddressParameter(_arg1);	
	    call.addStringParameter(_arg2);
		call.addBoolParameter(_arg3);
		call.addIntParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPV6Address,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPV6Address _arg1) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPV6AddressParameter(_arg1);	

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPV6Address,
     * second argument is int,
     * third argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPV6Address _arg1, int _arg2, int _arg3) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPV6AddressParameter(_arg1);	
		call.addIntParameter(_arg2);
		call.addIntParameter(_arg3);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPV6Address,
     * second argument is int,
     * third argument is int,
     * fourth argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, IPV6Address _arg1, int _arg2, int _arg3, boolean _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addIPV6AddressParameter(_arg1);	
		call.addIntParameter(_arg2);
		call.addIntParameter(_arg3);
		call.addBoolParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is const std::vector<quint8>&,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV sendQ(String _methodName, List<Byte> _arg1, String _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		// Java bytes are signed, so an element above 127 is stored as its cast. For example,
		// (byte) 200 is -56, which has the same 8 bits.
		call.addByteListParameter(_arg1);	
	    call.addQStringParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is long,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, long _arg1) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		// Only a long-typed argument reaches this overload. An int argument picks send(String,
		// int), so sending a long needs 5L or a long variable.
		call.addLongParameter(_arg1);	

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is long,
     * second argument is long,
     * third argument is long,
     * fourth argument is long,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, long _arg1, long _arg2, long _arg3, long _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addLongParameter(_arg1);
		call.addLongParameter(_arg2);
		call.addLongParameter(_arg3);
		call.addLongParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::MACAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, MACAddress _arg1) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addMACAddressParameter(_arg1);	

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::MACAddress,
     * second argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, MACAddress _arg1, boolean _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addMACAddressParameter(_arg1);	
		call.addBoolParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::MACAddress,
     * second argument is int,
     * third argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, MACAddress _arg1, int _arg2, String _arg3) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addMACAddressParameter(_arg1);	
		call.addIntParameter(_arg2);
	    call.addStringParameter(_arg3);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::MACAddress,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, MACAddress _arg1, String _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addMACAddressParameter(_arg1);	
	    call.addStringParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is unsigned short,
     * second argument is ::mvcore::IPAddress,
     * third argument is ::mvcore::IPAddress,
     * fourth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, short _arg1, IPAddress _arg2, IPAddress _arg3, int _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		// A Java short holds -32768 to 32767, so a value above 32767 must be passed as its cast.
		// For example, (short) 40000 is -25536, with the same low 16 bits. An int literal in first
		// place does not compile here, because method calls do not narrow int to short.
		call.addShortParameter(_arg1);	
		call.addIPAddressParameter(_arg2);
		call.addIPAddressParameter(_arg3);
		call.addIntParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public IPCResponseLTV sendQ(String _methodName, String _arg1) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addQStringParameter(_arg1);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, boolean _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
		call.addBoolParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV sendQ(String _methodName, String _arg1, boolean _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addQStringParameter(_arg1);
		call.addBoolParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, int _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
		call.addIntParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV sendQ(String _methodName, String _arg1, int _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addQStringParameter(_arg1);
		call.addIntParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is int,
     * third argument is bool,
     * fourth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, int _arg2, boolean _arg3, int _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
		call.addIntParameter(_arg2);
		call.addBoolParameter(_arg3);	
		call.addIntParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is int,
     * third argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, int _arg2, int _arg3) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
		call.addIntParameter(_arg2);
		call.addIntParameter(_arg3);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is int,
     * third argument is int,
     * fourth argument is int,
     * fifth argument is ::mvcore::IPAddress,
     * sixth argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @param _arg6
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, int _arg2, int _arg3, int _arg4, IPAddress _arg5, boolean _arg6) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
		call.addIntParameter(_arg2);
		call.addIntParameter(_arg3);
		call.addIntParameter(_arg4);
		call.addIPAddressParameter(_arg5);	
		call.addBoolParameter(_arg6);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is int,
     * third argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, int _arg2, String _arg3) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
		call.addIntParameter(_arg2);
	    call.addStringParameter(_arg3);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is int,
     * third argument is QString,
     * fourth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV sendQ(String _methodName, String _arg1, int _arg2, String _arg3, String _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addQStringParameter(_arg1);
		call.addIntParameter(_arg2);
	    call.addQStringParameter(_arg3);
	    call.addQStringParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is ::mvcore::IPAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, IPAddress _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
		call.addIPAddressParameter(_arg2);	

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is ::mvcore::IPAddress,
     * third argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, IPAddress _arg2, int _arg3) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
		call.addIPAddressParameter(_arg2);	
		call.addIntParameter(_arg3);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is ::mvcore::IPAddress,
     * third argument is ::mvcore::IPAddress,
     * fourth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, IPAddress _arg2, IPAddress _arg3, int _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
		call.addIPAddressParameter(_arg2);	
		call.addIPAddressParameter(_arg3);
		call.addIntParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is ::mvcore::IPAddress,
     * third argument is ::mvcore::IPAddress,
     * fourth argument is QString,
     * fifth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, IPAddress _arg2, IPAddress _arg3, String _arg4, int _arg5) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
		call.addIPAddressParameter(_arg2);	
		call.addIPAddressParameter(_arg3);
		call.addStringParameter(_arg4);
		call.addIntParameter(_arg5);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is unsigned short,
     * third argument is unsigned short,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, short _arg2, short _arg3) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
		// Literals such as 1 and 2 resolve to send(String, String, int, int), which sends ints.
		// This overload is reached only with short-typed arguments, for example (short) 1.
		call.addShortParameter(_arg2);	
		call.addShortParameter(_arg3);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, String _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
	    call.addStringParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV sendQ(String _methodName, String _arg1, String _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addQStringParameter(_arg1);
	    call.addQStringParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV sendQS(String _methodName, String _arg1, String _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    // The letters after "send" follow the string arguments from left to right. Q means
	    // addQStringParameter and S means addStringParameter. Here _arg1 is Q and _arg2 is S;
	    // sendSQ is the reverse.
	    call.addQStringParameter(_arg1);
	    call.addStringParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV sendSQ(String _methodName, String _arg1, String _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    // S then Q: _arg1 goes out plain and _arg2 through addQStringParameter, the mirror of
	    // sendQS.
	    call.addStringParameter(_arg1);
	    call.addQStringParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is bool,
     * fourth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, String _arg2, boolean _arg3, int _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
	    call.addStringParameter(_arg2);
		call.addBoolParameter(_arg3);	
		call.addIntParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is bool,
     * fourth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV sendSQ(String _methodName, String _arg1, String _arg2, boolean _arg3, int _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    // Same letter rule: S for _arg1 and Q for _arg2. The bool and int that follow are encoded
	    // the same as in send with these argument types.
	    call.addStringParameter(_arg1);
	    call.addQStringParameter(_arg2);
		call.addBoolParameter(_arg3);	
		call.addIntParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, String _arg2, int _arg3) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
	    call.addStringParameter(_arg2);
		call.addIntParameter(_arg3);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is int,
     * fourth argument is ::mvcore::MACAddress,
     * fifth argument is int,
     * sixth argument is int,
     * seventh argument is QString,
     * eighth argument is QString,
     * ninth argument is QString,
     * tenth argument is bool,
     * eleventh argument is ::mvcore::IPAddress,
     * twelfth argument is ::mvcore::IPAddress,
     * thirteenth argument is ::mvcore::IPAddress,
     * fourteenth argument is ::mvcore::IPAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @param _arg6
	 * @param _arg7
	 * @param _arg8
	 * @param _arg9
	 * @param _arg10
	 * @param _arg11
	 * @param _arg12
	 * @param _arg13
	 * @param _arg14
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, String _arg2, int _arg3, MACAddress _arg4, int _arg5, int _arg6, String _arg7, String _arg8, String _arg9, boolean _arg10, IPAddress _arg11, IPAddress _arg12, IPAddress _arg13, IPAddress _arg14) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    // Fourteen parameters in fixed positions. The three strings after the two ints, and the
	    // four addresses at the end, share a type, so swapping two of them still compiles but
	    // sends the values to different remote parameters.
	    call.addStringParameter(_arg1);
	    call.addStringParameter(_arg2);
		call.addIntParameter(_arg3);
		call.addMACAddressParameter(_arg4);	
		call.addIntParameter(_arg5);
		call.addIntParameter(_arg6);
	    call.addStringParameter(_arg7);
	    call.addStringParameter(_arg8);
	    call.addStringParameter(_arg9);
		call.addBoolParameter(_arg10);	
		call.addIPAddressParameter(_arg11);	
		call.addIPAddressParameter(_arg12);
		call.addIPAddressParameter(_arg13);
		call.addIPAddressParameter(_arg14);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is int,
     * fourth argument is ::mvcore::MACAddress,
     * fifth argument is int,
     * sixth argument is QString,
     * seventh argument is bool,
     * eighth argument is ::mvcore::IPAddress,
     * ninth argument is ::mvcore::IPAddress,
     * tenth argument is ::mvcore::IPAddress,
     * eleventh argument is ::mvcore::IPAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @param _arg6
	 * @param _arg7
	 * @param _arg8
	 * @param _arg9
	 * @param _arg10
	 * @param _arg11
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, String _arg2, int _arg3, MACAddress _arg4, int _arg5, String _arg6, boolean _arg7, IPAddress _arg8, IPAddress _arg9, IPAddress _arg10, IPAddress _arg11) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    // Differs from the fourteen-argument form by having one int and two strings fewer between
	    // the MAC address and the bool. The two must not be mixed up.
	    call.addStringParameter(_arg1);
	    call.addStringParameter(_arg2);
		call.addIntParameter(_arg3);
		call.addMACAddressParameter(_arg4);	
		call.addIntParameter(_arg5);
	    call.addStringParameter(_arg6);
		call.addBoolParameter(_arg7);	
		call.addIPAddressParameter(_arg8);	
		call.addIPAddressParameter(_arg9);
		call.addIPAddressParameter(_arg10);
		call.addIPAddressParameter(_arg11);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is int,
     * fourth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, String _arg2, int _arg3, String _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
	    call.addStringParameter(_arg2);
		call.addIntParameter(_arg3);
	    call.addStringParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, String _arg2, String _arg3) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
	    call.addStringParameter(_arg2);
	    call.addStringParameter(_arg3);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public IPCResponseLTV sendQ(String _methodName, String _arg1, String _arg2, String _arg3) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addQStringParameter(_arg1);
	    call.addQStringParameter(_arg2);
	    call.addQStringParameter(_arg3);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is QString,
     * fourth argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV sendQ(String _methodName, String _arg1, String _arg2, String _arg3, boolean _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addQStringParameter(_arg1);
	    call.addQStringParameter(_arg2);
	    call.addQStringParameter(_arg3);
		call.addBoolParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is QString,
     * fourth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, String _arg1, String _arg2, String _arg3, String _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addStringParameter(_arg1);
	    call.addStringParameter(_arg2);
	    call.addStringParameter(_arg3);
	    call.addStringParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is QString,
     * fourth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public IPCResponseLTV sendQ(String _methodName, String _arg1, String _arg2, String _arg3, String _arg4) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    call.addQStringParameter(_arg1);
	    call.addQStringParameter(_arg2);
	    call.addQStringParameter(_arg3);
	    call.addQStringParameter(_arg4);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is QString,
     * fourth argument is QString,
     * fifth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @return
	 */
	public IPCResponseLTV sendQSQS(String _methodName, String _arg1, String _arg2, String _arg3, String _arg4, int _arg5) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
	    // Q, S, Q, S for the four strings in order, then the int. Swapping _arg1 with _arg2
	    // changes the encoding each value gets, not just its position.
	    call.addQStringParameter(_arg1);
	    call.addStringParameter(_arg2);
	    call.addQStringParameter(_arg3);
	    call.addStringParameter(_arg4);
		call.addIntParameter(_arg5);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::UUID,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, UUID _arg1) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addUUIDParameter(_arg1);	

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::UUID,
     * second argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, UUID _arg1, boolean _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addUUIDParameter(_arg1);	
		call.addBoolParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::UUID,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV send(String _methodName, UUID _arg1, String _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addUUIDParameter(_arg1);	
	    call.addStringParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::UUID,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public IPCResponseLTV sendQ(String _methodName, UUID _arg1, String _arg2) {
		IPCMessageLTV msg = new IPCMessageLTV();
		msg.addCalls(accessMessage);

		IPCCall call = new IPCCall(_methodName);
		call.addUUIDParameter(_arg1);	
	    call.addQStringParameter(_arg2);

		msg.addCall(call);
		return sendMessageWithReturn(msg);
	}	

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * No arguments.
	 *
	 * @param _methodName
	 * @return
	 */
	public boolean getBool(String _methodName) {
		// Every get helper is a send or sendQ with the same arguments, followed by one value
		// accessor on the reply. The reply is not checked for null, so these helpers assume the
		// remote does not answer with an "IPC Cache entry" error.
		return send(_methodName).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is bool.
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public boolean getBool(String _methodName, boolean _arg1) {
		return send(_methodName, _arg1).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is double.
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public boolean getBool(String _methodName, double _arg1) {
		// getBool(name, 1) picks the int overload instead. This one needs a double argument, for
		// example 1.0.
		return send(_methodName, _arg1).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int.
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public boolean getBool(String _methodName, int _arg1) {
		return send(_methodName, _arg1).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBool(String _methodName, int _arg1, int _arg2) {
		return send(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBool(String _methodName, int _arg1, String _arg2) {
		return send(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBool(String _methodName, IPAddress _arg1, int _arg2) {
		return send(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is int,
     * third argument is QString,
     * fourth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public boolean getBool(String _methodName, IPAddress _arg1, int _arg2, String _arg3, String _arg4) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is ::mvcore::IPAddress,
     * third argument is ::mvcore::IPAddress,
     * fourth argument is QString,
     * fifth argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @return
	 */
	public boolean getBool(String _methodName, IPAddress _arg1, IPAddress _arg2, IPAddress _arg3, String _arg4, boolean _arg5) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4, _arg5).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is ::mvcore::IPAddress,
     * third argument is ::mvcore::IPAddress,
     * fourth argument is QString,
     * fifth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @return
	 */
	public boolean getBool(String _methodName, IPAddress _arg1, IPAddress _arg2, IPAddress _arg3, String _arg4, int _arg5) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4, _arg5).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPV6Address,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public boolean getBool(String _methodName, IPV6Address _arg1) {
		return send(_methodName, _arg1).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPV6Address,
     * second argument is int,
     * third argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public boolean getBool(String _methodName, IPV6Address _arg1, int _arg2, int _arg3) {
		return send(_methodName, _arg1, _arg2, _arg3).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::MACAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public boolean getBool(String _methodName, MACAddress _arg1) {
		return send(_methodName, _arg1).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::MACAddress,
     * second argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBool(String _methodName, MACAddress _arg1, boolean _arg2) {
		return send(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::MACAddress,
     * second argument is int,
     * third argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public boolean getBool(String _methodName, MACAddress _arg1, int _arg2, String _arg3) {
		return send(_methodName, _arg1, _arg2, _arg3).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::MACAddress,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBool(String _methodName, MACAddress _arg1, String _arg2) {
		return send(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBoolQ(String _methodName, int _arg1, String _arg2) {
		// Goes through sendQ, so the string uses addQStringParameter. getBool with the same
		// arguments uses the plain string encoding.
		return sendQ(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is int,
     * third argument is bool,
     * fourth argument is int,
     * fifth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @return
	 */
	public boolean getBool(String _methodName, IPAddress _arg1, int _arg2, boolean _arg3, int _arg4, String _arg5) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4, _arg5).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPV6Address,
     * second argument is int,
     * third argument is int,
     * fourth argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public boolean getBool(String _methodName, IPV6Address _arg1, int _arg2, int _arg3, boolean _arg4) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is const std::vector<quint8>&,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBoolQ(String _methodName, List<Byte> _arg1, String _arg2) {
		return sendQ(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is unsigned short,
     * second argument is ::mvcore::IPAddress,
     * third argument is ::mvcore::IPAddress,
     * fourth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public boolean getBool(String _methodName, short _arg1, IPAddress _arg2, IPAddress _arg3, int _arg4) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1) {
		return send(_methodName, _arg1).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public boolean getBoolQ(String _methodName, String _arg1) {
		return sendQ(_methodName, _arg1).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, boolean _arg2) {
		return send(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, int _arg2) {
		return send(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBoolQ(String _methodName, String _arg1, int _arg2) {
		return sendQ(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is int,
     * third argument is bool,
     * fourth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, int _arg2, boolean _arg3, int _arg4) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is int,
     * third argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, int _arg2, String _arg3) {
		return send(_methodName, _arg1, _arg2, _arg3).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is int,
     * third argument is QString,
     * fourth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public boolean getBoolQ(String _methodName, String _arg1, int _arg2, String _arg3, String _arg4) {
		return sendQ(_methodName, _arg1, _arg2, _arg3, _arg4).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is ::mvcore::IPAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, IPAddress _arg2) {
		return send(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is ::mvcore::IPAddress,
     * third argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, IPAddress _arg2, int _arg3) {
		return send(_methodName, _arg1, _arg2, _arg3).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is ::mvcore::IPAddress,
     * third argument is ::mvcore::IPAddress,
     * fourth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, IPAddress _arg2, IPAddress _arg3, int _arg4) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is ::mvcore::IPAddress,
     * third argument is ::mvcore::IPAddress,
     * fourth argument is QString,
     * fifth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, IPAddress _arg2, IPAddress _arg3, String _arg4, int _arg5) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4, _arg5).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, String _arg2) {
		return send(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBoolQ(String _methodName, String _arg1, String _arg2) {
		return sendQ(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBoolQS(String _methodName, String _arg1, String _arg2) {
		// Goes through sendQS: _arg1 is Q-encoded and _arg2 plain.
		return sendQS(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBoolSQ(String _methodName, String _arg1, String _arg2) {
		// Goes through sendSQ: _arg1 is plain and _arg2 Q-encoded.
		return sendSQ(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is bool,
     * fourth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, String _arg2, boolean _arg3, int _arg4) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, String _arg2, int _arg3) {
		return send(_methodName, _arg1, _arg2, _arg3).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is int,
     * fourth argument is ::mvcore::MACAddress,
     * fifth argument is int,
     * sixth argument is int,
     * seventh argument is QString,
     * eighth argument is QString,
     * ninth argument is QString,
     * tenth argument is bool,
     * eleventh argument is ::mvcore::IPAddress,
     * twelfth argument is ::mvcore::IPAddress,
     * thirteenth argument is ::mvcore::IPAddress,
     * fourteenth argument is ::mvcore::IPAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @param _arg6
	 * @param _arg7
	 * @param _arg8
	 * @param _arg9
	 * @param _arg10
	 * @param _arg11
	 * @param _arg12
	 * @param _arg13
	 * @param _arg14
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, String _arg2, int _arg3, MACAddress _arg4, int _arg5, int _arg6, String _arg7, String _arg8, String _arg9, boolean _arg10, IPAddress _arg11, IPAddress _arg12, IPAddress _arg13, IPAddress _arg14) {
		// Forwards all fourteen arguments in the same order to the matching send overload, then
		// reads a bool from the reply.
		return send(_methodName, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10, _arg11, _arg12, _arg13, _arg14).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is int,
     * fourth argument is ::mvcore::MACAddress,
     * fifth argument is int,
     * sixth argument is QString,
     * seventh argument is bool,
     * eighth argument is ::mvcore::IPAddress,
     * ninth argument is ::mvcore::IPAddress,
     * tenth argument is ::mvcore::IPAddress,
     * eleventh argument is ::mvcore::IPAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @param _arg6
	 * @param _arg7
	 * @param _arg8
	 * @param _arg9
	 * @param _arg10
	 * @param _arg11
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, String _arg2, int _arg3, MACAddress _arg4, int _arg5, String _arg6, boolean _arg7, IPAddress _arg8, IPAddress _arg9, IPAddress _arg10, IPAddress _arg11) {
		// Forwards eleven arguments to the matching send overload. It is easy to confuse with the
		// fourteen-argument form, since both begin with String, String, int and MACAddress.
		return send(_methodName, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10, _arg11).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is int,
     * fourth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, String _arg2, int _arg3, String _arg4) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, String _arg2, String _arg3) {
		return send(_methodName, _arg1, _arg2, _arg3).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public boolean getBoolQ(String _methodName, String _arg1, String _arg2, String _arg3) {
		return sendQ(_methodName, _arg1, _arg2, _arg3).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is QString,
     * fourth argument is bool,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public boolean getBoolQ(String _methodName, String _arg1, String _arg2, String _arg3, boolean _arg4) {
		return sendQ(_methodName, _arg1, _arg2, _arg3, _arg4).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is QString,
     * fourth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public boolean getBool(String _methodName, String _arg1, String _arg2, String _arg3, String _arg4) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is QString,
     * fourth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public boolean getBoolQ(String _methodName, String _arg1, String _arg2, String _arg3, String _arg4) {
		return sendQ(_methodName, _arg1, _arg2, _arg3, _arg4).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
     * third argument is QString,
     * fourth argument is QString,
     * fifth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @return
	 */
	public boolean getBoolQSQS(String _methodName, String _arg1, String _arg2, String _arg3, String _arg4, int _arg5) {
		// Goes through sendQSQS, so the four strings use Q, S, Q, S in order.
		return sendQSQS(_methodName, _arg1, _arg2, _arg3, _arg4, _arg5).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::UUID,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public boolean getBool(String _methodName, UUID _arg1) {
		return send(_methodName, _arg1).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::UUID,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public boolean getBoolQ(String _methodName, UUID _arg1, String _arg2) {
		return sendQ(_methodName, _arg1, _arg2).getBoolValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * No arguments.
	 *
	 * @param _methodName
	 * @return
	 */
	public byte getByte(String _methodName) {
		// The result is a Java byte, -128 to 127. A remote value of 200 reads back as -56.
		return send(_methodName).getByteValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * No arguments.
	 *
	 * @param _methodName
	 * @return
	 */
	public double getDouble(String _methodName) {
		// Reads a double from the reply.
		return send(_methodName).getDoubleValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public double getDoubleQ(String _methodName, String _arg1, String _arg2) {
		return sendQ(_methodName, _arg1, _arg2).getDoubleValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * No arguments.
	 *
	 * @param _methodName
	 * @return
	 */
	public int getInt(String _methodName) {
		// Reads an int from the reply. Nothing here checks that the remote method actually returns
		// an int.
		return send(_methodName).getIntValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int.
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public int getInt(String _methodName, int _arg1) {
		return send(_methodName, _arg1).getIntValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public int getInt(String _methodName, IPAddress _arg1) {
		return send(_methodName, _arg1).getIntValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public int getInt(String _methodName, String _arg1) {
		return send(_methodName, _arg1).getIntValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public int getIntQ(String _methodName, String _arg1) {
		// Uses the sendQ form, so _arg1 goes out through addQStringParameter, unlike
		// getInt(String, String).
		return sendQ(_methodName, _arg1).getIntValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public int getInt(String _methodName, String _arg1, int _arg2) {
		return send(_methodName, _arg1, _arg2).getIntValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * No arguments.
	 *
	 * @param _methodName
	 * @return
	 */
	public long getLong(String _methodName) {
		// Reads a long from the reply.
		return send(_methodName).getLongValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * No arguments.
	 *
	 * @param _methodName
	 * @return
	 */
	public <T> T getObject(String _methodName) {
		// Returns the reply value as the type the caller assigns it to; a wrong type throws
		// ClassCastException at the caller.
		return (T) send(_methodName).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is bool.
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public Object getObject(String _methodName, boolean _arg1) {
		return send(_methodName, _arg1).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int.
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public Object getObject(String _methodName, int _arg1) {
		return send(_methodName, _arg1).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is int,
     * third argument is double,
     * fourth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @return
	 */
	public Object getObjectQ(String _methodName, int _arg1, int _arg2, double _arg3, String _arg4) {
		// Uses sendQ, so only _arg4 is Q-encoded. The ints and the double are encoded as in send.
		return sendQ(_methodName, _arg1, _arg2, _arg3, _arg4).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is int,
     * third argument is double,
     * fourth argument is int,
     * fifth argument is int,
     * sixth argument is int,
     * seventh argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @param _arg6
	 * @param _arg7
	 * @return
	 */
	public Object getObject(String _methodName, int _arg1, int _arg2, double _arg3, int _arg4, int _arg5, int _arg6, int _arg7) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is int,
     * third argument is int,
     * fourth argument is int,
     * fifth argument is double,
     * sixth argument is int,
     * seventh argument is int,
     * eighth argument is int,
     * ninth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @param _arg6
	 * @param _arg7
	 * @param _arg8
	 * @param _arg9
	 * @return
	 */
	public Object getObject(String _methodName, int _arg1, int _arg2, int _arg3, int _arg4, double _arg5, int _arg6, int _arg7, int _arg8, int _arg9) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is int,
     * third argument is int,
     * fourth argument is int,
     * fifth argument is int,
     * sixth argument is double,
     * seventh argument is int,
     * eighth argument is int,
     * ninth argument is int,
     * tenth argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @param _arg6
	 * @param _arg7
	 * @param _arg8
	 * @param _arg9
	 * @param _arg10
	 * @return
	 */
	public Object getObject(String _methodName, int _arg1, int _arg2, int _arg3, int _arg4, int _arg5, double _arg6, int _arg7, int _arg8, int _arg9, int _arg10) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public Object getObject(String _methodName, int _arg1, String _arg2) {
		return send(_methodName, _arg1, _arg2).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public Object getObject(String _methodName, IPAddress _arg1) {
		return send(_methodName, _arg1).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is ::mvcore::IPAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public Object getObject(String _methodName, IPAddress _arg1, IPAddress _arg2) {
		return send(_methodName, _arg1, _arg2).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPV6Address,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public Object getObject(String _methodName, IPV6Address _arg1) {
		return send(_methodName, _arg1).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::MACAddress,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public Object getObject(String _methodName, MACAddress _arg1) {
		return send(_methodName, _arg1).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public Object getObject(String _methodName, String _arg1) {
		return send(_methodName, _arg1).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public Object getObjectQ(String _methodName, String _arg1) {
		// Uses sendQ, so _arg1 is Q-encoded, unlike getObject(String, String).
		return sendQ(_methodName, _arg1).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public Object getObject(String _methodName, String _arg1, int _arg2) {
		// getObject(String, int, String) sends the int first. These two methods differ only in
		// argument order, which is also the order the remote receives.
		return send(_methodName, _arg1, _arg2).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public Object getObject(String _methodName, String _arg1, String _arg2) {
		return send(_methodName, _arg1, _arg2).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public Object getObjectQ(String _methodName, String _arg1, String _arg2) {
		return sendQ(_methodName, _arg1, _arg2).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is QString,
     * second argument is int,
     * third argument is int,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @return
	 */
	public Object getObject(String _methodName, String _arg1, int _arg2, int _arg3) {
		return send(_methodName, _arg1, _arg2, _arg3).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::UUID,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public Object getObject(String _methodName, UUID _arg1) {
		return send(_methodName, _arg1).getObjectValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * No arguments.
	 *
	 * @param _methodName
	 * @return
	 */
	public short getShort(String _methodName) {
		// The result is a Java short. A remote unsigned value above 32767 reads back negative, for
		// example 40000 as -25536.
		return send(_methodName).getShortValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int.
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public short getShort(String _methodName, int _arg1) {
		// getShort(name, (short) 5) does not come here; it resolves to getShort(String, short). A
		// plain int argument does come here and is sent as an int.
		return send(_methodName, _arg1).getShortValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is int,
     * second argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @return
	 */
	public short getShort(String _methodName, int _arg1, String _arg2) {
		return send(_methodName, _arg1, _arg2).getShortValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is int,
     * third argument is int,
     * fourth argument is int,
     * fifth argument is int,
     * sixth argument is int,
     * seventh argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @param _arg6
	 * @param _arg7
	 * @return
	 */
	public short getShort(String _methodName, IPAddress _arg1, int _arg2, int _arg3, int _arg4, int _arg5, int _arg6, String _arg7) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7).getShortValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is ::mvcore::IPAddress,
     * second argument is int,
     * third argument is int,
     * fourth argument is int,
     * fifth argument is QString,
	 *
	 * @param _methodName
	 * @param _arg1
	 * @param _arg2
	 * @param _arg3
	 * @param _arg4
	 * @param _arg5
	 * @return
	 */
	public short getShort(String _methodName, IPAddress _arg1, int _arg2, int _arg3, int _arg4, String _arg5) {
		return send(_methodName, _arg1, _arg2, _arg3, _arg4, _arg5).getShortValue();
	}

	/**
	 * Send a message through IPC to the target class this IPCObject represents.
	 * First argument is unsigned short.
	 *
	 * @param _methodName
	 * @param _arg1
	 * @return
	 */
	public short getShort(String _methodName, short _arg1) {
		// send has no overload taking a single short. _arg1 widens to int and goes out through
		// addIntParameter, with the same numeric value; for example, (short) -25536 is sent as the
		// int -25536.
		return send(_methodName, _arg1).getShortValue();
	}

	/**
	 * Convert Pair<Integer, String> to Pair<CommandStatus, String>.
	 *
	 * Given object is of the raw integer and string type. This will
	 * return a Pair<> object with integer part converted to  
	 * CommandStatus.
	 *
	 * @param raw - the raw object of Pair<Integer, String> type
	 * @return Pair<CommandStatus, String>
	 */
	protected Pair<CommandStatus, String> translateToCommandStatusStringPair(Pair<Integer, String> raw) {
		// raw must be non-null, because getFirst and getSecond are called on it directly. The
		// string half passes through unchanged, so (0, "ok") becomes
		// (CommandStatus.fromIntValue(0), "ok").
		return new Pair<CommandStatus, String>(CommandStatus.fromIntValue(raw.getFirst()), raw.getSecond());
	}

}
