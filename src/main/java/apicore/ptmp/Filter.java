package apicore.ptmp;

/**
 * A negotiated transformation of a message body: out on the way to the simulator, in on the way
 * back.
 */
public interface Filter {
    byte[] in(byte[] bytes);

    /**
     * This works on the body only. The length prefix written before it counts the bytes this
     * returns.
     */
    byte[] out(byte[] bytes);
}
