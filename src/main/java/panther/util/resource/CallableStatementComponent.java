/*
 * Wraps a raw CallableStatement so that each CallableStatement call first runs checkActive and
 * only then reaches the raw statement, with arguments and results passed through as they are. Two
 * results differ: a non-null Blob or Clob comes back wrapped in a BlobComponent or ClobComponent
 * that takes this statement as its thing, so calls on the large object are gated the same way.
 * Behaviour not declared here is inherited from PreparedStatementComponent.
 */
package panther.util.resource;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Resource directive component: CallableStatement
 *
 * @see ResourceComponent
 */
public class CallableStatementComponent extends PreparedStatementComponent implements java.sql.CallableStatement {
    /**
     * constructs a directive for a separate CallableStatement
     *
     * @param thing  a resource thing that this component is a part of
     * @param raw a raw object to be used as resource
     */
    public CallableStatementComponent(ResourceThing thing, CallableStatement raw) {
        // Hands thing and raw up unchanged; rawResourceComponent, read below, is inherited, so the
        // superclass is where raw is held.
        super(thing, raw);
    }

    private CallableStatement myRawResourceComponent() {
        // The cast matches the CallableStatement type the constructor takes and opens up the
        // methods that PreparedStatement lacks; it is redone on each call rather than kept in a
        // field.
        return (CallableStatement) rawResourceComponent;
    }

    /////////////////////////////////////////////////////////////////
    // CallableStatement Methods and friends must go below
    /////////////////////////////////////////////////////////////////
    //<editor-fold defaultstate="collapsed" desc="implementations of java.sql.CallableStatement">
    public Array getArray(String string) throws SQLException {
        // checkActive comes before the raw call in every method of this class; if it throws, the
        // raw call is never made and the statement is left as it was.
        checkActive();
        // Array results go back as the driver returns them, with no component around them.
        return myRawResourceComponent().getArray(string);
    }

    public Array getArray(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getArray(i);
    }

    public BigDecimal getBigDecimal(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBigDecimal(string);
    }

    /**
     * The second int is the scale of this older JDBC form; both ints go to the driver untouched.
     */
    public BigDecimal getBigDecimal(int i, int i1) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBigDecimal(i, i1);
    }

    public BigDecimal getBigDecimal(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBigDecimal(i);
    }

    public Blob getBlob(String string) throws SQLException {
        checkActive();
        Blob result = myRawResourceComponent().getBlob(string);
        // A null Blob, which the driver gives for SQL NULL, stays null, since a BlobComponent
        // around null would throw NullPointerException on every call. Any other Blob is wrapped
        // with this statement as its thing, so its own methods pass checkActive too.
        return result == null ? null : new BlobComponent(this, result);
    }

    public Blob getBlob(int i) throws SQLException {
        checkActive();
        Blob result = myRawResourceComponent().getBlob(i);
        // Same rule as the named form, with the parameter looked up by its 1-based index.
        return result == null ? null : new BlobComponent(this, result);
    }

    public boolean getBoolean(String string) throws SQLException {
        checkActive();
        // An SQL NULL reads as false, so a caller who must tell NULL apart calls wasNull right
        // after.
        return myRawResourceComponent().getBoolean(string);
    }

    public boolean getBoolean(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBoolean(i);
    }

    public byte getByte(String string) throws SQLException {
        checkActive();
        // As with the other primitive getters, SQL NULL reads as 0 and only wasNull tells it from
        // a real zero.
        return myRawResourceComponent().getByte(string);
    }

    public byte getByte(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getByte(i);
    }

    public byte[] getBytes(String string) throws SQLException {
        checkActive();
        // Unlike the primitive getters, this one returns null for SQL NULL.
        return myRawResourceComponent().getBytes(string);
    }

    public byte[] getBytes(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBytes(i);
    }

    public Reader getCharacterStream(String string) throws SQLException {
        checkActive();
        // The Reader is returned bare, so reads from it do not pass checkActive.
        return myRawResourceComponent().getCharacterStream(string);
    }

    public Reader getCharacterStream(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getCharacterStream(i);
    }

    public Clob getClob(String string) throws SQLException {
        checkActive();
        Clob result = myRawResourceComponent().getClob(string);
        // Clobs get the same null check and wrapping that getBlob uses, with this statement as the
        // ClobComponent's thing.
        return result == null ? null : new ClobComponent(this, result);
    }

    public Clob getClob(int i) throws SQLException {
        checkActive();
        Clob result = myRawResourceComponent().getClob(i);
        return result == null ? null : new ClobComponent(this, result);
    }

    public Date getDate(String string, Calendar calendar) throws SQLException {
        checkActive();
        // Per JDBC, the calendar gives the time zone used to build the Date when the database
        // stores none; the forms without it use the default zone of the virtual machine.
        return myRawResourceComponent().getDate(string, calendar);
    }

    public Date getDate(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getDate(string);
    }

    public Date getDate(int i, Calendar calendar) throws SQLException {
        checkActive();
        return myRawResourceComponent().getDate(i, calendar);
    }

    public Date getDate(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getDate(i);
    }

    public double getDouble(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getDouble(string);
    }

    public double getDouble(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getDouble(i);
    }

    public float getFloat(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getFloat(string);
    }

    public float getFloat(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getFloat(i);
    }

    public int getInt(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getInt(string);
    }

    public int getInt(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getInt(i);
    }

    public long getLong(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getLong(string);
    }

    public long getLong(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getLong(i);
    }

    public Reader getNCharacterStream(String string) throws SQLException {
        checkActive();
        // Reads the parameter as a Reader over national character data; like getCharacterStream,
        // the Reader is not wrapped.
        return myRawResourceComponent().getNCharacterStream(string);
    }

    public Reader getNCharacterStream(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getNCharacterStream(i);
    }

    public NClob getNClob(String string) throws SQLException {
        checkActive();
        // The NClob is handed back as the driver returns it, with no ClobComponent around it.
        return myRawResourceComponent().getNClob(string);
    }

    public NClob getNClob(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getNClob(i);
    }

    public String getNString(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getNString(string);
    }

    public String getNString(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getNString(i);
    }

    public <T> T getObject(String string, Class<T> aClass) throws SQLException {
        checkActive();
        // The driver converts the parameter to aClass; a conversion it does not support fails with
        // an SQLException from the driver, not from this class.
        return myRawResourceComponent().getObject(string, aClass);
    }

    public Object getObject(String string, Map<String, Class<?>> map) throws SQLException {
        checkActive();
        // The map names the Java classes for SQL user-defined types and goes to the driver
        // unchanged.
        return myRawResourceComponent().getObject(string, map);
    }

    public Object getObject(String string) throws SQLException {
        // With no type or map, the driver picks the Java type from the SQL type the parameter was
        // registered with.
        checkActive();
        return myRawResourceComponent().getObject(string);
    }

    public <T> T getObject(int i, Class<T> aClass) throws SQLException {
        checkActive();
        return myRawResourceComponent().getObject(i, aClass);
    }

    public Object getObject(int i, Map<String, Class<?>> map) throws SQLException {
        checkActive();
        return myRawResourceComponent().getObject(i, map);
    }

    public Object getObject(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getObject(i);
    }

    public Ref getRef(String string) throws SQLException {
        checkActive();
        // Ref, RowId and SQLXML results, here and below, are returned unwrapped as Array results
        // are.
        return myRawResourceComponent().getRef(string);
    }

    public Ref getRef(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getRef(i);
    }

    public RowId getRowId(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getRowId(string);
    }

    public RowId getRowId(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getRowId(i);
    }

    public SQLXML getSQLXML(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getSQLXML(string);
    }

    public SQLXML getSQLXML(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getSQLXML(i);
    }

    public short getShort(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getShort(string);
    }

    public short getShort(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getShort(i);
    }

    public String getString(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getString(string);
    }

    public String getString(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getString(i);
    }

    public Time getTime(String string, Calendar calendar) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTime(string, calendar);
    }

    public Time getTime(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTime(string);
    }

    public Time getTime(int i, Calendar calendar) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTime(i, calendar);
    }

    public Time getTime(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTime(i);
    }

    public Timestamp getTimestamp(String string, Calendar calendar) throws SQLException {
        checkActive();
        // The calendar plays the same part as in getDate, setting the zone the Timestamp is built
        // in.
        return myRawResourceComponent().getTimestamp(string, calendar);
    }

    public Timestamp getTimestamp(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTimestamp(string);
    }

    public Timestamp getTimestamp(int i, Calendar calendar) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTimestamp(i, calendar);
    }

    public Timestamp getTimestamp(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTimestamp(i);
    }

    public URL getURL(String string) throws SQLException {
        checkActive();
        // Per JDBC, a driver without DATALINK support throws SQLFeatureNotSupportedException here,
        // and it passes through unchanged.
        return myRawResourceComponent().getURL(string);
    }

    public URL getURL(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getURL(i);
    }

    public void registerOutParameter(String string, int i, String string1) throws SQLException {
        checkActive();
        // i is a java.sql.Types code and string1 the fully qualified SQL type name, used for
        // user-defined and REF out parameters.
        myRawResourceComponent().registerOutParameter(string, i, string1);
    }

    public void registerOutParameter(String string, int i, int i1) throws SQLException {
        checkActive();
        // i1 is the scale, the number of digits after the decimal point, for NUMERIC and DECIMAL
        // out parameters.
        myRawResourceComponent().registerOutParameter(string, i, i1);
    }

    public void registerOutParameter(String string, int i) throws SQLException {
        checkActive();
        // Per JDBC, an out parameter must be registered before the statement runs, or its getter
        // has no value to read.
        myRawResourceComponent().registerOutParameter(string, i);
    }

    public void registerOutParameter(int i, int i1, String string) throws SQLException {
        checkActive();
        // The index forms mirror the named ones, with parameter numbers starting at 1.
        myRawResourceComponent().registerOutParameter(i, i1, string);
    }

    public void registerOutParameter(int i, int i1, int i2) throws SQLException {
        checkActive();
        myRawResourceComponent().registerOutParameter(i, i1, i2);
    }

    public void registerOutParameter(int i, int i1) throws SQLException {
        checkActive();
        myRawResourceComponent().registerOutParameter(i, i1);
    }

    public void setAsciiStream(String string, InputStream inputStream, int i) throws SQLException {
        checkActive();
        // The int and long length forms differ only in the width of the length; the driver reads
        // that many bytes from the stream.
        myRawResourceComponent().setAsciiStream(string, inputStream, i);
    }

    public void setAsciiStream(String string, InputStream inputStream, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().setAsciiStream(string, inputStream, l);
    }

    public void setAsciiStream(String string, InputStream inputStream) throws SQLException {
        checkActive();
        // With no length given, the driver reads the stream to its end.
        myRawResourceComponent().setAsciiStream(string, inputStream);
    }

    public void setBigDecimal(String string, BigDecimal bigDecimal) throws SQLException {
        checkActive();
        myRawResourceComponent().setBigDecimal(string, bigDecimal);
    }

    public void setBinaryStream(String string, InputStream inputStream, int i) throws SQLException {
        checkActive();
        myRawResourceComponent().setBinaryStream(string, inputStream, i);
    }

    public void setBinaryStream(String string, InputStream inputStream, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().setBinaryStream(string, inputStream, l);
    }

    public void setBinaryStream(String string, InputStream inputStream) throws SQLException {
        checkActive();
        myRawResourceComponent().setBinaryStream(string, inputStream);
    }

    public void setBlob(String string, InputStream inputStream, long l) throws SQLException {
        checkActive();
        // The stream is sent as a BLOB of l bytes; per JDBC, a length that does not match the data
        // makes the driver throw.
        myRawResourceComponent().setBlob(string, inputStream, l);
    }

    public void setBlob(String string, InputStream inputStream) throws SQLException {
        checkActive();
        myRawResourceComponent().setBlob(string, inputStream);
    }

    public void setBlob(String string, Blob blob) throws SQLException {
        checkActive();
        myRawResourceComponent().setBlob(string, blob);
    }

    public void setBoolean(String string, boolean b) throws SQLException {
        checkActive();
        myRawResourceComponent().setBoolean(string, b);
    }

    public void setByte(String string, byte b) throws SQLException {
        checkActive();
        myRawResourceComponent().setByte(string, b);
    }

    public void setBytes(String string, byte[] bytes) throws SQLException {
        checkActive();
        myRawResourceComponent().setBytes(string, bytes);
    }

    public void setCharacterStream(String string, Reader reader, int i) throws SQLException {
        checkActive();
        // Here the length counts characters, not bytes, since a Reader supplies chars.
        myRawResourceComponent().setCharacterStream(string, reader, i);
    }

    public void setCharacterStream(String string, Reader reader, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().setCharacterStream(string, reader, l);
    }

    public void setCharacterStream(String string, Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().setCharacterStream(string, reader);
    }

    public void setClob(String string, Reader reader, long l) throws SQLException {
        checkActive();
        // The reader is sent as a CLOB of l characters.
        myRawResourceComponent().setClob(string, reader, l);
    }

    public void setClob(String string, Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().setClob(string, reader);
    }

    public void setClob(String string, Clob clob) throws SQLException {
        checkActive();
        myRawResourceComponent().setClob(string, clob);
    }

    public void setDate(String string, Date date, Calendar calendar) throws SQLException {
        checkActive();
        // The calendar sets the zone in which the driver turns the Date into its SQL value.
        myRawResourceComponent().setDate(string, date, calendar);
    }

    public void setDate(String string, Date date) throws SQLException {
        checkActive();
        myRawResourceComponent().setDate(string, date);
    }

    public void setDouble(String string, double v) throws SQLException {
        checkActive();
        myRawResourceComponent().setDouble(string, v);
    }

    public void setFloat(String string, float v) throws SQLException {
        checkActive();
        myRawResourceComponent().setFloat(string, v);
    }

    public void setInt(String string, int i) throws SQLException {
        checkActive();
        myRawResourceComponent().setInt(string, i);
    }

    public void setLong(String string, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().setLong(string, l);
    }

    public void setNCharacterStream(String string, Reader reader, long l) throws SQLException {
        checkActive();
        // Like setCharacterStream, but the driver converts the characters to the database's
        // national character set.
        myRawResourceComponent().setNCharacterStream(string, reader, l);
    }

    public void setNCharacterStream(String string, Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().setNCharacterStream(string, reader);
    }

    public void setNClob(String string, Reader reader, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().setNClob(string, reader, l);
    }

    public void setNClob(String string, Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().setNClob(string, reader);
    }

    public void setNClob(String string, NClob nClob) throws SQLException {
        checkActive();
        myRawResourceComponent().setNClob(string, nClob);
    }

    public void setNString(String string, String string1) throws SQLException {
        checkActive();
        // Per JDBC, the driver sends the value as NCHAR, NVARCHAR or LONGNVARCHAR.
        myRawResourceComponent().setNString(string, string1);
    }

    public void setNull(String string, int i, String string1) throws SQLException {
        checkActive();
        // string1 names the SQL type for user-defined and REF parameters, where a java.sql.Types
        // code alone is not enough for the driver.
        myRawResourceComponent().setNull(string, i, string1);
    }

    public void setNull(String string, int i) throws SQLException {
        checkActive();
        // Sets SQL NULL for a parameter of java.sql.Types code i; the code is needed because there
        // is no value to take a type from.
        myRawResourceComponent().setNull(string, i);
    }

    public void setObject(String string, Object object, int i, int i1) throws SQLException {
        checkActive();
        // i is the target java.sql.Types code and i1 is a scale for DECIMAL and NUMERIC targets,
        // or the data length when object is an InputStream or Reader.
        myRawResourceComponent().setObject(string, object, i, i1);
    }

    public void setObject(String string, Object object, int i) throws SQLException {
        checkActive();
        myRawResourceComponent().setObject(string, object, i);
    }

    public void setObject(String string, Object object) throws SQLException {
        checkActive();
        // With no target type, the driver maps the Java class of object to an SQL type.
        myRawResourceComponent().setObject(string, object);
    }

    public void setRowId(String string, RowId rowId) throws SQLException {
        checkActive();
        myRawResourceComponent().setRowId(string, rowId);
    }

    public void setSQLXML(String string, SQLXML sqlXML) throws SQLException {
        checkActive();
        myRawResourceComponent().setSQLXML(string, sqlXML);
    }

    public void setShort(String string, short i) throws SQLException {
        checkActive();
        myRawResourceComponent().setShort(string, i);
    }

    public void setString(String string, String string1) throws SQLException {
        checkActive();
        myRawResourceComponent().setString(string, string1);
    }

    public void setTime(String string, Time time, Calendar calendar) throws SQLException {
        checkActive();
        // Same calendar rule as setDate, applied to a Time.
        myRawResourceComponent().setTime(string, time, calendar);
    }

    public void setTime(String string, Time time) throws SQLException {
        checkActive();
        myRawResourceComponent().setTime(string, time);
    }

    public void setTimestamp(String string, Timestamp timestamp, Calendar calendar) throws SQLException {
        checkActive();
        myRawResourceComponent().setTimestamp(string, timestamp, calendar);
    }

    public void setTimestamp(String string, Timestamp timestamp) throws SQLException {
        checkActive();
        myRawResourceComponent().setTimestamp(string, timestamp);
    }

    public void setURL(String string, URL url) throws SQLException {
        checkActive();
        // The URL is sent as a DATALINK value.
        myRawResourceComponent().setURL(string, url);
    }

    public boolean wasNull() throws SQLException {
        checkActive();
        // Reports whether the last OUT parameter read was SQL NULL, so it must come right after
        // the getter it checks; like every other method here, it runs checkActive first.
        return myRawResourceComponent().wasNull();
    }
    //</editor-fold>
}
