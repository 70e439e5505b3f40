/*
 * Launches the simulator with an IPC port and opens sessions to it through the session factory.
 * The tests check authentication, calls, keep-alive, negotiated encoding, compression and
 * encryption, a refused key and a lost peer. One process serves most tests; expect reads its
 * standard output line by line to confirm what it saw, and OptionsManager is pointed at a
 * properties file before each session opens.
 */
package apicore.ptmp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import apicore.message.IPCMessageLTV;
import apicore.message.IPCResponseLTV;
import apicore.message.LTV;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.Random;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Sessions to the simulator stand-in, started as the launcher starts the simulator.
 */
@Timeout(30)
class PacketTracerSessionTest {
    static Process simulator;
    static BufferedReader simulatorOut;
    static int port;

    @BeforeAll
    static void startSimulator() throws IOException {
        // The free port is released before launch so the process can bind it.
        port = freePort();
        simulator = launch(port);
        simulatorOut = new BufferedReader(new InputStreamReader(simulator.getInputStream()));
        // Waits until the process listens, so no test connects too early.
        expect("listening on " + port);
    }

    static int freePort() throws IOException {
        try (ServerSocket free = new ServerSocket(0)) {
            return free.getLocalPort();
        }
    }

    /** Starts the stand-in as the launcher starts the simulator. */
    static Process launch(int port) throws IOException {
        return new ProcessBuilder(System.getProperty("simulator.home") + "/bin/simulator",
                "--no-gui", "--ipc-port", Integer.toString(port))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
    }

    @AfterAll
    static void stopSimulator() {
        simulator.destroy();
    }

    /** Reads the stand-in's output up to a line holding the text. */
    static void expect(String text) throws IOException {
        for (String line = simulatorOut.readLine(); line != null; line = simulatorOut.readLine()) {
            if (line.contains(text)) {
                return;
            }
        }
        fail("The simulator stand-in ended without printing: " + text);
    }

    static LTV version(PacketTracerSession session) throws IOException {
        return session.writeRead(new IPCMessageLTV("appWindow().getVersion()"));
    }

    @Test
    void sessionAuthenticatesAnswersCallsKeepsAliveAndDisconnects() throws Exception {
        OptionsManager.getInstance("pep/pep.properties");
        PacketTracerSession session = PacketTracerSessionFactory.getInstance().openSession("localhost", port, null);
        expect("authenticated panther");
        assertTrue(session.isConnected());

        assertEquals("7.2.1", ((IPCResponseLTV) version(session)).getStringValue());
        // An unknown call comes back as an error message rather than as an exception.
        assertTrue(session.writeRead(new IPCMessageLTV("appWindow().noSuchCall(int:1)")).isError());
        // Reads the process output up to a keep-alive line.
        expect("keep-alive");

        session.close();
        expect("disconnect");
        assertFalse(session.isConnected());
    }

    @Test
    void textEncodingZlibAndXorAreNegotiatedAndUsedBothWays() throws Exception {
        OptionsManager.getInstance("pep/pep.properties");
        ConnectionNegotiationProperties props = new ConnectionNegotiationProperties();
        props.setEncoding(ConnectionNegotiationProperties.ENCODING_TEXT);
        props.setCompression(ConnectionNegotiationProperties.COMPRESSION_ZLIB);
        props.setEncryption(ConnectionNegotiationProperties.ENCRYPTION_XOR);
        PacketTracerSession session = PacketTracerSessionFactory.getInstance().openSession("localhost", port, props);
        // The process logs the negotiated codes; the test expects 1, 2 and 2 for the text, zlib
        // and XOR choices, then makes a call over them.
        expect("negotiated encoding 1, compression 2, encryption 2");

        assertEquals("7.2.1", ((IPCResponseLTV) version(session)).getStringValue());
        session.close();
        expect("disconnect");
    }

    @Test
    void zlibCarriesAMessageWhoseCompressedFormIsOverEightKilobytes() {
        // Random bytes barely compress, so the compressed form stays far above eight kilobytes;
        // seed 1 makes the data the same on every run.
        byte[] message = new byte[50000];
        new Random(1).nextBytes(message);
        ZlibCompressionFilter zlib = new ZlibCompressionFilter();
        // Passing the bytes through out and then in must give back the original bytes.
        assertArrayEquals(message, zlib.in(zlib.out(message)));
    }

    @Test
    void aWrongKeyIsRefusedAndTheSessionNotOpened() throws Exception {
        // The wrong-key file makes authentication fail; finally loads pep.properties again so that
        // tests running later can authenticate.
        OptionsManager.getInstance("pep/wrong-key.properties");
        try {
            PacketTracerSession session = PacketTracerSessionFactory.getInstance().openSession("localhost", port, null);
            expect("authentication refused panther");
            assertTrue(session.isShutdown());
            assertFalse(session.isConnected());
        } finally {
            OptionsManager.getInstance("pep/pep.properties");
        }
    }

    @Test
    void aSimulatorThatGoesAwayShutsTheSessionDownAndLaterCallsFailAsClosed() throws Exception {
        OptionsManager.getInstance("pep/pep.properties");
        int otherPort = freePort();
        // A second process on its own port, so destroying it leaves the shared process running for
        // the other tests.
        Process other = launch(otherPort);
        new BufferedReader(new InputStreamReader(other.getInputStream())).readLine(); // listening
        PacketTracerSession session = PacketTracerSessionFactory.getInstance().openSession("localhost", otherPort, null);
        assertTrue(session.isUp());

        other.destroy();
        // Polls every 20 ms until the session notices the lost peer; the class timeout ends the
        // test if it never does.
        while (!session.isShutdown()) {
            Thread.sleep(20);
        }
        assertFalse(session.isUp());
        // Once the session is shut down, a call fails with PTSessionClosedError.
        assertThrows(PTSessionClosedError.class, () -> version(session));
    }
}
