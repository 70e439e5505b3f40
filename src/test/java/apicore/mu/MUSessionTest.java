/*
 * Launches the simulator with an IPC port and a multi-user port, then opens a multi-user session
 * and checks one full exchange over it. The registered Manager queues each callback in arrival
 * order, and the test takes them one at a time by expected type, so the assertions must follow the
 * order in which events arrive. The process's standard output confirms what it received.
 */
package apicore.mu;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.fail;

import apicore.message.IPAddress;
import apicore.message.MACAddress;
import apicore.mu.pdu.ArpPacket;
import apicore.mu.pdu.EthernetIIHeader;
import apicore.mu.pdu.PDU;
import apicore.ptmp.OptionsManager;
import apicore.ptmp.PtmpBuffer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * A multi-user session to the simulator stand-in's multi-user listener, started as the launcher
 * starts the simulator.
 */
@Timeout(30)
class MUSessionTest {
    static Process simulator;
    static BufferedReader simulatorOut;
    static int muPort;

    @BeforeAll
    static void startSimulator() throws IOException {
        int ipcPort;
        // Both sockets are open at once so the two ports differ; they are closed before launch so
        // the simulator can bind them.
        try (ServerSocket free = new ServerSocket(0); ServerSocket free2 = new ServerSocket(0)) {
            ipcPort = free.getLocalPort();
            muPort = free2.getLocalPort();
        }
        simulator = new ProcessBuilder(System.getProperty("simulator.home") + "/bin/simulator", "--no-gui",
                "--ipc-port", Integer.toString(ipcPort), "--mu-port", Integer.toString(muPort))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        simulatorOut = new BufferedReader(new InputStreamReader(simulator.getInputStream()));
        // Blocks until the process reports its multi-user listener on muPort, so the test never
        // connects before it listens.
        expect("multi-user listening on " + muPort);
    }

    @AfterAll
    static void stopSimulator() {
        simulator.destroy();
    }

    /** Reads the stand-in's output up to a line holding the text. */
    static void expect(String text) throws IOException {
        // readLine blocks until a line arrives or the stream ends. Lines without the text are
        // consumed and lost, so each expect sees only output after the previous match.
        for (String line = simulatorOut.readLine(); line != null; line = simulatorOut.readLine()) {
            if (line.contains(text)) {
                return;
            }
        }
        fail("The simulator stand-in ended without printing: " + text);
    }

    static byte[] bytes(PDU pdu) {
        PtmpBuffer buf = new PtmpBuffer(false);
        pdu.serialize(buf);
        return buf.getRawBytes();
    }

    /** The caller's manager: keeps what each callback gets, in order. */
    static class Manager implements MuEventManager {
        /**
         * A blocking queue lets the test wait for callbacks. If none arrives within ten seconds,
         * poll returns null and assertInstanceOf fails the test.
         */
        final BlockingQueue<Object> got = new LinkedBlockingQueue<Object>();

        <T> T next(Class<T> type) throws InterruptedException {
            return assertInstanceOf(type, got.poll(10, TimeUnit.SECONDS));
        }

        public void handlePdu(MUPDUMessage pduMsg) { got.add(pduMsg); }
        /**
         * A link update is kept as the pair of link and updateType, so the test can compare it
         * with List.of.
         */
        public void handleLinkUpdate(MULink updatedLink, int updateType) { got.add(List.of(updatedLink, updateType)); }
        public void handlePortAdvertisement(MUPortAdvMessage portAdv) { got.add(portAdv); }
        public void handleLinkUpdateStatus(MULinkUpdStatusMessage message) { got.add(message); }
        public void handleSaveNetworkRequest(MUSaveNetReqMessage message) { got.add(message); }
        public void handleSaveNetworkResponse(MUSaveNetRespMessage message) { got.add(message); }
        public void handleIncomingConnection(MUConInMessage message) { got.add(message); }
        public void handleOutgoingConnection(MUConOutMessage message) { got.add(message); }
        public void handleNameUpdate(MUNameUpdMessage message) { got.add(message); }
        /**
         * Only the new state is kept, so the test matches states by identity with assertSame.
         */
        public void handleSessionStatusChanged(MuSessionState oldState, MuSessionState newState) { got.add(newState); }
    }

    @Test
    void negotiatesAdvertisesLinksPassesPdusAndSaves() throws Exception {
        OptionsManager.getInstance("pep/pep.properties");
        MUSession session = (MUSession) PacketTracerMUSessionFactory.getInstance().openSession("localhost", muPort, null);
        Manager manager = new Manager();
        session.registerEventManager(manager);

        // After connecting, the test expects in turn the state change, a name update, a port
        // advertisement listing Link0, and a save request. The save request's ids are kept for the
        // response sent at the end.
        assertSame(MuSessionState.STATE_CONNECTED, manager.next(MuSessionState.class));
        assertEquals(System.getProperty("user.name"), session.remoteUsername);
        assertEquals("Stand-in", manager.next(MUNameUpdMessage.class).getName());
        MUPortAdvMessage ports = manager.next(MUPortAdvMessage.class);
        assertEquals("Link0", ports.portInfo.get(0).name);
        MUSaveNetReqMessage saveRequest = manager.next(MUSaveNetReqMessage.class);

        MULink link = new MULink();
        link.localPortName = "FastEthernet0/0";
        session.addLink(link);
        // Adding the link and then updating it each yield a status message whose status the test
        // expects to be 0.
        assertEquals(0, manager.next(MULinkUpdStatusMessage.class).getLinkUpdateStatus());
        link.localBandwidth = 100000;
        session.updateLink(link);
        assertEquals(0, manager.next(MULinkUpdStatusMessage.class).getLinkUpdateStatus());

        ArpPacket arp = new ArpPacket();
        arp.hardware_type = 1;
        arp.proto_type = 0x0800;
        arp.hardware_len = 6;
        arp.proto_len = 4;
        arp.opcode = 1;
        arp.src_mac = new MACAddress("0001.4233.2e11");
        arp.dst_mac = new MACAddress("0000.0000.0000");
        arp.src_ip = new IPAddress("192.168.1.1");
        arp.dst_ip = new IPAddress("192.168.1.2");
        EthernetIIHeader frame = new EthernetIIHeader();
        frame.payload = arp;
        frame.src = arp.src_mac;
        frame.dst = new MACAddress("ffff.ffff.ffff");
        frame.type = 0x0806;
        MUPDUMessage pdu = new MUPDUMessage();
        pdu.msgId = 7;
        pdu.linkId = link.linkId;
        pdu.pdu = frame;
        session.write(pdu);
        MUPDUMessage back = manager.next(MUPDUMessage.class);
        assertEquals(link.linkId, back.linkId);
        EthernetIIHeader backFrame = assertInstanceOf(EthernetIIHeader.class, back.pdu);
        assertEquals("FFFF.FFFF.FFFF", backFrame.dst.getDottedHexString());
        assertEquals("0001.4233.2E11", assertInstanceOf(ArpPacket.class, backFrame.payload).src_mac.getDottedHexString());
        // Comparing serialized bytes covers every field that serialize writes, beyond the
        // addresses checked above. Those addresses come back in upper-case dotted hex.
        assertArrayEquals(bytes(frame), bytes(backFrame)); // every field of frame and packet

        session.removeLink(link);
        assertEquals(0, manager.next(MULinkUpdStatusMessage.class).getLinkUpdateStatus());
        // Removing the link yields a status message, then a delete update for the same link; after
        // that, session.links is empty.
        assertEquals(List.of(link, MULinkUpdMessage.OP_DELETE), manager.next(List.class));
        assertEquals(List.of(), session.links); // the update did not list the link a second time

        MUSaveNetRespMessage saveResponse = new MUSaveNetRespMessage();
        saveResponse.saveReqId = saveRequest.saveReqId;
        saveResponse.requestorId = saveRequest.requestorId;
        saveResponse.savedNet = "<network/>";
        session.write(saveResponse);
        // The save response echoes the request's two ids. Its arrival is confirmed only through
        // the process output, which names the request id and the saved network.
        expect("save-network response to " + saveRequest.saveReqId + ": saved <network/>");
        session.close();
    }
}
