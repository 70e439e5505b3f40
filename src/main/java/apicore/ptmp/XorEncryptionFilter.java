/*
 * Scrambles message bytes by XOR with a key built from the session's negotiated identifiers and
 * timestamps, repeating the key along the message. Because XOR with the same key undoes itself, in
 * and out run the same transform, and passing a message through out and then in returns the
 * original bytes.
 */
package apicore.ptmp;

import apicore.util.Logger;
import apicore.util.Utilities;

import java.nio.ByteBuffer;

/*
ENCRYPTION:XOR:  Use the XOR encryption algorithm.  The key is the concatenation of the following fields:
o  ServerUID (hex decoded)
o  ClientUID (hex decoded)
o  Literal "PTMP"
o  ServerTimestamp
o  ClientTimestamp
 */
public class XorEncryptionFilter implements Filter {
    /**
     * Replaced only when every key field is present and the key builds without error; otherwise it
     * keeps this initial value and the problem is only logged.
     */
    private byte[] key = new byte[] { 0 };

    public XorEncryptionFilter(ConnectionNegotiationProperties connectProps) {
        if (connectProps != null) {
            String serverUid = connectProps.getServerUid();
            String clientUid = connectProps.getClientUid();
            String serverTimestamp = connectProps.getServerTimestamp();
            String clientTimestamp = connectProps.getClientTimestamp();
            
            if (serverUid != null 
                    && clientUid != null 
                    && serverTimestamp != null 
                    && clientTimestamp != null) {
                // Key material longer than 2048 bytes overflows this buffer; that exception is
                // caught below and logged, leaving the key unchanged.
                ByteBuffer bb = ByteBuffer.allocate(2048);
                try {
                    byte[] serverUidBytes = Utilities.decodeHex(serverUid);
                    byte[] clientUidBytes = Utilities.decodeHex(clientUid);
                    bb.put(serverUidBytes);
                    bb.put(clientUidBytes);
                    bb.put("PTMP".getBytes());
                    // Timestamps are added as the bytes of their text in the platform default
                    // charset.
                    bb.put(serverTimestamp.getBytes());
                    bb.put(clientTimestamp.getBytes());
                    key = new byte[bb.position()];
                    bb.flip();
                    bb.get(key);
                } catch (Throwable t) {
                    Logger.error("Error decoding encryption key field: " + t.getMessage());
                }
            } else {
                Logger.warn("Required encryption key field is empty.");
            }
        } else {
            Logger.warn("ConnectionNegotiationProperties is empty.");
        }
    }
    
    @Override
    public byte[] in(byte[] xoredBytes) {
        return xorBytes(xoredBytes);
    }

    @Override
    public byte[] out(byte[] plainBytes) {
        return xorBytes(plainBytes);
    }

    private byte[] xorBytes(byte[] uncodedBytes) {
        byte[] rval = null;
        int keyLen = key.length;
        if (uncodedBytes != null) {
            rval = new byte[uncodedBytes.length];
            int i = 0;
            for (byte oneByte : uncodedBytes) {
                // The key index restarts at 0 for each message; e.g. with a 20-byte key, byte 25
                // is XORed with key[5].
                rval[i] = (byte) (oneByte ^ key[i % keyLen]);
                i++;
            }
        }
        return rval;
    }
}
