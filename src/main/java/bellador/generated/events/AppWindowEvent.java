/*
 * Turns a raw IPC event record into typed window events. Each nested subclass passes the record to
 * IPCEvent, tags itself with an EventType value, and casts its positional parameters into public
 * fields. The registry picks the subclass from the event name and hands the instance to listeners,
 * which can switch on type instead of testing classes. toString extends the base text with one
 * tab-indented line per payload field.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;

import bellador.ipc.IPCEvent;

import java.util.List;

public abstract class AppWindowEvent extends IPCEvent {
    
    
    public enum EventType {
        FILE_NEWED,
        FILE_OPENED,
        FILE_SAVED,
        FILE_SAVE_DONE,
        FILE_SAVE_TO_BYTES_DONE
        
    }   
    /**
     * Null until a subclass constructor assigns it, which happens after super(ltv) returns, so
     * code running inside the IPCEvent constructor sees null.
     */
    public EventType type;
    
    public AppWindowEvent(IPCEventLTV ltv) {
        super(ltv);
    }
    
    
    public static class FileNewed extends AppWindowEvent {

        public FileNewed(IPCEventLTV ltv) {
            super(ltv);
            this.type = EventType.FILE_NEWED;

        }
        
        @Override
        public String toString() {
            String s = super.toString();
            
            
            return s;
            
        }        
        
    }
    
    
    public static class FileOpened extends AppWindowEvent {

        public FileOpened(IPCEventLTV ltv) {
            super(ltv);
            this.type = EventType.FILE_OPENED;

        }
        
        @Override
        public String toString() {
            String s = super.toString();
            
            
            return s;
            
        }        
        
    }
    
    
    public static class FileSaved extends AppWindowEvent {

        public FileSaved(IPCEventLTV ltv) {
            super(ltv);
            this.type = EventType.FILE_SAVED;

        }
        
        @Override
        public String toString() {
            String s = super.toString();
            
            
            return s;
            
        }        
        
    }
    
    
    public static class FileSaveDone extends AppWindowEvent {
          
        public Boolean success;
        

        public FileSaveDone(IPCEventLTV ltv) {
            super(ltv);
            this.type = EventType.FILE_SAVE_DONE;
          
            // Expects parameter 0 to be a Boolean. An empty parameter list or a value of another
            // type makes the constructor throw instead of producing an event.
            this.success = (Boolean)ltv.getEventParameters().get(0);
        }
        
        @Override
        public String toString() {
            String s = super.toString();
            
            // With success true, this appends a newline, a tab and "success = true" to the base
            // text.
            s += "\n\tsuccess = " + success;
            
            return s;
            
        }        
        
    }
    
    
    public static class FileSaveToBytesDone extends AppWindowEvent {
          
        public List<Byte> data;
        

        public FileSaveToBytesDone(IPCEventLTV ltv) {
            super(ltv);
            this.type = EventType.FILE_SAVE_TO_BYTES_DONE;
          
            // The cast is unchecked: only the List type is verified at run time, so elements that
            // are not Byte would fail later, when they are read as Byte.
            this.data = (List<Byte>)ltv.getEventParameters().get(0);
        }
        
        @Override
        public String toString() {
            String s = super.toString();
            
            s += "\n\tdata = " + data;
            
            return s;
            
        }        
        
    }
    
}
