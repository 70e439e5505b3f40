package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")

public class SyslogEntry extends bellador.generated.sim.Header {

    /* a list of pairs matching the field names to the field values */
    private java.util.ArrayList<Pair<String,Object>> fieldTable = new java.util.ArrayList<Pair<String,Object>>();

    /* a list of pairs matching the field names to the field PTMP types */
    private static java.util.ArrayList<Pair<String,bellador.generated.enums.PtmpTypeValue>> typeTable = new java.util.ArrayList<Pair<String,bellador.generated.enums.PtmpTypeValue>>();

    /*
     * fields
     */
    protected String date;

    protected String time;

    protected IPAddress hostIpAddress;

    protected int priority;

    protected String message;


    /**
     * The setters change fieldTable only after read has filled it. Before that, they update just
     * the field.
     */
    public SyslogEntry(IPCResponseFactory factory) {

        super(factory);

    }


    /**
     * Display date of this log entry
     */
    public String getDate() {
        return this.date;
    }

    /**
     * Display date of this log entry
     */
    public void setDate(String date) {
        this.date = date;
        // The name match is case-insensitive and stops at the first hit, so a duplicate entry
        // later in the table keeps its old value.
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("date")) {
                fieldTable.set(i, new Pair<String,Object>("date", date));
                break;
            }
        }

    }


    /**
     * Display time of this log entry
     */
    public String getTime() {
        return this.time;
    }

    /**
     * Display time of this log entry
     */
    public void setTime(String time) {
        this.time = time;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("time")) {
                fieldTable.set(i, new Pair<String,Object>("time", time));
                break;
            }
        }

    }


    /**
     * Display host IP of this log host
     */
    public IPAddress getHostIpAddress() {
        return this.hostIpAddress;
    }

    /**
     * Display host IP of this log host
     */
    public void setHostIpAddress(IPAddress hostIpAddress) {
        this.hostIpAddress = hostIpAddress;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("hostIpAddress")) {
                fieldTable.set(i, new Pair<String,Object>("hostIpAddress", hostIpAddress));
                break;
            }
        }

    }


    /**
     * Display the Priority of this log
     */
    public int getPriority() {
        return this.priority;
    }

    /**
     * Display the Priority of this log
     */
    public void setPriority(int priority) {
        this.priority = priority;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("priority")) {
                fieldTable.set(i, new Pair<String,Object>("priority", priority));
                break;
            }
        }

    }


    /**
     * Display the message of this log
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * Display the message of this log
     */
    public void setMessage(String message) {
        this.message = message;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("message")) {
                fieldTable.set(i, new Pair<String,Object>("message", message));
                break;
            }
        }

    }


	/**
	 * Returns the ordered field names.
	 */
	public static List<String> getOrderedFieldNames() {
		List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("date");
        fieldNames.add("time");
        fieldNames.add("hostIpAddress");
        fieldNames.add("priority");
        fieldNames.add("message");
		return fieldNames;
	}
    
	
	/**
	 * Returns the type of the field.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		if (name.equals("date"))
			return PtmpTypeValue.STRING;
		if (name.equals("time"))
			return PtmpTypeValue.STRING;
		if (name.equals("hostIpAddress"))
			return PtmpTypeValue.IP_ADDRESS;
		if (name.equals("priority"))
			return PtmpTypeValue.INT;
		if (name.equals("message"))
			return PtmpTypeValue.STRING;
		return null;
	}
    
	
	/**
	 * Fills the local field table with the current field values.
	 */
	public void populateFieldTable() {
		// generate pairs from the fields
        
        this.fieldTable.add(new Pair<String,Object>("date", this.date));
        this.fieldTable.add(new Pair<String,Object>("time", this.time));
        this.fieldTable.add(new Pair<String,Object>("hostIpAddress", this.hostIpAddress));
        this.fieldTable.add(new Pair<String,Object>("priority", this.priority));
        this.fieldTable.add(new Pair<String,Object>("message", this.message));
    }
    

    /**
     * Header's fields come first on the wire. The date and time use readQString and the message
     * uses readString, so each must be read with its own encoding.
     */
    public void read(EncodedBuffer stream) {
        super.read(stream);
        this.date = readQString(stream);	// human-readable text date
        this.time = readQString(stream);	// human-readable time
        this.hostIpAddress = readIPAddress(stream);
        this.priority = readInt(stream);
        this.message = readString(stream);	// the log message
        
        // Runs last so the table holds the values just read rather than defaults.
        populateFieldTable();
    }

}
