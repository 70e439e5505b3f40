package apicore.ptmp;

/**
 * The options of a connection: what the client asks for, and after the negotiation what the
 * simulator agreed to, with the unique id and timestamp of each side (the XOR key is made of
 * these). Each option is 1 for the plain form and 2 for the other one.
 */
public class ConnectionNegotiationProperties {
    /**
     * These numbers go on the wire as ints in the negotiation message, so they must match the
     * simulator's values.
     */
    public static final int ENCODING_TEXT = 1;
    public static final int ENCODING_BINARY = 2;
    public static final int COMPRESSION_NONE = 1;
    public static final int COMPRESSION_ZLIB = 2;
    public static final int ENCRYPTION_NONE = 1;
    public static final int ENCRYPTION_XOR = 2;

    /**
     * The defaults ask for binary encoding with no compression or encryption. The negotiation
     * overwrites all three with the simulator's answer.
     */
    protected int encoding = ENCODING_BINARY;
    protected int compression = COMPRESSION_NONE;
    protected int encryption = ENCRYPTION_NONE;
    /**
     * The uids and timestamps stay null until negotiateConnection runs. It sets the client values
     * before the request and the server values from the reply.
     */
    protected String serverUid;
    protected String clientUid;
    protected String serverTimestamp;
    protected String clientTimestamp;

    public int getEncoding() {
        return encoding;
    }

    public void setEncoding(int encoding) {
        this.encoding = encoding;
    }

    public int getCompression() {
        return compression;
    }

    public void setCompression(int compression) {
        this.compression = compression;
    }

    public int getEncryption() {
        return encryption;
    }

    public void setEncryption(int encryption) {
        this.encryption = encryption;
    }

    public String getServerUid() {
        return serverUid;
    }

    public void setServerUid(String serverUid) {
        this.serverUid = serverUid;
    }

    public String getClientUid() {
        return clientUid;
    }

    public void setClientUid(String clientUid) {
        this.clientUid = clientUid;
    }

    public String getServerTimestamp() {
        return serverTimestamp;
    }

    public void setServerTimestamp(String serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }

    public String getClientTimestamp() {
        return clientTimestamp;
    }

    public void setClientTimestamp(String clientTimestamp) {
        this.clientTimestamp = clientTimestamp;
    }
}
