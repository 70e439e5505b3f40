// Stand-in for a browser's applet plug-in: runs an applet in a frame with parameters, a document base and showDocument.
package stubs.host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.JFrame;

/**
 * Usage: AppletHost APPLET-CLASS DOCUMENT-BASE [name=value ...]. The applet gets the name=value pairs
 * as its parameters; every page it opens is printed (and kept for tests in shownDocuments).
 */
public class AppletHost implements AppletStub, AppletContext {
	protected final Applet applet;
	protected final URL documentBase;
	protected final Map<String, String> parameters;
	protected final JFrame frame = new JFrame();
	protected volatile boolean active = false;
	public final BlockingQueue<URL> shownDocuments = new LinkedBlockingQueue<URL>();

	public AppletHost(String appletClass, URL documentBase, Map<String, String> parameters) throws Exception {
		this.applet = (Applet) Class.forName(appletClass).getConstructor().newInstance();
		this.documentBase = documentBase;
		this.parameters = parameters;
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		for (int i = 2; i < args.length; i++) {
			int equals = args[i].indexOf('=');
			parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
		}
		AppletHost host = new AppletHost(args[0], new URL(args[1]), parameters);
		// Ending the host (Ctrl-C) leaves the page, as closing the browser does.
		Runtime.getRuntime().addShutdownHook(new Thread(host::close));
		host.start();
	}

	/** Like the plug-in: stub, init, show, start. */
	public void start() {
		applet.setStub(this);
		frame.add(applet);
		frame.setSize(600, 200);
		applet.init();
		frame.setVisible(true);
		frame.validate();
		active = true;
		applet.start();
	}

	/** The page is left: stop, destroy, close the frame. */
	public void close() {
		active = false;
		applet.stop();
		applet.destroy();
		frame.dispose();
	}

	public Applet getApplet() {
		return applet;
	}

	// AppletStub

	public boolean isActive() {
		return active;
	}

	public URL getDocumentBase() {
		return documentBase;
	}

	public URL getCodeBase() {
		// The plug-in answers the URL the applet's code came from, but this stub answers the
		// document base.
		return documentBase;
	}

	public String getParameter(String name) {
		return parameters.get(name);
	}

	public AppletContext getAppletContext() {
		return this;
	}

	public void appletResize(int width, int height) {
	}

	// AppletContext

	public void showDocument(URL url) {
		System.out.println("showDocument " + url);
		shownDocuments.add(url);
	}

	public void showDocument(URL url, String target) {
		showDocument(url);
	}

	public void showStatus(String status) {
		System.out.println("status " + status);
	}

	public AudioClip getAudioClip(URL url) {
		return null;
	}

	public Image getImage(URL url) {
		return null;
	}

	public Applet getApplet(String name) {
		// This stub gives null for any name, while a browser gives the page's applet of that name.
		return null;
	}

	public Enumeration<Applet> getApplets() {
		return Collections.enumeration(Collections.singletonList(applet));
	}

	public void setStream(String key, InputStream stream) {
	}

	public InputStream getStream(String key) {
		return null;
	}

	public Iterator<String> getStreamKeys() {
		return Collections.emptyIterator();
	}
}
