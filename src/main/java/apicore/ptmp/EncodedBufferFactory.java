package apicore.ptmp;

/**
 * Makes the buffer for a negotiated encoding (see ConnectionNegotiationProperties).
 */
public class EncodedBufferFactory {

    public static PtmpBuffer getInstance(int encoding) {
        // Any value other than ENCODING_TEXT, unknown ones included, gives a binary buffer.
        return new PtmpBuffer(encoding == ConnectionNegotiationProperties.ENCODING_TEXT);
    }
}
