package panther.util.resource;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;

/**
 * Resource directive component: Blob
 *
 * The raw Blob may be null (an SQL NULL column); calls then fail with a NullPointerException.
 *
 * @see ResourceComponent
 */
public class BlobComponent extends ResourceComponent implements java.sql.Blob {
    /**
     * constructs a directive for a separate Blob
     *
     * @param thing  a resource thing that this component is a part of
     * @param raw a raw object to be used as resource
     */
    public BlobComponent(ResourceThing thing, Blob raw) {
        // Every method below calls checkActive before the raw Blob; a new method must keep that
        // order.
        super(thing, raw);
    }

    private Blob myRawResourceComponent() {
        // The cast holds for the Blob given to the constructor.
        return (Blob) rawResourceComponent;
    }

    /////////////////////////////////////////////////////////////////
    // Blob Methods and friends must go below
    /////////////////////////////////////////////////////////////////
    //<editor-fold defaultstate="collapsed" desc="implementations of java.sql.Blob">
    public void free() throws SQLException {
        checkActive();
        myRawResourceComponent().free();
    }

    public InputStream getBinaryStream() throws SQLException {
        checkActive();
        // The stream is the raw one, not wrapped, so reads on it are not checked against this
        // component.
        return myRawResourceComponent().getBinaryStream();
    }

    public InputStream getBinaryStream(long l, long l1) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBinaryStream(l, l1);
    }

    public byte[] getBytes(long l, int i) throws SQLException {
        checkActive();
        // JDBC Blob positions start at 1.
        return myRawResourceComponent().getBytes(l, i);
    }

    public long length() throws SQLException {
        checkActive();
        return myRawResourceComponent().length();
    }

    public long position(byte[] bytes, long l) throws SQLException {
        checkActive();
        return myRawResourceComponent().position(bytes, l);
    }

    public long position(Blob blob, long l) throws SQLException {
        checkActive();
        return myRawResourceComponent().position(blob, l);
    }

    public OutputStream setBinaryStream(long l) throws SQLException {
        checkActive();
        // The raw stream is returned unwrapped, as with getBinaryStream.
        return myRawResourceComponent().setBinaryStream(l);
    }

    public int setBytes(long l, byte[] bytes, int i, int i1) throws SQLException {
        checkActive();
        return myRawResourceComponent().setBytes(l, bytes, i, i1);
    }

    public int setBytes(long l, byte[] bytes) throws SQLException {
        checkActive();
        return myRawResourceComponent().setBytes(l, bytes);
    }

    /**
     * Truncation changes the raw Blob that this component shares with any other holder.
     */
    public void truncate(long l) throws SQLException {
        checkActive();
        myRawResourceComponent().truncate(l);
    }
    //</editor-fold>
}
