/*
 * Holds the decoded fields of an NTP header PDU and exposes them three ways: typed getters and
 * setters, a name/value list in field order, and static lookups of field names and their wire
 * types. read fills the fields from an EncodedBuffer after the parent Pdu has taken its own part,
 * then calls populateFieldTable to build the name/value list. Each setter writes its field and
 * then rewrites the matching list entry, so both views agree once the list exists. The field order
 * is repeated in read, populateFieldTable and getOrderedFieldNames, so a change to one should be
 * made in all three.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class NtpHeader extends Pdu {
    protected boolean isNtpServerAuthenticate;
    protected int srvKeyId;
    protected String md5Passwd;
    protected IPAddress hostIpAddress;
    protected int leapIndicator;
    protected int ntpVersion;
    protected int mode;
    protected int cliStratum;
    protected int srvStratum;
    protected int poll;
    protected int precision;
    protected int rootDelay;
    protected int rootDespersion;
    protected IPAddress refClockID;
    protected String refClockTime;
    protected String originateTime;
    protected String receiveTime;
    protected String transmitTime;
    /**
     * Per-instance name/value list, empty until populateFieldTable runs; int and boolean values
     * are stored boxed, and names are the exact strings that getOrderedFieldNames returns.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public NtpHeader(IPCResponseFactory factory)
    {
        super(factory);
    }

    public boolean getIsNtpServerAuthenticate()
    {
        return isNtpServerAuthenticate;
    }

    public void setIsNtpServerAuthenticate(boolean s)
    {
        isNtpServerAuthenticate = s;
        // Scans for the first entry whose name matches case-insensitively and replaces it with a
        // new pair holding the new value. The break means only that first match changes, so if the
        // list was populated twice the later duplicate keeps the old value. On an empty list,
        // before read or populateFieldTable, only the field changes.
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("isNtpServerAuthenticate")) {
                fieldTable.set(i, new Pair<String, Object>("isNtpServerAuthenticate", isNtpServerAuthenticate));
                break;
            }
        }
    }

    public int getSrvKeyId()
    {
        return srvKeyId;
    }

    public void setSrvKeyId(int s)
    {
        // The field is assigned before the loop so the new pair is built from the updated value;
        // for example setSrvKeyId(7) after read leaves 7 in both srvKeyId and its list entry.
        srvKeyId = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("srvKeyId")) {
                fieldTable.set(i, new Pair<String, Object>("srvKeyId", srvKeyId));
                break;
            }
        }
    }

    public String getMd5Passwd()
    {
        return md5Passwd;
    }

    public void setMd5Passwd(String s)
    {
        // A null password is stored as is, both in the field and as the value of the md5Passwd
        // pair.
        md5Passwd = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("md5Passwd")) {
                fieldTable.set(i, new Pair<String, Object>("md5Passwd", md5Passwd));
                break;
            }
        }
    }

    public IPAddress getHostIpAddress()
    {
        return hostIpAddress;
    }

    public void setHostIpAddress(IPAddress s)
    {
        hostIpAddress = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("hostIpAddress")) {
                fieldTable.set(i, new Pair<String, Object>("hostIpAddress", hostIpAddress));
                break;
            }
        }
    }

    public int getLeapIndicator()
    {
        return leapIndicator;
    }

    public void setLeapIndicator(int s)
    {
        leapIndicator = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("leapIndicator")) {
                fieldTable.set(i, new Pair<String, Object>("leapIndicator", leapIndicator));
                break;
            }
        }
    }

    public int getNtpVersion()
    {
        return ntpVersion;
    }

    public void setNtpVersion(int s)
    {
        ntpVersion = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("ntpVersion")) {
                fieldTable.set(i, new Pair<String, Object>("ntpVersion", ntpVersion));
                break;
            }
        }
    }

    public int getMode()
    {
        return mode;
    }

    public void setMode(int s)
    {
        mode = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("mode")) {
                fieldTable.set(i, new Pair<String, Object>("mode", mode));
                break;
            }
        }
    }

    public int getCliStratum()
    {
        return cliStratum;
    }

    public void setCliStratum(int s)
    {
        cliStratum = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("cliStratum")) {
                fieldTable.set(i, new Pair<String, Object>("cliStratum", cliStratum));
                break;
            }
        }
    }

    public int getSrvStratum()
    {
        return srvStratum;
    }

    public void setSrvStratum(int s)
    {
        srvStratum = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("srvStratum")) {
                fieldTable.set(i, new Pair<String, Object>("srvStratum", srvStratum));
                break;
            }
        }
    }

    public int getPoll()
    {
        return poll;
    }

    public void setPoll(int s)
    {
        poll = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("poll")) {
                fieldTable.set(i, new Pair<String, Object>("poll", poll));
                break;
            }
        }
    }

    public int getPrecision()
    {
        return precision;
    }

    public void setPrecision(int s)
    {
        precision = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("precision")) {
                fieldTable.set(i, new Pair<String, Object>("precision", precision));
                break;
            }
        }
    }

    public int getRootDelay()
    {
        return rootDelay;
    }

    public void setRootDelay(int s)
    {
        rootDelay = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("rootDelay")) {
                fieldTable.set(i, new Pair<String, Object>("rootDelay", rootDelay));
                break;
            }
        }
    }

    public int getRootDespersion()
    {
        return rootDespersion;
    }

    public void setRootDespersion(int s)
    {
        rootDespersion = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            // The lookup string must match the name written by populateFieldTable, apart from
            // case; if the two drift apart the loop finds nothing and the list silently keeps the
            // old value while the field changes.
            if (p.getFirst().equalsIgnoreCase("rootDespersion")) {
                fieldTable.set(i, new Pair<String, Object>("rootDespersion", rootDespersion));
                break;
            }
        }
    }

    public IPAddress getRefClockID()
    {
        return refClockID;
    }

    public void setRefClockID(IPAddress s)
    {
        refClockID = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("refClockID")) {
                fieldTable.set(i, new Pair<String, Object>("refClockID", refClockID));
                break;
            }
        }
    }

    public String getRefClockTime()
    {
        return refClockTime;
    }

    public void setRefClockTime(String s)
    {
        refClockTime = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("refClockTime")) {
                fieldTable.set(i, new Pair<String, Object>("refClockTime", refClockTime));
                break;
            }
        }
    }

    public String getOriginateTime()
    {
        return originateTime;
    }

    public void setOriginateTime(String s)
    {
        originateTime = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("originateTime")) {
                fieldTable.set(i, new Pair<String, Object>("originateTime", originateTime));
                break;
            }
        }
    }

    public String getReceiveTime()
    {
        return receiveTime;
    }

    public void setReceiveTime(String s)
    {
        receiveTime = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("receiveTime")) {
                fieldTable.set(i, new Pair<String, Object>("receiveTime", receiveTime));
                break;
            }
        }
    }

    public String getTransmitTime()
    {
        return transmitTime;
    }

    public void setTransmitTime(String s)
    {
        transmitTime = s;
        for (int i = 0; i < fieldTable.size(); i++) {
            Pair<String, Object> p = fieldTable.get(i);
            if (p.getFirst().equalsIgnoreCase("transmitTime")) {
                fieldTable.set(i, new Pair<String, Object>("transmitTime", transmitTime));
                break;
            }
        }
    }

    /**
     * Builds a fresh list of the eighteen names on every call, so a caller may change it without
     * affecting others. The order matches read and populateFieldTable, so after a single populate,
     * index i here names entry i of the field table.
     */
    public static List<String> getOrderedFieldNames()
    {
        ArrayList<String> r = new ArrayList<String>();
        r.add("isNtpServerAuthenticate");
        r.add("srvKeyId");
        r.add("md5Passwd");
        r.add("hostIpAddress");
        r.add("leapIndicator");
        r.add("ntpVersion");
        r.add("mode");
        r.add("cliStratum");
        r.add("srvStratum");
        r.add("poll");
        r.add("precision");
        r.add("rootDelay");
        r.add("rootDespersion");
        r.add("refClockID");
        r.add("refClockTime");
        r.add("originateTime");
        r.add("receiveTime");
        r.add("transmitTime");
        return r;
    }

    /**
     * Maps a field name to its PtmpTypeValue by exact, case-sensitive comparison, unlike the
     * case-insensitive setter lookups; a differently cased name such as "Mode" falls through to
     * null. A null name throws NullPointerException at the first equals call. Each type follows
     * the Java field type: boolean to BOOL, int to INT, String to STRING, IPAddress to IP_ADDRESS.
     */
    public static PtmpTypeValue getFieldType(String name)
    {
        if (name.equals("isNtpServerAuthenticate"))
            return bellador.generated.enums.PtmpTypeValue.BOOL;
        if (name.equals("srvKeyId"))
            return bellador.generated.enums.PtmpTypeValue.INT;
        if (name.equals("md5Passwd"))
            return bellador.generated.enums.PtmpTypeValue.STRING;
        if (name.equals("hostIpAddress"))
            return bellador.generated.enums.PtmpTypeValue.IP_ADDRESS;
        if (name.equals("leapIndicator"))
            return bellador.generated.enums.PtmpTypeValue.INT;
        if (name.equals("ntpVersion"))
            return bellador.generated.enums.PtmpTypeValue.INT;
        if (name.equals("mode"))
            return bellador.generated.enums.PtmpTypeValue.INT;
        if (name.equals("cliStratum"))
            return bellador.generated.enums.PtmpTypeValue.INT;
        if (name.equals("srvStratum"))
            return bellador.generated.enums.PtmpTypeValue.INT;
        if (name.equals("poll"))
            return bellador.generated.enums.PtmpTypeValue.INT;
        if (name.equals("precision"))
            return bellador.generated.enums.PtmpTypeValue.INT;
        if (name.equals("rootDelay"))
            return bellador.generated.enums.PtmpTypeValue.INT;
        if (name.equals("rootDespersion"))
            return bellador.generated.enums.PtmpTypeValue.INT;
        if (name.equals("refClockID"))
            return bellador.generated.enums.PtmpTypeValue.IP_ADDRESS;
        if (name.equals("refClockTime"))
            return bellador.generated.enums.PtmpTypeValue.STRING;
        if (name.equals("originateTime"))
            return bellador.generated.enums.PtmpTypeValue.STRING;
        if (name.equals("receiveTime"))
            return bellador.generated.enums.PtmpTypeValue.STRING;
        if (name.equals("transmitTime"))
            return bellador.generated.enums.PtmpTypeValue.STRING;
        // Reached for any name outside the eighteen listed, so callers must handle a null type.
        return null;
    }

    /**
     * Appends one pair per field in wire order, snapshotting the current field values. It never
     * clears the list, so each extra call adds eighteen more entries, and the setters then update
     * only the first entry of each name.
     */
    @Override
    public void populateFieldTable()
    {
        fieldTable.add(new Pair<String, Object>("isNtpServerAuthenticate", isNtpServerAuthenticate));
        fieldTable.add(new Pair<String, Object>("srvKeyId", srvKeyId));
        fieldTable.add(new Pair<String, Object>("md5Passwd", md5Passwd));
        fieldTable.add(new Pair<String, Object>("hostIpAddress", hostIpAddress));
        fieldTable.add(new Pair<String, Object>("leapIndicator", leapIndicator));
        fieldTable.add(new Pair<String, Object>("ntpVersion", ntpVersion));
        fieldTable.add(new Pair<String, Object>("mode", mode));
        fieldTable.add(new Pair<String, Object>("cliStratum", cliStratum));
        fieldTable.add(new Pair<String, Object>("srvStratum", srvStratum));
        fieldTable.add(new Pair<String, Object>("poll", poll));
        fieldTable.add(new Pair<String, Object>("precision", precision));
        fieldTable.add(new Pair<String, Object>("rootDelay", rootDelay));
        fieldTable.add(new Pair<String, Object>("rootDespersion", rootDespersion));
        fieldTable.add(new Pair<String, Object>("refClockID", refClockID));
        fieldTable.add(new Pair<String, Object>("refClockTime", refClockTime));
        fieldTable.add(new Pair<String, Object>("originateTime", originateTime));
        fieldTable.add(new Pair<String, Object>("receiveTime", receiveTime));
        fieldTable.add(new Pair<String, Object>("transmitTime", transmitTime));
    }

    /**
     * Decodes in a fixed sequence: super.read first consumes the Pdu part, then each field is read
     * with the reader matching its type. The order of these calls must mirror the layout of the
     * buffer; swapping two reads of different types would misparse every field after them.
     */
    @Override
    public void read(EncodedBuffer buffer)
    {
        super.read(buffer);
        isNtpServerAuthenticate = readBoolean(buffer);
        srvKeyId = readInt(buffer);
        md5Passwd = readString(buffer);
        hostIpAddress = readIPAddress(buffer);
        leapIndicator = readInt(buffer);
        ntpVersion = readInt(buffer);
        mode = readInt(buffer);
        cliStratum = readInt(buffer);
        srvStratum = readInt(buffer);
        poll = readInt(buffer);
        precision = readInt(buffer);
        rootDelay = readInt(buffer);
        rootDespersion = readInt(buffer);
        refClockID = readIPAddress(buffer);
        refClockTime = readString(buffer);
        originateTime = readString(buffer);
        receiveTime = readString(buffer);
        transmitTime = readString(buffer);
        // Runs only after every field has been read, so the list captures the decoded values;
        // because read calls it each time, reading twice into the same object doubles the list.
        populateFieldTable();
    }
}
