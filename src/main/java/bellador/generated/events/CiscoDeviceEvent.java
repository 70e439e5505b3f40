/*
 * Converts session events for a CiscoDevice into typed objects. Each of the six nested subclasses
 * passes the raw record to IPCEvent, sets its EventType tag, then casts positional parameters into
 * public fields. In each of the five line events, parameter 0 is the line number. The connection
 * and authentication-start events add source address, TCP port and login method, and the finish
 * event adds a success flag. DoneBooting carries no payload, and toString adds one tab-indented
 * line per field to the base text.
 */
package bellador.generated.events;

import apicore.message.IPAddress;
import apicore.message.IPCEventLTV;

import bellador.generated.enums.LoginMethod;
import bellador.ipc.IPCEvent;

public abstract class CiscoDeviceEvent extends IPCEvent {
    
    
    public enum EventType {
        DONE_BOOTING,
        LINE_CONNECTED,
        LINE_DISCONNECTED,
        LINE_AUTHENTICATION_STARTED,
        LINE_AUTHENTICATION_FAILED,
        LINE_AUTHENTICATION_FINISHED
        
    }   
    /**
     * Left null by the base constructor; each subclass assigns it right after super(ltv).
     */
    public EventType type;
    
    public CiscoDeviceEvent(IPCEventLTV ltv) {
        super(ltv);
    }
    
    
    public static class DoneBooting extends CiscoDeviceEvent {

        public DoneBooting(IPCEventLTV ltv) {
            super(ltv);
            this.type = EventType.DONE_BOOTING;

        }
        
        @Override
        public String toString() {
            // No payload, so the base text is returned unchanged.
            String s = super.toString();
            
            
            return s;
            
        }        
        
    }
    
    
    public static class LineConnected extends CiscoDeviceEvent {
           
        /**
         * Fields mirror parameters 0 to 3 in declaration order.
         */
        public Integer lineNum;
          
        public IPAddress srcIp;
          
        /**
         * Short spans -32768 to 32767, so a port number above 32767 cannot appear here as a
         * positive value.
         */
        public Short srcTcpPort;
          
        public LoginMethod loginMethod;
        

        public LineConnected(IPCEventLTV ltv) {
            super(ltv);
            this.type = EventType.LINE_CONNECTED;
          
            // Each cast expects the exact boxed type: Integer, IPAddress, Short and LoginMethod in
            // turn. A mismatched type throws ClassCastException, and a list with fewer than four
            // entries throws when a missing index is read.
            this.lineNum = (Integer)ltv.getEventParameters().get(0);
          
            this.srcIp = (IPAddress)ltv.getEventParameters().get(1);
          
            this.srcTcpPort = (Short)ltv.getEventParameters().get(2);
          
            this.loginMethod = (LoginMethod)ltv.getEventParameters().get(3);
        }
        
        @Override
        public String toString() {
            String s = super.toString();
            
            // With lineNum 2, the first added line is a newline, a tab and "lineNum = 2". A null
            // field prints as "null".
            s += "\n\tlineNum = " + lineNum;
            
            s += "\n\tsrcIp = " + srcIp;
            
            s += "\n\tsrcTcpPort = " + srcTcpPort;
            
            s += "\n\tloginMethod = " + loginMethod;
            
            return s;
            
        }        
        
    }
    
    
    public static class LineDisconnected extends CiscoDeviceEvent {
          
        public Integer lineNum;
        

        public LineDisconnected(IPCEventLTV ltv) {
            super(ltv);
            this.type = EventType.LINE_DISCONNECTED;
          
            // Only parameter 0 is read; any further parameters are ignored.
            this.lineNum = (Integer)ltv.getEventParameters().get(0);
        }
        
        @Override
        public String toString() {
            String s = super.toString();
            
            s += "\n\tlineNum = " + lineNum;
            
            return s;
            
        }        
        
    }
    
    
    public static class LineAuthenticationStarted extends CiscoDeviceEvent {
           
        public Integer lineNum;
          
        public IPAddress srcIp;
          
        public Short srcTcpPort;
          
        public LoginMethod loginMethod;
        

        /**
         * Same four-parameter layout and casts as LineConnected.
         */
        public LineAuthenticationStarted(IPCEventLTV ltv) {
            super(ltv);
            this.type = EventType.LINE_AUTHENTICATION_STARTED;
          
            this.lineNum = (Integer)ltv.getEventParameters().get(0);
          
            this.srcIp = (IPAddress)ltv.getEventParameters().get(1);
          
            this.srcTcpPort = (Short)ltv.getEventParameters().get(2);
          
            this.loginMethod = (LoginMethod)ltv.getEventParameters().get(3);
        }
        
        @Override
        public String toString() {
            String s = super.toString();
            
            s += "\n\tlineNum = " + lineNum;
            
            s += "\n\tsrcIp = " + srcIp;
            
            s += "\n\tsrcTcpPort = " + srcTcpPort;
            
            s += "\n\tloginMethod = " + loginMethod;
            
            return s;
            
        }        
        
    }
    
    
    public static class LineAuthenticationFailed extends CiscoDeviceEvent {
          
        public Integer lineNum;
        

        public LineAuthenticationFailed(IPCEventLTV ltv) {
            super(ltv);
            this.type = EventType.LINE_AUTHENTICATION_FAILED;
          
            // Reads only the line number; the event carries no other detail.
            this.lineNum = (Integer)ltv.getEventParameters().get(0);
        }
        
        @Override
        public String toString() {
            String s = super.toString();
            
            s += "\n\tlineNum = " + lineNum;
            
            return s;
            
        }        
        
    }
    
    
    public static class LineAuthenticationFinished extends CiscoDeviceEvent {
           
        public Integer lineNum;
          
        public Boolean success;
        

        public LineAuthenticationFinished(IPCEventLTV ltv) {
            super(ltv);
            this.type = EventType.LINE_AUTHENTICATION_FINISHED;
          
            // Parameter 0 is the line and parameter 1 the Boolean outcome. Casting a null
            // parameter yields null, so success can be null.
            this.lineNum = (Integer)ltv.getEventParameters().get(0);
          
            this.success = (Boolean)ltv.getEventParameters().get(1);
        }
        
        @Override
        public String toString() {
            String s = super.toString();
            
            s += "\n\tlineNum = " + lineNum;
            
            s += "\n\tsuccess = " + success;
            
            return s;
            
        }        
        
    }
    
}
