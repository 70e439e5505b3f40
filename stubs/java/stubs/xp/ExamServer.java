// Stand-in for the exam server that panther.xp.XPass calls: sessions, their state and latest result, pieces put, error reports, plain pages and files.
package stubs.xp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Usage: ExamServer PORT [-files DIR] [-compress] [-encrypt] [SESSION_ID SESSION_XML_FILE]...
 * Actions are matched on the last part of the path, so any context (the key's field 3) will do.
 * The session data is gzipped and DES-encrypted when the key given to the applet says so
 * (-compress, -encrypt: fields 9 and 10 of the key).
 */
public class ExamServer {

  /** The DES key the exam server shares with the applet (panther.util.general.Constants.DEFAULT_KEY). */
  static final String DES_KEY = "YOUR_DEFAULT_ENCRYPTION_KEY_HERE";

  public static class Session {
    public final String id;
    public final boolean compress, encrypt;
    public volatile String result;
    public volatile String phase = "new";
    public volatile String lastSaveType = "initial";
    public volatile Date lastSaveDate;
    public volatile long lastSaveSize = -1;
    public volatile String source;
    public final List<String> pieceLog = Collections.synchronizedList(new ArrayList<String>());
    public final List<Map<String, String>> errorReports = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    String pieceAction;
    String pieceGeneration;
    final TreeMap<Integer, byte[]> pieces = new TreeMap<Integer, byte[]>();

    Session(String id, String xml, boolean compress, boolean encrypt) {
      this.id = id;
      this.result = xml;
      this.compress = compress;
      this.encrypt = encrypt;
    }
  }

  final Map<String, Session> sessions = new ConcurrentHashMap<String, Session>();
  public final List<Map<String, String>> errorReports = Collections.synchronizedList(new ArrayList<Map<String, String>>());
  final HttpServer server;
  final File files;
  volatile boolean damageNextPiece;

  public ExamServer(int port, File files) throws IOException {
    this.files = files;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public int getPort() {
    return server.getAddress().getPort();
  }

  public Session addSession(String id, String xml, boolean compress, boolean encrypt) {
    Session session = new Session(id, xml, compress, encrypt);
    sessions.put(id, session);
    return session;
  }

  public Session getSession(String id) {
    return sessions.get(id);
  }

  /** The next piece is damaged on its way in (one byte changed), as a bad line would. */
  public void damageNextPiece() {
    damageNextPiece = true;
  }

  public void stop() {
    server.stop(0);
  }

  void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getPath();
      String action = path.substring(path.lastIndexOf('/') + 1);
      Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
      byte[] body = exchange.getRequestBody().readAllBytes();
      System.out.println("ExamServer: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
      Session session = query.containsKey("SESSION_ID") ? sessions.get(query.get("SESSION_ID")) : null;

      if (action.equals("success.html") || action.equals("Success")) {
        page(exchange, 200, "Success", "");
      }
      else if (action.equals("PTReportError.action")) {
        Map<String, String> report = form(new String(body, StandardCharsets.UTF_8));
        report.putAll(query);
        (session != null ? session.errorReports : errorReports).add(report);
        System.out.println("ExamServer: error report " + report.get("errortype") + ": " + report.get("throwablemessage"));
        page(exchange, 200, "Error reported", report.get("errortype"));
      }
      else if (action.equals("PTExam.action") || action.equals("PTGeneralError.action")
               || action.equals("PTInterrupted.action") || action.equals("PTSubmit.action")) {
        page(exchange, 200, action.substring(2, action.indexOf('.')), query.toString());
      }
      else if (action.endsWith(".action") && session == null) {
        page(exchange, 404, "No such session", query.get("SESSION_ID"));
      }
      else if (action.equals("PTRegister.action")) {
        synchronized (session) {
          session.source = query.get("SOURCE");
          if (session.phase.equals("new")) {
            session.phase = "in-process";
          }
          state(exchange, session, null, 200, null);
        }
      }
      else if (action.equals("PTAssessmentState.action")) {
        state(exchange, session, null, 200, null);
      }
      else if (action.equals("PTSessionGet.action")) {
        sessionGet(exchange, session);
      }
      else if (action.equals("PTAutoSavePiecesPut.action") || action.equals("PTFinalPiecesPut.action")
               || action.equals("PTUnscorablePiecesPut.action")) {
        synchronized (session) {
          piecePut(exchange, session, action, query, exchange.getRequestHeaders().getFirst("Content-Type"), body);
        }
      }
      else if (exchange.getRequestMethod().equals("GET") && files != null
               && new File(files, path).getCanonicalPath().startsWith(files.getCanonicalPath() + File.separator)
               && new File(files, path).isFile()) {
        send(exchange, 200, "application/octet-stream", Files.readAllBytes(new File(files, path).toPath()));
      }
      else {
        page(exchange, 404, "Not found", path);
      }
    }
    catch (Throwable t) {
      t.printStackTrace();
      page(exchange, 500, "Server error", String.valueOf(t));
    }
  }

  void sessionGet(HttpExchange exchange, Session session) throws Exception {
    if (session.result == null) {
      page(exchange, 404, "No session XML", session.id);
      return;
    }
    byte[] data = session.result.getBytes(StandardCharsets.UTF_8);
    if (session.compress) {
      ByteArrayOutputStream zipped = new ByteArrayOutputStream();
      GZIPOutputStream gzip = new GZIPOutputStream(zipped);
      gzip.write(data);
      gzip.close();
      data = zipped.toByteArray();
    }
    if (session.encrypt) {
      data = des(Cipher.ENCRYPT_MODE, data);
    }
    String boundary = "----ExamServer" + System.nanoTime();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"sessioninfo\"\r\n"
               + "Content-Type: application/pta\r\n\r\n").getBytes(StandardCharsets.UTF_8));
    out.write(data);
    out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    send(exchange, 200, "multipart/form-data; boundary=" + boundary, out.toByteArray());
  }

  void piecePut(HttpExchange exchange, Session session, String action, Map<String, String> query,
                String contentType, byte[] body) throws Exception {
    String number = query.get("NUMBER");
    String piece = number + "/" + query.get("TOTAL") + " try " + query.get("TRY");
    if (session.phase.equals("submitted")) {
      session.pieceLog.add(piece + " refused: assessment complete");
      state(exchange, session, "assessmentcomplete", 200, "The assessment was submitted already");
      return;
    }
    if (session.source != null && !session.source.equals(query.get("SOURCE"))) {
      session.pieceLog.add(piece + " refused: applet overtaken");
      state(exchange, session, "appletovertaken", 200, "Another applet registered for this session");
      return;
    }
    byte[] data = sessionInfo(contentType, body);
    if (data != null && data.length > 0 && damageNextPiece) {
      damageNextPiece = false;
      data[data.length / 2] ^= 0x20;
    }
    CRC32 crc = new CRC32();
    if (data != null) {
      crc.update(data);
    }
    if (data == null || !String.valueOf(data.length).equals(query.get("SIZE"))
        || !String.valueOf(crc.getValue()).equals(query.get("CHECKSUM"))) {
      session.pieceLog.add(piece + " refused: size or checksum mismatch");
      state(exchange, session, "miscellaneous", 400, "Piece " + number + ": size or checksum mismatch");
      return;
    }
    if (!action.equals(session.pieceAction) || !query.get("GENERATION").equals(session.pieceGeneration)) {
      session.pieces.clear();
      session.pieceAction = action;
      session.pieceGeneration = query.get("GENERATION");
    }
    session.pieces.put(Integer.valueOf(number), data);
    session.pieceLog.add(piece + " accepted");
    int total = Integer.parseInt(query.get("TOTAL"));
    if (session.pieces.size() == total && session.pieces.lastKey() == total) {
      ByteArrayOutputStream joined = new ByteArrayOutputStream();
      for (byte[] each : session.pieces.values()) {
        joined.write(each);
      }
      session.pieces.clear();
      byte[] all = joined.toByteArray();
      try {
        if (session.encrypt) {
          all = des(Cipher.DECRYPT_MODE, all);
        }
        if (session.compress) {
          all = new GZIPInputStream(new ByteArrayInputStream(all)).readAllBytes();
        }
      }
      catch (Exception e) {
        state(exchange, session, "miscellaneous", 400, "The joined pieces don't read: " + e);
        return;
      }
      session.result = new String(all, StandardCharsets.UTF_8);
      session.lastSaveDate = new Date();
      session.lastSaveSize = joined.size();
      boolean isFinal = !action.equals("PTAutoSavePiecesPut.action");
      session.lastSaveType = isFinal ? "finalsave" : "autosave";
      session.phase = isFinal ? "submitted" : "in-process";
      System.out.println("ExamServer: session " + session.id + ": " + session.lastSaveType + " stored ("
                         + session.result.length() + " characters), phase " + session.phase);
    }
    state(exchange, session, null, 200, null);
  }

  /** The content of the part named sessioninfo of a multipart/form-data body, or null. */
  static byte[] sessionInfo(String contentType, byte[] body) {
    String prefix = "boundary=";
    if (contentType == null || contentType.indexOf(prefix) < 0) {
      return null;
    }
    String boundary = contentType.substring(contentType.indexOf(prefix) + prefix.length());
    int start = indexOf(body, ("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8), 0);
    int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
    if (start != 0 || headersEnd < 0
        || !new String(body, start, headersEnd - start, StandardCharsets.UTF_8).contains("name=\"sessioninfo\"")) {
      return null;
    }
    int end = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.UTF_8), headersEnd + 4);
    if (end < 0) {
      return null;
    }
    byte[] data = new byte[end - headersEnd - 4];
    System.arraycopy(body, headersEnd + 4, data, 0, data.length);
    return data;
  }

  static int indexOf(byte[] in, byte[] what, int from) {
    for (int i = Math.max(from, 0); i + what.length <= in.length; i++) {
      int j = 0;
      while (j < what.length && in[i + j] == what[j]) {
        j++;
      }
      if (j == what.length) {
        return i;
      }
    }
    return -1;
  }

  static byte[] des(int mode, byte[] data) throws Exception {
    Cipher cipher = Cipher.getInstance("DES");
    cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))));
    return cipher.doFinal(data);
  }

  void state(HttpExchange exchange, Session session, String errorType, int code, String message) throws IOException {
    StringBuilder xml = new StringBuilder("<state>\n");
    field(xml, "source", session.source);
    field(xml, "session", session.id);
    field(xml, "phase", session.phase);
    field(xml, "last-save-type", session.lastSaveType);
    field(xml, "last-save-date", session.lastSaveDate == null ? null : new SimpleDateFormat("yyyyMMddHHmmss").format(session.lastSaveDate));
    field(xml, "last-save-size", session.lastSaveSize < 0 ? null : String.valueOf(session.lastSaveSize));
    field(xml, "error-type", errorType);
    field(xml, "http-return-code", String.valueOf(code));
    field(xml, "message", message);
    xml.append("</state>\n");
    send(exchange, 200, "text/xml; charset=utf-8", xml.toString().getBytes(StandardCharsets.UTF_8));
  }

  static void field(StringBuilder xml, String name, String value) {
    if (value != null) {
      xml.append("  <").append(name).append(">").append(escape(value)).append("</").append(name).append(">\n");
    }
  }

  static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  static void page(HttpExchange exchange, int code, String title, String text) throws IOException {
    String html = "<html><head><title>" + escape(title) + "</title></head><body><h1>" + escape(title)
                  + "</h1><p>" + escape(String.valueOf(text)) + "</p></body></html>\n";
    send(exchange, code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
  }

  static void send(HttpExchange exchange, int code, String contentType, byte[] bytes) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", contentType);
    exchange.sendResponseHeaders(code, bytes.length);
    exchange.getResponseBody().write(bytes);
    exchange.close();
  }

  static Map<String, String> form(String text) {
    Map<String, String> map = new LinkedHashMap<String, String>();
    if (text != null && text.length() > 0) {
      for (String pair : text.split("&")) {
        int at = pair.indexOf('=');
        if (at > 0) {
          map.put(URLDecoder.decode(pair.substring(0, at), StandardCharsets.UTF_8),
                  URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
        }
      }
    }
    return map;
  }

  public static void main(String[] args) throws Exception {
    File files = null;
    boolean compress = false, encrypt = false;
    List<String> rest = new ArrayList<String>();
    for (int i = 1; i < args.length; i++) {
      if (args[i].equals("-files")) {
        files = new File(args[++i]);
      }
      else if (args[i].equals("-compress")) {
        compress = true;
      }
      else if (args[i].equals("-encrypt")) {
        encrypt = true;
      }
      else {
        rest.add(args[i]);
      }
    }
    ExamServer server = new ExamServer(Integer.parseInt(args[0]), files);
    for (int i = 0; i + 1 < rest.size(); i += 2) {
      server.addSession(rest.get(i), new String(Files.readAllBytes(new File(rest.get(i + 1)).toPath()), StandardCharsets.UTF_8), compress, encrypt);
    }
    System.out.println("ExamServer listening on localhost:" + server.getPort());
  }
}
