package apicore.ptmp;

import apicore.message.DisconnectLTV;

import java.io.IOException;

/**
 * Tells the simulator that the session ends (while the connection is still open), then closes
 * the socket.
 */
public class DisconnectTask {
    protected PacketTracerSession session;

    public DisconnectTask(PacketTracerSession session) {
        this.session = session;
    }

    public void disconnect() throws IOException {
        PacketTracerConnection connection = session.connection();
        try {
            // Nothing is sent once the simulator has closed its end or while there is no pipeline.
            if (connection.isOpen() && session.pipeline() != null) {
                session.pipeline().write(new DisconnectLTV());
            }
        } finally {
            // The socket is closed even if the disconnect message fails.
            connection.disconnect();
        }
    }
}
