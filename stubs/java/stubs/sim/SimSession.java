// Stand-in for the simulator: the session protocol with one client (framing, negotiation, authentication, keep-alives, disconnect, IPC answers, event subscriptions).
package stubs.sim;

import apicore.message.AuthChallengeLTV;
import apicore.message.AuthStatusLTV;
import apicore.message.BooleanValue;
import apicore.message.LTV;
import apicore.message.LTVFactory;
import apicore.message.StringValue;
import apicore.message.UUID;
import apicore.ptmp.ConnectionNegotiationProperties;
import apicore.ptmp.Filter;
import apicore.ptmp.OptionsManager;
import apicore.ptmp.PtmpBuffer;
import apicore.ptmp.XorEncryptionFilter;
import apicore.ptmp.ZlibCompressionFilter;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * The server side of one session. Each message is a length prefix (a 4-byte int, or in text
 * encoding a NUL-terminated decimal string) and a body that went through the negotiated filters
 * (zlib, then XOR; undone in reverse). First comes the negotiation, always binary: the client
 * sends {@code int 0, int encoding, int compression, int encryption, string uid, string
 * timestamp}, and the same layout comes back with what the stand-in agreed to (all it is asked)
 * and its own uid and timestamp. Then the client authenticates (request with the application id,
 * challenge, response with the id and the MD5 hex of challenge + key, status), and only an
 * authenticated client's IPC messages (type 100) are answered: with a response (102) carrying
 * the answer, or an IPC error (101). Keep-alives are noted; a disconnect ends the session.
 */
public class SimSession implements Runnable {
    protected final Socket socket;
    protected final Calls calls;
    protected final int number;
    protected final LTVFactory values = new LTVFactory();
    protected final SecureRandom random = new SecureRandom();
    protected DataInputStream in;
    protected DataOutputStream out;
    protected boolean isTextMode = false;
    protected List<Filter> filters = new ArrayList<Filter>();
    protected String challenge;
    protected boolean isAuthenticated = false;
    protected boolean isDisconnected = false;

    public SimSession(Socket socket, Calls calls, int number) {
        this.socket = socket;
        this.calls = calls;
        this.number = number;
    }

    protected void log(String line) {
        System.out.println("[session " + number + "] " + line);
    }

    @Override
    public void run() {
        try (Socket s = socket) {
            in = new DataInputStream(s.getInputStream());
            out = new DataOutputStream(s.getOutputStream());
            log("connected");
            negotiate();
            while (!isDisconnected) {
                PtmpBuffer message = read();
                handle(message.getInt(), message);
            }
        } catch (EOFException e) {
            log("connection closed without disconnect");
        } catch (Throwable t) {
            log("connection lost: " + t);
        } finally {
            calls.events.drop(this);
        }
    }

    /**
     * Handles one message after the negotiation; the buffer is positioned after the type.
     */
    protected void handle(int type, PtmpBuffer message) throws IOException {
        if (type == LTV.AUTH_REQUEST_TYPE) {
            challenge = Long.toHexString(random.nextLong());
            send(new AuthChallengeLTV(new StringValue(challenge)));
        } else if (type == LTV.AUTH_RESPONSE_TYPE) {
            authenticate(message.getString(), message.getString());
        } else if (type == LTV.KEEP_ALIVE_MESSAGE_TYPE) {
            log("keep-alive");
        } else if (type == LTV.DISCONNECT_MESSAGE_TYPE) {
            log("disconnect");
            isDisconnected = true;
        } else if (type == LTV.IPC_MESSAGE_TYPE && isAuthenticated) {
            answer(message);
        } else if (type == LTV.IPC_EVENT_SUBSCRIPTION_TYPE && isAuthenticated) {
            calls.events.subscription(this, message);
        } else {
            log("ignored message type " + type);
        }
    }

    protected void negotiate() throws IOException {
        PtmpBuffer request = read();
        if (request.getInt() != LTV.NEGOTIATION_MESSAGE_TYPE) {
            throw new IOException("first message is not a negotiation");
        }
        ConnectionNegotiationProperties props = new ConnectionNegotiationProperties();
        props.setEncoding(request.getInt() == ConnectionNegotiationProperties.ENCODING_TEXT
                ? ConnectionNegotiationProperties.ENCODING_TEXT : ConnectionNegotiationProperties.ENCODING_BINARY);
        props.setCompression(request.getInt() == ConnectionNegotiationProperties.COMPRESSION_ZLIB
                ? ConnectionNegotiationProperties.COMPRESSION_ZLIB : ConnectionNegotiationProperties.COMPRESSION_NONE);
        props.setEncryption(request.getInt() == ConnectionNegotiationProperties.ENCRYPTION_XOR
                ? ConnectionNegotiationProperties.ENCRYPTION_XOR : ConnectionNegotiationProperties.ENCRYPTION_NONE);
        props.setClientUid(request.getString());
        props.setClientTimestamp(request.getString());
        props.setServerUid(UUID.makeRandom().getDecoratedHexString());
        props.setServerTimestamp(Long.toString(System.currentTimeMillis()));

        PtmpBuffer reply = new PtmpBuffer(false);
        reply.putInt(LTV.NEGOTIATION_MESSAGE_TYPE);
        reply.putInt(props.getEncoding());
        reply.putInt(props.getCompression());
        reply.putInt(props.getEncryption());
        reply.putString(props.getServerUid());
        reply.putString(props.getServerTimestamp());
        write(reply.getRawBytes());

        isTextMode = props.getEncoding() == ConnectionNegotiationProperties.ENCODING_TEXT;
        if (props.getCompression() == ConnectionNegotiationProperties.COMPRESSION_ZLIB) {
            filters.add(new ZlibCompressionFilter());
        }
        if (props.getEncryption() == ConnectionNegotiationProperties.ENCRYPTION_XOR) {
            filters.add(new XorEncryptionFilter(props));
        }
        log("negotiated encoding " + props.getEncoding() + ", compression " + props.getCompression()
                + ", encryption " + props.getEncryption());
    }

    protected void authenticate(String applicationId, String md5crypt) throws IOException {
        OptionsManager options = OptionsManager.getInstance("pep/pep.properties");
        String expected = md5Hex(challenge + options.getOption(OptionsManager.APPLICATION_KEY));
        isAuthenticated = challenge != null
                && applicationId.equals(options.getOption(OptionsManager.APPLICATION_ID))
                && expected.equalsIgnoreCase(md5crypt);
        challenge = null;
        send(new AuthStatusLTV(new BooleanValue(isAuthenticated)));
        log((isAuthenticated ? "authenticated " : "authentication refused ") + applicationId);
    }

    protected void answer(PtmpBuffer message) throws IOException {
        int messageId = message.getInt();
        List<Calls.Call> chain = new ArrayList<Calls.Call>();
        while (message.remaining() > 0) {
            String name = message.getString();
            List<Object> args = new ArrayList<Object>();
            for (byte tag = message.getByte(); tag != 0; tag = message.getByte()) {
                args.add(values.getResponseData(message, tag));
            }
            chain.add(new Calls.Call(name, args));
        }
        log("call " + chain);
        PtmpBuffer reply = new PtmpBuffer(isTextMode);
        try {
            Object result = calls.answer(chain);
            reply.putInt(LTV.IPC_RESPONSE_TYPE);
            reply.putInt(messageId);
            putValue(reply, result);
        } catch (RuntimeException e) {
            reply.clear();
            reply.putInt(LTV.IPC_ERROR_TYPE);
            reply.putInt(messageId);
            reply.putString(chain.isEmpty() ? "" : chain.get(chain.size() - 1).name);
            reply.putString(e.getMessage());
            log("error " + e.getMessage());
        }
        write(reply.getRawBytes());
    }

    /**
     * An answer with its type tag (the tags of LTVFactory.getResponseData); null (void) is no
     * value at all.
     */
    protected void putValue(PtmpBuffer buf, Object value) {
        if (value == null) {
            return;
        } else if (value instanceof String) {
            buf.putByte((byte) 9);
            buf.putString((String) value);
        } else if (value instanceof Boolean) {
            buf.putByte((byte) 2);
            buf.putBool((Boolean) value);
        } else if (value instanceof Integer) {
            buf.putByte((byte) 4);
            buf.putInt((Integer) value);
        } else {
            Values.put(buf, value);
        }
    }

    protected void send(LTV ltv) throws IOException {
        PtmpBuffer buf = new PtmpBuffer(isTextMode);
        ltv.encodeTypeAndPayload(buf);
        write(buf.getRawBytes());
    }

    protected PtmpBuffer read() throws IOException {
        int length;
        if (isTextMode) {
            ByteArrayOutputStream digits = new ByteArrayOutputStream();
            for (int b = in.readUnsignedByte(); b != 0; b = in.readUnsignedByte()) {
                digits.write(b);
            }
            length = Integer.parseInt(digits.toString("US-ASCII"));
        } else {
            length = in.readInt();
        }
        byte[] body = new byte[length];
        in.readFully(body);
        for (int i = filters.size() - 1; i >= 0; i--) {
            body = filters.get(i).in(body);
        }
        PtmpBuffer buf = new PtmpBuffer(isTextMode);
        buf.setRawBytes(body);
        return buf;
    }

    protected synchronized void write(byte[] body) throws IOException {
        for (Filter filter : filters) {
            body = filter.out(body);
        }
        if (isTextMode) {
            out.write(Integer.toString(body.length).getBytes(StandardCharsets.US_ASCII));
            out.write(0);
        } else {
            out.writeInt(body.length);
        }
        out.write(body);
        out.flush();
    }

    protected static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
