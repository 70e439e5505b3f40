package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

@Generated
public class Mail extends Pdu {

    protected String from;
    protected String rcpt;
    protected String content;
    protected String subject;
    protected String date;
    protected String time;

    @Generated
    public Mail(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public String getFrom() { return from; }
    public void setFrom(String from) {
        this.from = from;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("from")) {
                fieldTable.set(i, new Pair<>("from", from));
                return;
            }
        }
    }
    public String getRcpt() { return rcpt; }
    public void setRcpt(String rcpt) {
        this.rcpt = rcpt;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("rcpt")) {
                fieldTable.set(i, new Pair<>("rcpt", rcpt));
                return;
            }
        }
    }
    public String getContent() { return content; }
    public void setContent(String content) {
        this.content = content;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("content")) {
                fieldTable.set(i, new Pair<>("content", content));
                return;
            }
        }
    }
    public String getSubject() { return subject; }
    public void setSubject(String subject) {
        this.subject = subject;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("subject")) {
                fieldTable.set(i, new Pair<>("subject", subject));
                return;
            }
        }
    }
    public String getDate() { return date; }
    public void setDate(String date) {
        this.date = date;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("date")) {
                fieldTable.set(i, new Pair<>("date", date));
                return;
            }
        }
    }
    public String getTime() { return time; }
    public void setTime(String time) {
        this.time = time;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("time")) {
                fieldTable.set(i, new Pair<>("time", time));
                return;
            }
        }
    }

    @Generated
    public static List<String> getOrderedFieldNames(){
        List<String> list = new ArrayList<>();
        list.add("from");
        list.add("rcpt");
        list.add("content");
        list.add("subject");
        list.add("date");
        list.add("time");
        return list;
    }

    @Generated
    public static PtmpTypeValue getFieldType(String fieldName){
        if (fieldName.equals("from")) {
            return PtmpTypeValue.STRING;
        }
        if (fieldName.equals("rcpt")) {
            return PtmpTypeValue.STRING;
        }
        if (fieldName.equals("content")) {
            return PtmpTypeValue.STRING;
        }
        if (fieldName.equals("subject")) {
            return PtmpTypeValue.STRING;
        }
        if (fieldName.equals("date")) {
            return PtmpTypeValue.STRING;
        }
        if (fieldName.equals("time")) {
            return PtmpTypeValue.STRING;
        }
        return null;
    }

    @Generated
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();

    @Override
    @Generated
    public void populateFieldTable(){
        fieldTable.add(new Pair<>("from", from));
        fieldTable.add(new Pair<>("rcpt", rcpt));
        fieldTable.add(new Pair<>("content", content));
        fieldTable.add(new Pair<>("subject", subject));
        fieldTable.add(new Pair<>("date", date));
        fieldTable.add(new Pair<>("time", time));
    }

    @Generated
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        from = readString(buffer); 
        rcpt = readString(buffer); 
        content = readString(buffer); 
        subject = readString(buffer); 
        date = readQString(buffer); 
        time = readQString(buffer); 
        populateFieldTable();
    }
}
