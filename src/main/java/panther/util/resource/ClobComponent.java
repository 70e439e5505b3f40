package panther.util.resource;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.sql.Clob;
import java.sql.SQLException;

/**
 * Resource directive component: Clob
 *
 * The raw Clob may be null (an SQL NULL column); calls then fail with a NullPointerException.
 *
 * @see ResourceComponent
 */
public class ClobComponent extends ResourceComponent implements java.sql.Clob {
    /**
     * constructs a directive for a separate Clob
     *
     * @param thing  a resource thing that this component is a part of
     * @param raw a raw object to be used as resource
     */
    public ClobComponent(ResourceThing thing, Clob raw) {
        super(thing, raw);
    }

    /**
     * The constructor accepts only a Clob, so this cast holds as long as rawResourceComponent is
     * still the object passed to super.
     */
    private Clob myRawResourceComponent() {
        return (Clob) rawResourceComponent;
    }

    /////////////////////////////////////////////////////////////////
    // Clob Methods and friends must go below
    /////////////////////////////////////////////////////////////////
    //<editor-fold defaultstate="collapsed" desc="implementations of java.sql.Clob">
    public void free() throws SQLException {
        // checkActive runs before the raw call here and in every method below, so a call it
        // rejects never reaches the driver.
        checkActive();
        myRawResourceComponent().free();
    }

    public InputStream getAsciiStream() throws SQLException {
        checkActive();
        return myRawResourceComponent().getAsciiStream();
    }

    public Reader getCharacterStream() throws SQLException {
        checkActive();
        return myRawResourceComponent().getCharacterStream();
    }

    public Reader getCharacterStream(long l, long l1) throws SQLException {
        checkActive();
        return myRawResourceComponent().getCharacterStream(l, l1);
    }

    /**
     * Positions are 1-based, as in java.sql.Clob: getSubString(1, 5) returns the first five
     * characters.
     */
    public String getSubString(long l, int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getSubString(l, i);
    }

    public long length() throws SQLException {
        checkActive();
        return myRawResourceComponent().length();
    }

    public long position(String string, long l) throws SQLException {
        checkActive();
        return myRawResourceComponent().position(string, l);
    }

    public long position(Clob clob, long l) throws SQLException {
        checkActive();
        return myRawResourceComponent().position(clob, l);
    }

    /**
     * The stream comes straight from the driver and is not wrapped, so later writes through it
     * skip checkActive; the same holds for setCharacterStream.
     */
    public OutputStream setAsciiStream(long l) throws SQLException {
        checkActive();
        return myRawResourceComponent().setAsciiStream(l);
    }

    public Writer setCharacterStream(long l) throws SQLException {
        checkActive();
        return myRawResourceComponent().setCharacterStream(l);
    }

    /**
     * The Clob position l is 1-based, as in getSubString.
     */
    public int setString(long l, String string, int i, int i1) throws SQLException {
        checkActive();
        return myRawResourceComponent().setString(l, string, i, i1);
    }

    public int setString(long l, String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().setString(l, string);
    }

    public void truncate(long l) throws SQLException {
        checkActive();
        myRawResourceComponent().truncate(l);
    }
    //</editor-fold>
}
