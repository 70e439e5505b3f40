// Stand-in for the simulator: its multi-user listener, the peer that a multi-user session (apicore.mu) links to.
package stubs.sim;

import apicore.message.UUID;
import apicore.mu.MULinkUpdMessage;
import apicore.mu.MULinkUpdStatusMessage;
import apicore.mu.MUNameUpdMessage;
import apicore.mu.MUNegotiationMessage;
import apicore.mu.MUPortAdvMessage;
import apicore.mu.MUSaveNetReqMessage;
import apicore.mu.MUSaveNetRespMessage;
import apicore.mu.MultiUserMessage;
import apicore.mu.PortInfo;
import apicore.ptmp.PtmpBuffer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One multi-user connection, after the same negotiation and authentication as an IPC session.
 * The peer answers the negotiation request (201, with its user name and UUID) once its user has
 * accepted the connection, and the caller's name update with its own name, its port advertisement
 * and a save-network request. Each link update is answered with a status: 0 when the operation
 * fits the links the peer holds (make a new link; update, disconnect or delete a known one), 1
 * when it does not; a disconnected link is dropped and its delete sent back. A PDU on a known link
 * is passed back over that link unchanged. A save-network response is checked against the
 * requests sent. Each step is printed on standard output.
 */
public class MuPeer extends SimSession {
    public static final String NETWORK_NAME = "Stand-in";
    public static final int LINK_OK = 0;
    public static final int LINK_FAILED = 1;

    /**
     * The time the peer's user takes to accept an incoming connection; the caller registers its
     * manager on the session meanwhile.
     */
    protected static final long ACCEPT_DELAY = 500;

    protected static final UUID PEER_UUID = UUID.makeRandom();

    /** Link UUID to link id, for the links made over this connection. */
    protected final Map<UUID, Integer> links = new HashMap<UUID, Integer>();
    protected final Set<UUID> saveRequests = new HashSet<UUID>();

    /**
     * Listens on localhost:port in a thread of its own and serves each connection as a MuPeer.
     */
    public static void listen(int port, Calls calls) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        System.out.println("multi-user listening on " + server.getLocalPort());
        Thread acceptor = new Thread(() -> {
            try {
                for (int number = 1; ; number++) {
                    new Thread(new MuPeer(server.accept(), calls, number), "multi-user " + number).start();
                }
            } catch (IOException e) {
                System.out.println("multi-user listener closed: " + e);
            }
        }, "multi-user listener");
        acceptor.start();
    }

    public MuPeer(Socket socket, Calls calls, int number) {
        super(socket, calls, number);
    }

    @Override
    protected void log(String line) {
        System.out.println("[mu " + number + "] " + line);
    }

    @Override
    protected void handle(int type, PtmpBuffer message) throws IOException {
        if (!isAuthenticated || type < MultiUserMessage.PTMP_TYPE_MUNEGOREQ
                || type > MultiUserMessage.PTMP_TYPE_MUNAMEUPDATE) {
            super.handle(type, message);
        } else if (type == MultiUserMessage.PTMP_TYPE_MUNEGOREQ) {
            MUNegotiationMessage request = MUNegotiationMessage.getMessage(message);
            log("negotiation request from " + request.getUsername() + " " + request.getUuid());
            try {
                Thread.sleep(ACCEPT_DELAY);
            } catch (InterruptedException e) {
                return;
            }
            MUNegotiationMessage response = new MUNegotiationMessage(System.getProperty("user.name"), PEER_UUID);
            response.setType(MultiUserMessage.PTMP_TYPE_MUNEGORESP);
            send(response);
        } else if (type == MultiUserMessage.PTMP_TYPE_MUNAMEUPDATE) {
            log("peer network " + MUNameUpdMessage.getMessage(message).getName());
            send(new MUNameUpdMessage(NETWORK_NAME));
            MUPortAdvMessage ports = new MUPortAdvMessage();
            ports.addPortInfo(new PortInfo(0, 0, "Link0"));
            ports.addPortInfo(new PortInfo(1, 0, "Link1"));
            send(ports);
            MUSaveNetReqMessage save = new MUSaveNetReqMessage();
            save.saveReqId = UUID.makeRandom();
            save.requestorId = PEER_UUID;
            save.depthInfo = 1;
            saveRequests.add(save.saveReqId);
            send(save);
            log("save-network request " + save.saveReqId);
        } else if (type == MultiUserMessage.PTMP_TYPE_MULINKUPDATE) {
            linkUpdate(MULinkUpdMessage.getMessage(message));
        } else if (type == MultiUserMessage.PTMP_TYPE_MUPDU) {
            message.getInt(); // message id
            int linkId = message.getInt();
            if (links.containsValue(linkId)) {
                message.rewind();
                write(message.getRawBytes());
                log("pdu passed back over link " + linkId);
            } else {
                log("pdu dropped: no link " + linkId);
            }
        } else if (type == MultiUserMessage.PTMP_TYPE_MUSAVENETRESP) {
            MUSaveNetRespMessage response = MUSaveNetRespMessage.getMessage(message);
            log("save-network response to " + response.saveReqId
                    + (saveRequests.remove(response.saveReqId) ? ": saved " + response.savedNet : ": no such request"));
        } else {
            super.handle(type, message);
        }
    }

    protected void linkUpdate(MULinkUpdMessage update) throws IOException {
        boolean known = links.containsKey(update.linkUuid);
        boolean fits = update.opType == MULinkUpdMessage.OP_MAKE ? !known : known;
        log("link update " + update.opType + " of link " + update.linkId + " (" + update.portName + "): "
                + (fits ? "done" : "refused"));
        send(new MULinkUpdStatusMessage(update.linkOpId, fits ? LINK_OK : LINK_FAILED));
        if (!fits) {
            return;
        }
        if (update.opType == MULinkUpdMessage.OP_MAKE) {
            links.put(update.linkUuid, update.linkId);
        } else if (update.opType == MULinkUpdMessage.OP_DISCONNECT || update.opType == MULinkUpdMessage.OP_DELETE) {
            links.remove(update.linkUuid);
        }
        if (update.opType == MULinkUpdMessage.OP_DISCONNECT) {
            update.opType = MULinkUpdMessage.OP_DELETE;
            send(update);
        }
    }
}
