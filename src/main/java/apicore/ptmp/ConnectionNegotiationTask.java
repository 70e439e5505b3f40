package apicore.ptmp;

import apicore.message.LTV;
import apicore.message.UUID;
import apicore.util.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Agrees on the connection's options before anything else is sent. Each side sends one
 * negotiation message, framed like every message (4-byte length, then the body) and always in
 * binary encoding:
 * <pre>
 * int type 0, int encoding, int compression, int encryption, string uid, string timestamp
 * </pre>
 * The client asks with its wishes and its own uid and timestamp; the simulator answers with the
 * options in force and its uid and timestamp, which the client takes into its properties.
 */
public class ConnectionNegotiationTask {
    protected PacketTracerConnection packetTracerConnection;

    public ConnectionNegotiationTask(PacketTracerConnection packetTracerConnection) {
        this.packetTracerConnection = packetTracerConnection;
    }

    public void negotiateConnection() throws IOException {
        ConnectionNegotiationProperties props = packetTracerConnection.connectionNegotiationProperties();
        // A fresh uid and timestamp are made for each negotiation and are kept in the properties
        // after they are sent.
        props.setClientUid(UUID.makeRandom().getDecoratedHexString());
        props.setClientTimestamp(Long.toString(System.currentTimeMillis()));

        // false selects binary mode. The negotiation is always binary, whatever encoding it asks
        // for.
        PtmpBuffer request = new PtmpBuffer(false);
        request.putInt(LTV.NEGOTIATION_MESSAGE_TYPE);
        request.putInt(props.getEncoding());
        request.putInt(props.getCompression());
        request.putInt(props.getEncryption());
        request.putString(props.getClientUid());
        request.putString(props.getClientTimestamp());
        byte[] body = request.getRawBytes();
        // The frame is the body's length as a 4-byte big-endian int, followed by the body. For
        // example, a 40-byte body goes out as 44 bytes.
        ByteBuffer frame = ByteBuffer.allocate(4 + body.length);
        frame.putInt(body.length);
        frame.put(body);
        // flip sets the limit to what was put, so write sends exactly the frame.
        frame.flip();
        packetTracerConnection.write(frame);

        // The read thread has not started, so this reads the reply straight off the socket in
        // binary framing.
        ByteBuffer replyBytes = packetTracerConnection.getNextMessage();
        byte[] replyBody = new byte[replyBytes.remaining()];
        replyBytes.get(replyBody);
        PtmpBuffer reply = new PtmpBuffer(false);
        reply.setRawBytes(replyBody);
        int type = reply.getInt();
        // On a reply of any other type, encoding, compression and encryption keep the requested
        // values.
        if (type != LTV.NEGOTIATION_MESSAGE_TYPE) {
            throw new IOException("Expected a negotiation message, got type " + type);
        }
        props.setEncoding(reply.getInt());
        props.setCompression(reply.getInt());
        props.setEncryption(reply.getInt());
        props.setServerUid(reply.getString());
        props.setServerTimestamp(reply.getString());
        Logger.info("Negotiated encoding " + props.getEncoding() + ", compression " + props.getCompression()
                + ", encryption " + props.getEncryption());
    }
}
