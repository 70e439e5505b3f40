package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.Pop3HeaderType;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * wrapper for class for Pop3HeaderSC
 */
public class Pop3Header extends Header {

  protected String name;
  protected String user;
  protected String mailId;
  protected String password;
  protected String strSmtpServer;
  protected String strPop3Server;
  protected Pop3HeaderType headerType;

  /**
   * Name/value pairs in wire order. The table stays empty until read() calls populateFieldTable(),
   * so a setter called earlier changes only the field.
   */
  private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
  private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

  public Pop3Header(IPCResponseFactory factory) {
    super(factory);
  }

  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
    // Keeps fieldTable in step with the field. Names match case-insensitively and the loop stops
    // at the first hit, so a later duplicate entry stays stale.
    for (int i = 0; i < fieldTable.size(); i++) {
      if (fieldTable.get(i).getFirst().equalsIgnoreCase("name")) {
        fieldTable.set(i, new Pair<String, Object>("name", name));        
        // possibly alert the peer that he needs to update (set a dirty field in the table?)
        break;
      }
    }
  }
  public String getUser() {
    return user;
  }
  public void setUser(String user) {
    this.user = user;
    for (int i = 0; i < fieldTable.size(); i++) {
      if (fieldTable.get(i).getFirst().equalsIgnoreCase("user")) {
        fieldTable.set(i, new Pair<String, Object>("user", user));        
        // possibly alert the peer that he needs to update (set a dirty field in the table?)
        break;
      }
    }
  }
  public String getMailId() {
    return mailId;
  }
  public void setMailId(String mailId) {
    this.mailId = mailId;
    for (int i = 0; i < fieldTable.size(); i++) {
      if (fieldTable.get(i).getFirst().equalsIgnoreCase("mailId")) {
        fieldTable.set(i, new Pair<String, Object>("mailId", mailId));        
        // possibly alert the peer that he needs to update (set a dirty field in the table?)
        break;
      }
    }
  }
  public String getPassword() {
    return password;
  }
  public void setPassword(String password) {
    this.password = password;
    for (int i = 0; i < fieldTable.size(); i++) {
      if (fieldTable.get(i).getFirst().equalsIgnoreCase("password")) {
        fieldTable.set(i, new Pair<String, Object>("password", password));        
        // possibly alert the peer that he needs to update (set a dirty field in the table?)
        break;
      }
    }
  }
  public String getStrSmtpServer() {
    return strSmtpServer;
  }
  public void setStrSmtpServer(String strSmtpServer) {
    this.strSmtpServer = strSmtpServer;
    for (int i = 0; i < fieldTable.size(); i++) {
      if (fieldTable.get(i).getFirst().equalsIgnoreCase("strSmtpServer")) {
        fieldTable.set(i, new Pair<String, Object>("strSmtpServer", strSmtpServer));        
        // possibly alert the peer that he needs to update (set a dirty field in the table?)
        break;
      }
    }
  }
  public String getStrPop3Server() {
    return strPop3Server;
  }
  public void setStrPop3Server(String strPop3Server) {
    this.strPop3Server = strPop3Server;
    for (int i = 0; i < fieldTable.size(); i++) {
      if (fieldTable.get(i).getFirst().equalsIgnoreCase("strPop3Server")) {
        fieldTable.set(i, new Pair<String, Object>("strPop3Server", strPop3Server));        
        // possibly alert the peer that he needs to update (set a dirty field in the table?)
        break;
      }
    }
  }
  public Pop3HeaderType getHeaderType() {
    return headerType;
  }
  public void setHeaderType(Pop3HeaderType headerType) {
    this.headerType = headerType;
    for (int i = 0; i < fieldTable.size(); i++) {
      if (fieldTable.get(i).getFirst().equalsIgnoreCase("headerType")) {
        fieldTable.set(i, new Pair<String, Object>("headerType", headerType));        
        // possibly alert the peer that he needs to update (set a dirty field in the table?)
        break;
      }
    }
  }

  /**
   * Must match the order read() decodes the fields in; adding a field means changing both.
   */
  public static List<String> getOrderedFieldNames() {
    ArrayList<String> result = new ArrayList<String>();
    result.add("name");
    result.add("user");
    result.add("mailId");
    result.add("password");
    result.add("strSmtpServer");
    result.add("strPop3Server");
    result.add("headerType");
    return result;
  }

  /**
   * Names match exactly and case-sensitively, unlike the setters' lookup, and an unknown name
   * returns null. headerType is reported as DATA while read() decodes it with readInt.
   */
  public static PtmpTypeValue getFieldType(String fieldName) {
    if (fieldName.equals("name"))
      return PtmpTypeValue.STRING;
    if (fieldName.equals("user"))
      return PtmpTypeValue.STRING;
    if (fieldName.equals("mailId"))
      return PtmpTypeValue.STRING;
    if (fieldName.equals("password"))
      return PtmpTypeValue.STRING;
    if (fieldName.equals("strSmtpServer"))
      return PtmpTypeValue.STRING;
    if (fieldName.equals("strPop3Server"))
      return PtmpTypeValue.STRING;
    if (fieldName.equals("headerType"))
      return PtmpTypeValue.DATA;
    return null;
  }

  /**
   * Appends without clearing. Calling read() twice on one instance leaves duplicate names, and the
   * setters then update only the first.
   */
  public void populateFieldTable() {
    fieldTable.add(new Pair<String, Object>("name", name));
    fieldTable.add(new Pair<String, Object>("user", user));
    fieldTable.add(new Pair<String, Object>("mailId", mailId));
    fieldTable.add(new Pair<String, Object>("password", password));
    fieldTable.add(new Pair<String, Object>("strSmtpServer", strSmtpServer));
    fieldTable.add(new Pair<String, Object>("strPop3Server", strPop3Server));
    fieldTable.add(new Pair<String, Object>("headerType", headerType));
  }

   /* Populates an hierarchical instance of an Pop3Header from a passed-in EncodedBuffer */
  public void read(EncodedBuffer data) {
    // The parent header's fields come first in the buffer, so super.read must run before these
    // reads or every later value shifts.
    super.read(data);
    name = readString(data);
    user = readString(data);
    mailId = readString(data);
    password = readString(data);
    strSmtpServer = readString(data);
    strPop3Server = readString(data);
    // The wire carries the type as an int, which fromIntValue maps back onto the enum.
    headerType = Pop3HeaderType.fromIntValue(readInt(data));

    // Runs last so the table captures the values just decoded.
    populateFieldTable();
  }

}
