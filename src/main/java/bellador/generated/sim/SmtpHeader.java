/*
 * Holds the fields of an SMTP header decoded from an EncodedBuffer, on top of the fields that
 * Header reads. read consumes the parent part first, then eight strings and an int-coded header
 * type in a fixed order. It then calls populateFieldTable to copy those values into a name/value
 * list in the same order that getOrderedFieldNames returns. Each setter writes its field and then
 * replaces the matching list entry, so the field and the list agree once the list has been filled.
 * getFieldType gives the wire type tag for a field name.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.generated.enums.SmtpHeaderType;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class SmtpHeader extends Header {
    protected String smtpHelloArgument;
    protected String smtpMailArgument;
    protected String smtpRcptArgument;
    protected String smtpDataArgument;
    protected String mailsubject;
    protected String date;
    protected String time;
    protected String smtpUserPassword;
    protected SmtpHeaderType headerType;

    /**
     * Name/value pairs for this class's own fields only; being private, it is separate from any
     * list Header keeps. It stays empty until populateFieldTable runs, and each call of that
     * method appends nine more pairs.
     */
    private ArrayList<Pair<String, Object> > fieldTable = new ArrayList<Pair<String, Object> >();

    private static ArrayList<Pair<String, PtmpTypeValue> > typeTable = new ArrayList<Pair<String, PtmpTypeValue> >();

    public SmtpHeader(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public String getSmtpHelloArgument() {
        return smtpHelloArgument;
    }

    /**
     * Scans the table for the first name equal to the literal, ignoring case, and puts a new pair
     * in its place rather than changing the old one. If the table is still empty, as on a header
     * that has not been read, the loop finds nothing and only the field changes. The other setters
     * here work the same way.
     */
    public void setSmtpHelloArgument(String smtpHelloArgument) {
	this.smtpHelloArgument = smtpHelloArgument;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("smtpHelloArgument"))
		{
			fieldTable.set(i, new Pair<String, Object> ("smtpHelloArgument", smtpHelloArgument));
			break;
		}
	}
    }

    public String getSmtpMailArgument() {
        return smtpMailArgument;
    }

    public void setSmtpMailArgument(String smtpMailArgument) {
	this.smtpMailArgument = smtpMailArgument;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("smtpMailArgument"))
		{
			fieldTable.set(i, new Pair<String, Object> ("smtpMailArgument", smtpMailArgument));
			break;
		}
	}
    }

    public String getSmtpRcptArgument() {
        return smtpRcptArgument;
    }

    public void setSmtpRcptArgument(String smtpRcptArgument) {
	this.smtpRcptArgument = smtpRcptArgument;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("smtpRcptArgument"))
		{
			fieldTable.set(i, new Pair<String, Object> ("smtpRcptArgument", smtpRcptArgument));
			break;
		}
	}
    }

    public String getSmtpDataArgument() {
        return smtpDataArgument;
    }

    public void setSmtpDataArgument(String smtpDataArgument) {
	this.smtpDataArgument = smtpDataArgument;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("smtpDataArgument"))
		{
			fieldTable.set(i, new Pair<String, Object> ("smtpDataArgument", smtpDataArgument));
			break;
		}
	}
    }

    public String getMailsubject() {
        return mailsubject;
    }

    public void setMailsubject(String mailsubject) {
	this.mailsubject = mailsubject;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("mailsubject"))
		{
			fieldTable.set(i, new Pair<String, Object> ("mailsubject", mailsubject));
			break;
		}
	}
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
	this.date = date;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("date"))
		{
			fieldTable.set(i, new Pair<String, Object> ("date", date));
			break;
		}
	}
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
	this.time = time;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("time"))
		{
			fieldTable.set(i, new Pair<String, Object> ("time", time));
			break;
		}
	}
    }

    public String getSmtpUserPassword() {
        return smtpUserPassword;
    }

    public void setSmtpUserPassword(String smtpUserPassword) {
	this.smtpUserPassword = smtpUserPassword;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("smtpUserPassword"))
		{
			fieldTable.set(i, new Pair<String, Object> ("smtpUserPassword", smtpUserPassword));
			break;
		}
	}
    }

    public SmtpHeaderType getHeaderType() {
        return headerType;
    }

    public void setHeaderType(SmtpHeaderType headerType) {
	this.headerType = headerType;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("headerType"))
		{
			fieldTable.set(i, new Pair<String, Object> ("headerType", headerType));
			break;
		}
	}
    }

    /**
     * Builds a new list on each call, so a caller may change it freely; the order matches both
     * read and populateFieldTable, from smtpHelloArgument first to headerType last.
     */
    public static List<String> getOrderedFieldNames() {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("smtpHelloArgument");
        fieldNames.add("smtpMailArgument");
        fieldNames.add("smtpRcptArgument");
        fieldNames.add("smtpDataArgument");
        fieldNames.add("mailsubject");
        fieldNames.add("date");
        fieldNames.add("time");
        fieldNames.add("smtpUserPassword");
        fieldNames.add("headerType");
        return fieldNames;
    }

    /**
     * Matches names exactly and with case, unlike the setters' table lookup: getFieldType("date")
     * gives STRING, but getFieldType("Date") falls through to null, as does any unknown name. A
     * null name throws NullPointerException at the first equals. headerType is tagged DATA because
     * it is held as an enum, not as the int it is read from.
     */
    public static PtmpTypeValue getFieldType(String name)
    {
	if (name.equals("smtpHelloArgument"))
		return PtmpTypeValue.STRING;
	if (name.equals("smtpMailArgument"))
		return PtmpTypeValue.STRING;
	if (name.equals("smtpRcptArgument"))
		return PtmpTypeValue.STRING;
	if (name.equals("smtpDataArgument"))
		return PtmpTypeValue.STRING;
	if (name.equals("mailsubject"))
		return PtmpTypeValue.STRING;
	if (name.equals("date"))
		return PtmpTypeValue.STRING;
	if (name.equals("time"))
		return PtmpTypeValue.STRING;
	if (name.equals("smtpUserPassword"))
		return PtmpTypeValue.STRING;
	if (name.equals("headerType"))
		return PtmpTypeValue.DATA;
	return null;
    }

    /**
     * Appends without clearing, taking each value as it stands at the time of the call; later
     * field changes reach the list only through the setters.
     */
    public void populateFieldTable()
    {
    fieldTable.add(new Pair<String, Object> ("smtpHelloArgument", smtpHelloArgument));
     fieldTable.add(new Pair<String, Object> ("smtpMailArgument", smtpMailArgument));
     fieldTable.add(new Pair<String, Object> ("smtpRcptArgument", smtpRcptArgument));
     fieldTable.add(new Pair<String, Object> ("smtpDataArgument", smtpDataArgument));
     fieldTable.add(new Pair<String, Object> ("mailsubject", mailsubject));
     fieldTable.add(new Pair<String, Object> ("date", date));
     fieldTable.add(new Pair<String, Object> ("time", time));
     fieldTable.add(new Pair<String, Object> ("smtpUserPassword", smtpUserPassword));
     fieldTable.add(new Pair<String, Object> ("headerType", headerType));
    }
    /**
     * The read order must match the order the fields were written in, since each read advances the
     * buffer; super.read has to come first to consume the Header part.
     */
    public void read(EncodedBuffer buff)
    {
        super.read(buff);
        smtpHelloArgument = super.readString(buff);
        smtpMailArgument = super.readString(buff);
        smtpRcptArgument = super.readString(buff);
        smtpDataArgument = super.readString(buff);
        mailsubject = super.readString(buff);
        // date and time use readQString, not readString like the other text fields, so each field
        // must stay with its own read method.
        date = super.readQString(buff);
        time = super.readQString(buff);
        smtpUserPassword = super.readString(buff);
        // Read as a plain int and mapped through SmtpHeaderType.fromIntValue, so the stored value
        // is whatever that mapping returns for the number in the buffer.
        headerType= SmtpHeaderType.fromIntValue(super.readInt(buff));
     // Runs only after every field is decoded, so the table receives the values just read.
     populateFieldTable();
    }
}
