/*
 * Runs Applet in AppletHost with page parameters that name an Application class. It checks that
 * the Application saw the "name" parameter and the document base's host and was quit when the page
 * was left, and that naming no loadable class leaves a status starting "Applet Died".
 */
package panther.util.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.host.AppletHost;

class AppletTest {

  /** the caller's Application, reading the page's parameter and host */
  public static class Hello extends Application {
    /**
     * Static, because the Applet makes its own Hello instance from the class name and the test
     * holds no reference to it.
     */
    static String said;
    static boolean quit;
    public void run() {
      said = getMainProgram().getProgramValue("name") + "@" + getMainProgram().getServerName();
    }
    public void safeQuit() { quit = true; }
  }

  @Test
  void runsTheApplicationThatThePageNames() throws Exception {
    AppletHost host = new AppletHost(Applet.class.getName(), new URL("http://exam.local/page/"),
        Map.of("application", Hello.class.getName(), "name", "world"));
    host.start();
    host.close(); // leaving the page quits the Application
    assertEquals("world@exam.local", Hello.said);
    assertTrue(Hello.quit);
  }

  @Test
  void anApplicationNamingNoClassLeavesTheAppletDead() throws Exception {
    AppletHost host = new AppletHost(Applet.class.getName(), new URL("http://exam.local/page/"),
        Map.of("application", "NoSuchApplication"));
    // Only setStub and init run, without host.start, so the status is read as init left it.
    Applet applet = (Applet) host.getApplet();
    applet.setStub(host);
    applet.init(); // the host's first step; its start() then sets "Applet Started"
    assertTrue(applet.status.startsWith("Applet Died: java.lang.ClassNotFoundException"), applet.status);
  }
}
