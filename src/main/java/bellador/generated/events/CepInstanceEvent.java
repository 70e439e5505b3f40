/*
 * Decodes messaging events for a CepInstance into typed objects. Each nested subclass hands the
 * raw record to IPCEvent, sets its EventType tag, and copies three positional parameters into
 * public fields. Both subclasses read the same layout: source id, source instance UUID, and
 * message text. They differ only in their tag and class, so listeners tell them apart by type.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;

import bellador.ipc.IPCEvent;

public abstract class CepInstanceEvent extends IPCEvent {
    
    
    public enum EventType {
        MESSAGE_RECEIVED,
        REMOTE_MESSAGE_RECEIVED
        
    }   
    /**
     * Assigned by the subclass constructor after super(ltv), so it is null while the base
     * constructor runs.
     */
    public EventType type;
    
    public CepInstanceEvent(IPCEventLTV ltv) {
        super(ltv);
    }
    
    
    public static class MessageReceived extends CepInstanceEvent {
           
        public String srcCepId;
          
        public UUID srcCepInstanceId;
          
        public String message;
        

        public MessageReceived(IPCEventLTV ltv) {
            super(ltv);
            this.type = EventType.MESSAGE_RECEIVED;
          
            // Parameters are read by position: 0 is the source id, 1 the source instance UUID, and
            // 2 the message. A shorter list or a value of a different type throws during
            // construction.
            this.srcCepId = (String)ltv.getEventParameters().get(0);
          
            this.srcCepInstanceId = (UUID)ltv.getEventParameters().get(1);
          
            this.message = (String)ltv.getEventParameters().get(2);
        }
        
        @Override
        public String toString() {
            String s = super.toString();
            
            s += "\n\tsrcCepId = " + srcCepId;
            
            s += "\n\tsrcCepInstanceId = " + srcCepInstanceId;
            
            s += "\n\tmessage = " + message;
            
            return s;
            
        }        
        
    }
    
    
    public static class RemoteMessageReceived extends CepInstanceEvent {
           
        public String srcCepId;
          
        public UUID srcCepInstanceId;
          
        public String message;
        

        public RemoteMessageReceived(IPCEventLTV ltv) {
            super(ltv);
            this.type = EventType.REMOTE_MESSAGE_RECEIVED;
          
            // Same positional layout and casts as MessageReceived.
            this.srcCepId = (String)ltv.getEventParameters().get(0);
          
            this.srcCepInstanceId = (UUID)ltv.getEventParameters().get(1);
          
            this.message = (String)ltv.getEventParameters().get(2);
        }
        
        @Override
        public String toString() {
            String s = super.toString();
            
            s += "\n\tsrcCepId = " + srcCepId;
            
            s += "\n\tsrcCepInstanceId = " + srcCepInstanceId;
            
            s += "\n\tmessage = " + message;
            
            return s;
            
        }        
        
    }
    
}
