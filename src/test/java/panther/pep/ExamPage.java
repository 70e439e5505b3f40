package panther.pep;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import panther.util.crypto.ObfuscateEncode;
import quanevel.AbstractDelegatorApplet;
import stubs.host.AppletHost;
import stubs.xp.ExamServer;

/**
 * A page as the README's host example opens it: the delegator applet in the host stand-in, its
 * worker named by a parameter, the document base and the session at the exam server stand-in (on
 * the port of the setting exam.server.port, 0: any free port).
 */
final class ExamPage {
	/**
	 * One server is shared by every page in the JVM, created on first use.
	 */
	static ExamServer server;

	final AppletHost host;
	final String sessionId;
	final Set<ProcessHandle> processesBefore;

	private ExamPage(AppletHost host, String sessionId, Set<ProcessHandle> processesBefore) {
		this.host = host;
		this.sessionId = sessionId;
		this.processesBefore = processesBefore;
	}

	/**
	 * Synchronized so that concurrent first calls create only one server.
	 */
	static synchronized ExamServer server() throws Exception {
		if (server == null)
			server = new ExamServer(Integer.getInteger("exam.server.port", 0), null);
		return server;
	}

	/** The session of src/test/resources/pep/exam-session.xml under a new id, and the page of the worker on it. */
	static ExamPage open(String worker, String sessionId, String... parameters) throws Exception {
		// The path is relative, so tests must run with the project root as the working directory.
		server().addSession(sessionId, Files.readString(Path.of("src/test/resources/pep/exam-session.xml")), false, false);
		Map<String, String> map = new HashMap<String, String>();
		map.put("worker", worker);
		// The first two values of the list point the worker at this server and session.
		map.put("message", ObfuscateEncode.encode(List.of("localhost:" + server.getPort(), sessionId, "user1", "/exam/", "",
			"scenario1", "activity1", "1800000", "exam1", "false", "false", "false", "token1")));
		// Extra parameters come in name/value pairs; an odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < parameters.length; i += 2)
			map.put(parameters[i], parameters[i + 1]);
		// Child processes are captured before the applet starts, so close ends only the processes
		// that started after this point.
		Set<ProcessHandle> processesBefore = ProcessHandle.current().descendants().collect(Collectors.toSet());
		AppletHost host = new AppletHost("quanevel.DelegatorApplet", new URL("http://localhost:" + server.getPort() + "/exam/"), map);
		host.start();
		return new ExamPage(host, sessionId, processesBefore);
	}

	ExamServer.Session session() {
		return server.getSession(sessionId);
	}

	/** The next page the applet opens. */
	URL nextDocument() throws InterruptedException {
		// Waits up to 120 seconds; null means no page was opened in that time.
		URL url = host.shownDocuments.poll(120, TimeUnit.SECONDS);
		assertNotNull(url, "no page opened");
		return url;
	}

	@SuppressWarnings("unchecked")
	<T> T worker() throws Exception {
		// The worker field lives in AbstractDelegatorApplet and is read by reflection. T is
		// unchecked, so a wrong type fails with ClassCastException at the caller.
		Field field = AbstractDelegatorApplet.class.getDeclaredField("worker");
		field.setAccessible(true);
		return (T) field.get(host.getApplet());
	}

	/** Leaves the page, and ends any simulator that the page started and left running. */
	void close() {
		try {
			host.close();
		} finally {
			// Runs even if host.close throws. descendants also covers grandchildren.
			ProcessHandle.current().descendants().filter(p -> !processesBefore.contains(p)).forEach(ProcessHandle::destroy);
		}
	}
}
