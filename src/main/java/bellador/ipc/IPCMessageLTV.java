package bellador.ipc;

import apicore.ptmp.EncodedBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * apicore's IPC message (type 100 and a message id) built from IPCCall objects rather than from
 * call text, so that every parameter type of the proxies can be carried. The calls are written in
 * the order they were added: first the calls that reach the target object, then the method call.
 */
public class IPCMessageLTV extends apicore.message.IPCMessageLTV {
	protected List<IPCCall> calls = new ArrayList<IPCCall>();

	public IPCMessageLTV() {
		// No call text: the payload is written from the IPCCall list in encodeTypeAndPayload.
		super(null);
	}

	/**
	 * Appends the calls of another message; null adds nothing (the root object's access).
	 */
	public void addCalls(IPCMessageLTV msg) {
		if (msg != null) {
			// Adds the same IPCCall objects, so one access path can prefix several method calls.
			calls.addAll(msg.calls);
		}
	}

	public void addCall(IPCCall call) {
		calls.add(call);
	}

	@Override
	public void encodeTypeAndPayload(EncodedBuffer buffer) {
		super.encodeTypeAndPayload(buffer);	// type and message id; the call text is empty
		for (IPCCall call : calls) {
			call.encode(buffer);
		}
	}

	public String toString() {
		StringBuilder text = new StringBuilder();
		for (IPCCall call : calls) {
			// Joins the calls with dots, so three calls print as a.b.c.
			text.append(text.length() == 0 ? "" : ".").append(call);
		}
		return "IPCMessageLTV[" + messageId + "] " + text;
	}
}
