/*
 * Runs XPass against ExamServer, started once for the class and stopped after it. Each test
 * registers a session on the server, builds a JApplet whose stub answers only maxsessionpiecesize,
 * and initializes XPass with an encoded 13-field key that carries the server address, session id
 * and the compress and encrypt flags. The tests cover registration and state, saving in pieces
 * plain and compressed-encrypted, a final save that submits and blocks later saves, resending a
 * refused piece, refusing a 12-field key, and reporting an error. They are skipped without a
 * display.
 */
package panther.xp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.Arrays;

import javax.swing.JApplet;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.w3c.dom.Node;

import panther.util.crypto.ObfuscateEncode;
import panther.util.general.XMLUtils;
import pse.util.general.ApplicationError;
import stubs.xp.ExamServer;

/** Against the exam server stand-in, on the port of the setting exam.server.port (0: any free port). */
class XPassTest {

  /**
   * One server for all tests; each test uses its own session id so their sessions do not mix.
   */
  static ExamServer server;

  static final String SESSION_XML = "<session><activity>a1</activity><saved>none</saved></session>";

  @BeforeAll
  static void startServer() throws Exception {
    server = new ExamServer(Integer.getInteger("exam.server.port", 0), null);
  }

  @AfterAll
  static void stopServer() {
    server.stop();
  }

  @BeforeEach
  void needsDisplay() {
    // Skips rather than fails on a machine without a display.
    assumeTrue(System.getenv("DISPLAY") != null, "XPass.initialize takes a JApplet: needs a display");
  }

  static String key(String sessionId, int fields, boolean compress, boolean encrypt) throws Exception {
    // The host:port of the server comes first and the session id second; subList(0, fields) keeps
    // the first fields entries, so 12 drops the last one.
    return ObfuscateEncode.encode(Arrays.asList("localhost:" + server.getPort(), sessionId, "user1", "/exam/", "",
                                                "scenario1", "activity1", "3600000", "exam1", "" + compress,
                                                "" + encrypt, "false", "token1").subList(0, fields));
  }

  static XPass xpass(String sessionId, boolean compress, boolean encrypt, int pieceSize) throws Exception {
    // The server must know the session and its compress and encrypt settings before XPass contacts
    // it.
    server.addSession(sessionId, SESSION_XML, compress, encrypt);
    JApplet applet = new JApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      // Only the piece size is answered; every other parameter reads as absent.
      public String getParameter(String name) { return name.equals("maxsessionpiecesize") ? "" + pieceSize : null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    XPass xpass = new XPass("applet-" + sessionId);
    xpass.initialize(applet, key(sessionId, 13, compress, encrypt));
    return xpass;
  }

  static String resultXml(int lines) {
    StringBuilder xml = new StringBuilder("<result>\n");
    for (int i = 0; i < lines; i++) {
      // The attribute and text vary from line to line, and é puts a non-ASCII character through
      // the save path.
      xml.append("  <item n=\"").append(i * 7919 % 1000).append("\">caf\u00e9 ").append(i * i).append("</item>\n");
    }
    return xml.append("</result>\n").toString();
  }

  @Test
  void registerStateAndSessionXml() throws Exception {
    XPass xpass = xpass("s-get", true, true, 50000);
    xpass.register();
    PantherAssessmentState state = xpass.getAssessmentState();
    assertEquals("s-get", state.getSessionId());
    assertEquals("applet-s-get", state.getSource());
    assertEquals(PantherAssessmentState.PHASE_IN_PROCESS, state.getPhase());
    Node session = XMLUtils.parseToNode(xpass.getSessionXml());
    assertEquals("a1", session.getFirstChild().getTextContent());
  }

  @ParameterizedTest
  @CsvSource({ "false, false", "true, true" })
  void savesGoInPiecesAndTheFinalSaveSubmits(boolean compress, boolean encrypt) throws Throwable {
    String id = "s-save-" + compress + encrypt;
    // Piece size 100 is far below the length of 40 lines of result, which forces several pieces,
    // as the pieceLog size confirms.
    XPass xpass = xpass(id, compress, encrypt, 100);
    xpass.register();
    xpass.putAutoSaveXml(resultXml(40));
    // The server's stored result equals the whole document, so the pieces were joined in order
    // after decompressing and decrypting where set.
    assertEquals(resultXml(40), server.getSession(id).result);
    assertTrue(server.getSession(id).pieceLog.size() > 1, server.getSession(id).pieceLog.toString());
    assertEquals(resultXml(40), xpass.getSessionXml());

    xpass.putFinalXml(resultXml(30));
    assertEquals(resultXml(30), server.getSession(id).result);
    // The final save marks the state submitted, and any later auto-save throws AssessmentComplete.
    assertTrue(xpass.getAssessmentState().isSubmitted());
    assertThrows(ApplicationError.AssessmentComplete.class, () -> xpass.putAutoSaveXml(resultXml(1)));
  }

  @Test
  void aDamagedPieceIsRefusedAndSentAgain() throws Throwable {
    XPass xpass = xpass("s-damaged", false, false, 100);
    // Five lines make between 100 and 200 characters, so two pieces; only the first arrives
    // damaged, is refused once and is accepted on the second try.
    server.damageNextPiece();
    xpass.putAutoSaveXml(resultXml(5));
    assertEquals(resultXml(5), server.getSession("s-damaged").result);
    assertEquals(Arrays.asList("1/2 try 1 refused: size or checksum mismatch", "1/2 try 2 accepted", "2/2 try 1 accepted"),
                 server.getSession("s-damaged").pieceLog);
  }

  @Test
  void aShortKeyIsRefusedAndAGeneralErrorIsReported() throws Exception {
    XPass xpass = xpass("s-error", false, false, 50000);
    ApplicationError.ParameterProcessing refused = assertThrows(ApplicationError.ParameterProcessing.class,
        () -> new XPass("other").initialize(new JApplet(), key("s-error", 12, false, false)));
    // The key is decoded with only 12 of the 13 required fields, and initialize refuses it with
    // this message.
    assertEquals("Applet key size mismatch: size is 12, should be 13", refused.getMessage());

    // The report goes to the server under the first session and is stored with its errortype and
    // throwablemessage fields.
    xpass.reportGeneralError(null, "ptlaunch", new Exception("no launch"));
    assertEquals("ptlaunch", server.getSession("s-error").errorReports.get(0).get("errortype"));
    assertEquals("no launch", server.getSession("s-error").errorReports.get(0).get("throwablemessage"));
  }
}
