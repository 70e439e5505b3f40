package apicore.ptmp;

import apicore.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The socket to the simulator. Every message travels as a length prefix and the (filtered) body,
 * as Pipeline writes it: the prefix is a 4-byte int in binary encoding and a NUL-terminated
 * decimal string in text encoding. The messages before the low-level read thread starts (the
 * negotiation) are always in binary encoding; from then on the negotiated encoding applies.
 */
public class PacketTracerConnection {
    /** Queued when the socket is gone, so that a reader waiting for the next message wakes. */
    protected static final ByteBuffer CLOSED = ByteBuffer.allocate(0);

    protected String hostName;
    protected int portNumber;
    protected ConnectionNegotiationProperties connectionNegotiationProperties;
    protected Socket socket;
    protected DataInputStream in;
    protected OutputStream out;
    protected Throwable currentStatusThrowable;
    protected Thread lowLevelReadThread;
    protected LinkedBlockingQueue<ByteBuffer> messages = new LinkedBlockingQueue<ByteBuffer>();
    /**
     * Set by the read thread when reading ends, so isOpen turns false even while the local socket
     * is still open.
     */
    protected volatile boolean isPeerClosed = false;

    public PacketTracerConnection(String hostName, int portNumber, ConnectionNegotiationProperties cnprops) {
        this.hostName = hostName;
        this.portNumber = portNumber;
        // null means the defaults: binary, no compression, no encryption.
        this.connectionNegotiationProperties = (cnprops != null) ? cnprops : new ConnectionNegotiationProperties();
    }

    /**
     * @return false if the socket could not be opened; getCurrentStatusThrowable() tells why.
     */
    public boolean connect() {
        try {
            socket = new Socket(hostName, portNumber);
            in = new DataInputStream(socket.getInputStream());
            out = socket.getOutputStream();
            return true;
        } catch (IOException e) {
            // Kept for the caller to rethrow. connect itself never throws.
            currentStatusThrowable = e;
            return false;
        }
    }

    public Throwable getCurrentStatusThrowable() {
        return currentStatusThrowable;
    }

    public ConnectionNegotiationProperties connectionNegotiationProperties() {
        return connectionNegotiationProperties;
    }

    /**
     * Starts the thread that reads each message off the socket as it comes, in the negotiated
     * encoding, and queues it for getNextMessage.
     */
    public void connectLowLevelReadThread() {
        // The encoding is read once, so negotiation must finish before this call.
        final boolean isTextMode = connectionNegotiationProperties.getEncoding() == ConnectionNegotiationProperties.ENCODING_TEXT;
        lowLevelReadThread = new Thread("PTMP read " + hostName + ":" + portNumber) {
            @Override
            public void run() {
                try {
                    while (true) {
                        // The queue is unbounded, so this thread keeps reading however slowly
                        // messages are taken.
                        messages.put(readMessage(isTextMode));
                    }
                } catch (Throwable t) {
                    if (t instanceof ThreadDeath) {
                        throw (ThreadDeath) t;
                    }
                    // A locally closed socket means disconnect was called, which needs no log
                    // line.
                    if (!socket.isClosed()) {
                        Logger.info("Connection closed by the simulator: " + t);
                    }
                    isPeerClosed = true;
                    // The marker wakes a reader blocked in take. offer cannot fail on an unbounded
                    // queue.
                    messages.offer(CLOSED);
                }
            }
        };
        // A daemon, so a thread still blocked on the socket does not keep the JVM alive.
        lowLevelReadThread.setDaemon(true);
        lowLevelReadThread.start();
    }

    /**
     * The body of the next message (position 0, limit its length); blocks until one comes.
     *
     * @throws IOException if the connection is closed
     */
    public ByteBuffer getNextMessage() throws IOException {
        if (lowLevelReadThread == null) {
            // Before the read thread starts (negotiation), messages are read here and always in
            // binary.
            return readMessage(false);
        }
        ByteBuffer message;
        try {
            message = messages.take();
        } catch (InterruptedException e) {
            throw new InterruptedIOException("Interrupted while waiting for a message");
        }
        if (message == CLOSED) {
            // The marker is put back so that every later caller also gets the EOF instead of
            // blocking forever.
            messages.offer(CLOSED);
            throw new EOFException("Connection to " + hostName + ":" + portNumber + " is closed");
        }
        return message;
    }

    protected ByteBuffer readMessage(boolean isTextMode) throws IOException {
        int length;
        if (isTextMode) {
            ByteArrayOutputStream digits = new ByteArrayOutputStream();
            // Collects digits up to the NUL. For example, the bytes '1', '2', NUL give a length of
            // 12.
            for (int b = in.readUnsignedByte(); b != 0; b = in.readUnsignedByte()) {
                digits.write(b);
            }
            // A prefix that is not a decimal number throws NumberFormatException, which ends the
            // read thread.
            length = Integer.parseInt(digits.toString("US-ASCII"));
        } else {
            // Reads 4 bytes big-endian, matching how ByteBuffer writes the negotiation frame.
            length = in.readInt();
        }
        byte[] body = new byte[length];
        // Waits for the whole body. An end of stream midway throws EOFException.
        in.readFully(body);
        return ByteBuffer.wrap(body);
    }

    /**
     * Writes the remaining bytes of the buffer.
     *
     * @return the number of bytes written
     */
    public int write(ByteBuffer buffer) throws IOException {
        int count = buffer.remaining();
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        // Holding the lock keeps one call's bytes from interleaving with another thread's, such as
        // the keep-alive timer's.
        synchronized (out) {
            out.write(bytes);
            out.flush();
        }
        return count;
    }

    /**
     * True while the socket is open and the simulator has not closed its end.
     */
    public boolean isOpen() {
        // socket is null until connect succeeds.
        return socket != null && !socket.isClosed() && !isPeerClosed;
    }

    public boolean isConnected() {
        return isOpen() && socket.isConnected();
    }

    public void disconnect() throws IOException {
        if (socket != null) {
            // Closing the socket fails the read thread's blocked read, which then queues CLOSED.
            socket.close();
        }
    }
}
