/*
 * Starts a simulator process with the same activity file and checks that two device listeners, one
 * filtered to R1 and one for every device, receive name-change events until they are removed, and
 * that each removal sends an unsubscription the process reports on stdout. Here stdout is kept in
 * a static reader and read on demand by expect, so the test can wait for specific lines in the
 * order the process prints them.
 */
package bellador.generated.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.fail;

import apicore.message.IPCEventLTV;
import apicore.ptmp.OptionsManager;
import apicore.ptmp.PacketTracerSession;
import apicore.ptmp.PacketTracerSessionFactory;

import bellador.generated.IPCFactory;
import bellador.generated.sim.Device;
import bellador.generated.sim.Network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Listeners of a session's IPCEventManager against the simulator stand-in, started as the
 * launcher starts the simulator, with an activity file of two routers and a switch.
 */
@Timeout(30)
class IPCEventManagerTest {
    static Process simulator;
    /**
     * Shared by startSimulator, expect and the test; expect is the only code that reads it.
     */
    static BufferedReader simulatorOut;
    static int port;

    @BeforeAll
    static void startSimulator() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String file = Paths.get(IPCEventManagerTest.class.getResource("/bellador/two-routers-switch.xml").toURI()).toString();
        simulator = new ProcessBuilder(System.getProperty("simulator.home") + "/bin/simulator",
                "--no-gui", "--ipc-port", Integer.toString(port), file)
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        simulatorOut = new BufferedReader(new InputStreamReader(simulator.getInputStream()));
        // Blocks until the readiness line for this port, so the session is opened only once the
        // simulator listens.
        expect("listening on " + port);
    }

    @AfterAll
    static void stopSimulator() {
        simulator.destroy();
    }

    /** Reads the stand-in's output up to a line holding the text. */
    static void expect(String text) throws IOException {
        // Consumes lines as it goes: output before the match is skipped and later lines stay for
        // the next call, so calls must follow the order the process prints.
        for (String line = simulatorOut.readLine(); line != null; line = simulatorOut.readLine()) {
            if (line.contains(text)) {
                return;
            }
        }
        // Reached only when stdout ends without the text.
        fail("The simulator stand-in ended without printing: " + text);
    }

    @Test
    void listenersGetTheEventsOfTheirDevicesUntilRemoved() throws Exception {
        OptionsManager.getInstance("pep/pep.properties");
        PacketTracerSession session = PacketTracerSessionFactory.getInstance().openSession("localhost", port, null);
        Network network = new IPCFactory(session).getIPC().network();
        Device r1 = network.getDeviceAt(0);
        Device r2 = network.getDeviceAt(1);
        // The session's event manager is cast to IPCEventManager to reach its registry for Device
        // events.
        DeviceEventRegistry deviceEvents = ((IPCEventManager) session.getEventManager()).getDeviceEvents();
        BlockingQueue<DeviceEvent> ofR1 = new LinkedBlockingQueue<DeviceEvent>();
        BlockingQueue<DeviceEvent> ofAll = new LinkedBlockingQueue<DeviceEvent>();
        // Each listener appends to its own queue, so the test can wait for events with a timeout.
        DeviceEventListener r1Listener = ofR1::add;
        DeviceEventListener allListener = ofAll::add;
        // Passing r1 limits the first listener to R1's events; the one-argument form receives
        // events from any device.
        deviceEvents.addListener(r1Listener, r1);
        deviceEvents.addListener(allListener);

        // a class with no registry is dropped; the manager goes on with the next event
        session.handleEvent(new IPCEventLTV("NoSuchClass", r1.getObjectUUID(), "changed", List.of()));
        // Renaming R1 through its proxy makes the simulator send a nameChanged event carrying both
        // the old and the new name.
        r1.setName("Core");
        // poll waits up to ten seconds and returns null on timeout, which assertInstanceOf then
        // fails.
        DeviceEvent.NameChanged renamed = assertInstanceOf(DeviceEvent.NameChanged.class, ofR1.poll(10, TimeUnit.SECONDS));
        assertEquals(DeviceEvent.EventType.NAME_CHANGED, renamed.type);
        assertEquals("Core", renamed.newName);
        assertEquals("R1", renamed.oldName);
        assertEquals(r1.getObjectUUID(), renamed.objectUUID);
        assertEquals("Core", assertInstanceOf(DeviceEvent.NameChanged.class, ofAll.poll(10, TimeUnit.SECONDS)).newName);

        r2.setName("Edge");
        // R2's rename reaches only the unfiltered listener; the empty poll on ofR1 below confirms
        // that R1's listener got nothing more.
        assertEquals(r2.getObjectUUID(), ofAll.poll(10, TimeUnit.SECONDS).objectUUID);

        // Removing the filtered listener makes the registry send an unsubscribe for R1's uuid,
        // which the simulator prints.
        deviceEvents.removeListener(r1Listener, r1);
        expect("unsubscribed Device/nameChanged " + r1.getObjectUUID());
        // The unfiltered listener's removal prints its own unsubscribe line, awaited before the
        // next rename.
        deviceEvents.removeListener(allListener);
        expect("unsubscribed Device/nameChanged {00000000-0000-0000-0000-000000000000}");
        // After both removals the rename still takes effect, as getName shows, but neither queue
        // receives an event.
        r1.setName("R1");
        assertEquals("R1", r1.getName());
        // The half-second wait covers events still in flight for both queues, so ofAll can then be
        // polled without waiting.
        assertNull(ofR1.poll(500, TimeUnit.MILLISECONDS));
        assertNull(ofAll.poll());
        session.close();
    }
}
