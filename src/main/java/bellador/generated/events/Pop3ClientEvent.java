/*
 * Wraps POP3 client events. One subclass per event name reads that event's positional parameters
 * into typed fields and sets type to match, so listeners can switch on type instead of testing
 * classes.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;

import bellador.generated.enums.Pop3ResponseType;
import bellador.ipc.IPCEvent;

public abstract class Pop3ClientEvent extends IPCEvent {
	public enum EventType {
		MAIL_RECEIVED,
		ERROR_RECEIVING_MAIL,
	}

	public EventType type;

	public Pop3ClientEvent(IPCEventLTV ev) {
		super(ev);
	}

	public static class MailReceived extends Pop3ClientEvent {
		public String sender;
		public String subject;
		public String body;
		public MailReceived(IPCEventLTV ev) {
			super(ev);
			type = EventType.MAIL_RECEIVED;
			// The parameters are read by position in the order sender, subject, body; a non-String
			// value at any of these indexes throws ClassCastException.
			sender = (String) ev.getEventParameters().get(0);
			subject = (String) ev.getEventParameters().get(1);
			body = (String) ev.getEventParameters().get(2);
		}

		public String toString() {
			return super.toString() + "\n\tsender = " + sender + "\n\tsubject = " + subject + "\n\tbody = " + body; 
		}
	}

	public static class ErrorReceivingMail extends Pop3ClientEvent {
		public Pop3ResponseType responseType;
		public ErrorReceivingMail(IPCEventLTV ev) {
			super(ev);
			type = EventType.ERROR_RECEIVING_MAIL;
			// The first parameter is cast to Integer and converted through
			// Pop3ResponseType.fromIntValue, so a value of another type throws ClassCastException.
			responseType = Pop3ResponseType.fromIntValue((Integer) ev.getEventParameters().get(0));
		}

		public String toString() {
			return super.toString() + "\n\tresponseType = " + responseType; 
		}
	}
}
