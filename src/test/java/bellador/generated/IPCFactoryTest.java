/*
 * Starts a simulator process on a free port with a two-routers-and-switch activity file, then
 * drives the typed proxies from IPCFactory over a real session: listing devices, entering IOS
 * commands, reading the command log and history, and saving and reopening the file. The second
 * test uses an in-memory session instead, whose answers decide which proxy class the factory
 * builds. The static fields carry the process and port from startSimulator to the test and then to
 * stopSimulator.
 */
package bellador.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import apicore.message.IPCResponseLTV;
import apicore.message.LTV;
import apicore.message.LTVFactory;
import apicore.ptmp.OptionsManager;
import apicore.ptmp.PacketTracerSession;
import apicore.ptmp.PacketTracerSessionFactory;
import apicore.util.Pair;

import bellador.generated.enums.CommandStatus;
import bellador.generated.enums.DeviceType;
import bellador.generated.sim.CiscoDevice;
import bellador.generated.sim.Device;
import bellador.generated.sim.Network;
import bellador.generated.sim.Router;
import bellador.generated.system.CommandLog;
import bellador.generated.ui.AppWindow;
import bellador.generated.ui.IPC;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The typed proxies against the simulator stand-in, started as the launcher starts the simulator,
 * with an activity file of two routers and a switch.
 */
@Timeout(60)
class IPCFactoryTest {
    static Process simulator;
    static int port;

    @BeforeAll
    static void startSimulator() throws Exception {
        // Binding port 0 lets the OS pick a free port, and closing the socket at once frees that
        // port for the simulator to bind.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The activity file on the test classpath is turned into a file-system path, since the
        // simulator runs as a separate process and takes a path argument.
        String file = Paths.get(IPCFactoryTest.class.getResource("/bellador/two-routers-switch.xml").toURI()).toString();
        // --no-gui runs the simulator without a window and --ipc-port makes it listen on the
        // chosen port; stderr goes to the test's own stderr, while stdout is piped so it can be
        // read for the readiness line.
        simulator = new ProcessBuilder(System.getProperty("simulator.home") + "/bin/simulator",
                "--no-gui", "--ipc-port", Integer.toString(port), file)
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(simulator.getInputStream()));
        String line;
        // Reads stdout until the line naming this port, so the session is opened only once the
        // simulator listens; readLine gives null if the process ends first.
        while ((line = out.readLine()) != null && !line.contains("listening on " + port)) {
            // the stand-in's start-up lines
        }
        // A null line means stdout ended before the readiness line appeared.
        if (line == null) {
            fail("The simulator stand-in ended before listening");
        }
        // Keeps consuming stdout on a daemon thread so the simulator never blocks on a full pipe;
        // being a daemon, the thread does not hold the JVM open.
        Thread drain = new Thread(() -> out.lines().count());
        drain.setDaemon(true);
        drain.start();
    }

    @AfterAll
    static void stopSimulator() {
        simulator.destroy();
    }

    @Test
    void proxiesReadAndDriveTheSimulatorsObjects() throws Exception {
        // The options singleton is set up from pep/pep.properties before the session is opened.
        OptionsManager.getInstance("pep/pep.properties");
        PacketTracerSession session = PacketTracerSessionFactory.getInstance().openSession("localhost", port, null);
        IPC ipc = new IPCFactory(session).getIPC();

        Network network = ipc.network();
        List<String> devices = new ArrayList<String>();
        // The expected list fixes the order the simulator reports the devices in: R1, R2, then S1.
        for (int i = 0; i < network.getDeviceCount(); i++) {
            devices.add(network.getDeviceAt(i).getName() + " " + network.getDeviceAt(i).getType());
        }
        assertEquals(List.of("R1 ROUTER", "R2 ROUTER", "S1 SWITCH"), devices);
        // assertInstanceOf returns the cast object, so R1 must come back as a CiscoDevice proxy
        // rather than a plain Device.
        CiscoDevice r1 = assertInstanceOf(CiscoDevice.class, network.getDevice("R1"));

        // enterCommand takes the command and the mode it should run in, and returns a Pair of
        // status and output; "enable" entered from user mode succeeds.
        assertEquals(CommandStatus.SUCCESS, r1.enterCommand("enable", "user").getFirst());
        assertTrue(r1.enterCommand("show run", "enable").getSecond().startsWith("hostname R1\n"));
        // A mistyped command gives FAILURE, with the IOS error text as the output, rather than an
        // exception.
        Pair<CommandStatus, String> wrong = r1.enterCommand("show runway", "enable");
        assertEquals(CommandStatus.FAILURE, wrong.getFirst());
        assertTrue(wrong.getSecond().startsWith("% Invalid input"));

        CommandLog log = ipc.commandLog();
        // Index 4 is the last of the five entries and is the mistyped command; the prompt and the
        // command are joined by a space for the check.
        assertEquals(5, log.getEntryCount());
        assertEquals("R1# show runway", log.getEntryAt(4).getPrompt() + " " + log.getEntryAt(4).getCommand());

        // The device's own user history holds just the three commands entered here, in the order
        // they were entered.
        assertEquals(List.of("enable", "show run", "show runway"), r1.getCommandLine().getUserHistory().getCommands());

        AppWindow window = ipc.appWindow();
        // The saved bytes are opened again as a pka file; the checks below show that the reopen
        // keeps S1 at index 2 as a switch and leaves the log count at five.
        List<Byte> saved = window.fileSaveToBytes();
        assertTrue(window.fileOpenFromBytes(saved, "pka"));
        assertEquals("S1", network.getDeviceAt(2).getName());
        assertEquals(DeviceType.SWITCH, network.getDevice("S1").getType());
        assertEquals(5, log.getEntryCount());
        session.close();
    }

    /** A session that answers getClassName with the given name and nothing else. */
    static PacketTracerSession namingSession(String className) {
        // Only setLTVFactory and writeRead are overridden; every request gets a response with its
        // own message id, carrying the class name when the request text ends in getClassName() and
        // null otherwise.
        return new PacketTracerSession() {
            @Override
            public void setLTVFactory(LTVFactory ltvFactory) {
            }

            @Override
            public LTV writeRead(LTV ltv) {
                // Reusing the request's message id lets the caller pair the response with its
                // request.
                IPCResponseLTV response = new IPCResponseLTV(ltv.getMessageId());
                // The match is on the LTV's toString, so only requests whose text ends with that
                // call get the name.
                response.setValue(ltv.toString().endsWith("getClassName()") ? className : null);
                return response;
            }
        };
    }

    @Test
    void theFactoryBuildsTheSubclassTheRemoteNamesAndNullForNoObject() {
        // With every getClassName answered "Router", getDevice gives a Router proxy.
        Network network = new IPCFactory(namingSession("Router")).getIPC().network();
        assertInstanceOf(Router.class, network.getDevice("R1"));
        // a name that is no subclass of the declared type keeps the declared type
        assertSame(Device.class, new IPCFactory(namingSession("Link")).getIPC().network().getDeviceAt(0).getClass());
        // When getClassName also answers null, getDevice gives null instead of a proxy.
        assertNull(new IPCFactory(namingSession(null)).getIPC().network().getDevice("X9"));
    }
}
