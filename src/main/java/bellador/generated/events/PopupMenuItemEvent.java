/*
 * Wraps a popup menu item click event, which carries no parameters beyond those of the base event.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;

import bellador.ipc.IPCEvent;

public abstract class PopupMenuItemEvent extends IPCEvent {
	public enum EventType {
		ON_CLICKED,
	}

	public EventType type;

	public PopupMenuItemEvent(IPCEventLTV ev) {
		super(ev);
	}

	public static class OnClicked extends PopupMenuItemEvent {
		public OnClicked(IPCEventLTV ev) {
			super(ev);
			// type is the only field this subclass sets.
			type = EventType.ON_CLICKED;
		}

		public String toString() {
			return super.toString(); 
		}
	}
}
