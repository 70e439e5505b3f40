/*
 * Wraps a JDBC PreparedStatement so that every PreparedStatement call passes through this
 * component before it reaches the raw statement. Each method first calls checkActive, then
 * forwards its arguments unchanged to the raw statement. If that check throws, the driver never
 * sees the call. executeQuery and getMetaData return their driver results wrapped in
 * ResultSetComponent and ResultSetMetaDataComponent, with this component as owner. Every other
 * method hands the driver's value straight back, and this class adds no index or value validation
 * of its own.
 */
package panther.util.resource;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Resource directive component: PreparedStatement
 *
 * @see ResourceComponent
 */
public class PreparedStatementComponent extends StatementComponent implements java.sql.PreparedStatement {
    /**
     * constructs a directive for a separate PreparedStatement
     *
     * @param thing  a resource thing that this component is a part of
     * @param raw a raw object to be used as resource
     */
    public PreparedStatementComponent(ResourceThing thing, PreparedStatement raw) {
        // StatementComponent receives both the owning thing and the raw statement. The cast in
        // myRawResourceComponent can succeed only while rawResourceComponent holds a
        // PreparedStatement such as the one passed here.
        super(thing, raw);
    }

    private PreparedStatement myRawResourceComponent() {
        // Gives the forwarding methods below a PreparedStatement view of the inherited raw object.
        // If that object were of another type, each forwarding call would fail here with a
        // ClassCastException.
        return (PreparedStatement) rawResourceComponent;
    }

    /////////////////////////////////////////////////////////////////
    // PreparedStatement Methods and friends must go below
    /////////////////////////////////////////////////////////////////
    //<editor-fold defaultstate="collapsed" desc="implementations of java.sql.PreparedStatement">
    public void addBatch() throws SQLException {
        // checkActive runs before the forward, so if it throws, the current parameter set is not
        // queued on the raw statement's batch.
        checkActive();
        myRawResourceComponent().addBatch();
    }

    public void clearParameters() throws SQLException {
        // Parameters are cleared on the raw statement, because that is where every setter below
        // stores them; this wrapper keeps no copy of its own.
        checkActive();
        myRawResourceComponent().clearParameters();
    }

    public boolean execute() throws SQLException {
        checkActive();
        // The driver's boolean is returned as is. No result set is wrapped on this path, unlike
        // executeQuery.
        return myRawResourceComponent().execute();
    }

    public ResultSet executeQuery() throws SQLException {
        checkActive();
        // The raw result set is fetched first and then wrapped with this component as its parent,
        // so callers of this method only ever receive the ResultSetComponent, never the driver's
        // object.
        ResultSet result = myRawResourceComponent().executeQuery();
        return new ResultSetComponent(this, result);
    }

    public int executeUpdate() throws SQLException {
        checkActive();
        return myRawResourceComponent().executeUpdate();
    }

    public ResultSetMetaData getMetaData() throws SQLException {
        checkActive();
        // JDBC lets getMetaData return null when the driver cannot describe the result yet;
        // whatever comes back, null included, is still passed to the ResultSetMetaDataComponent
        // constructor.
        ResultSetMetaData result = myRawResourceComponent().getMetaData();
        return new ResultSetMetaDataComponent(this, result);
    }

    public ParameterMetaData getParameterMetaData() throws SQLException {
        checkActive();
        // Unlike getMetaData, the parameter metadata goes back to the caller exactly as the driver
        // produced it, with no wrapper.
        return myRawResourceComponent().getParameterMetaData();
    }

    public void setArray(int i, Array array) throws SQLException {
        checkActive();
        // Index i is the one-based parameter position defined by JDBC. It is forwarded without
        // range checks, so an index outside the statement's markers is reported by the driver's
        // own SQLException.
        myRawResourceComponent().setArray(i, array);
    }

    public void setAsciiStream(int i, InputStream inputStream, int i1) throws SQLException {
        checkActive();
        // The int-length, long-length and length-free stream overloads each forward to the
        // matching raw overload. Which forms actually work therefore depends on the driver, not on
        // this class.
        myRawResourceComponent().setAsciiStream(i, inputStream, i1);
    }

    public void setAsciiStream(int i, InputStream inputStream, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().setAsciiStream(i, inputStream, l);
    }

    public void setAsciiStream(int i, InputStream inputStream) throws SQLException {
        checkActive();
        myRawResourceComponent().setAsciiStream(i, inputStream);
    }

    public void setBigDecimal(int i, BigDecimal bigDecimal) throws SQLException {
        checkActive();
        myRawResourceComponent().setBigDecimal(i, bigDecimal);
    }

    public void setBinaryStream(int i, InputStream inputStream, int i1) throws SQLException {
        checkActive();
        // i1 is the number of bytes the driver should read from inputStream for parameter i.
        myRawResourceComponent().setBinaryStream(i, inputStream, i1);
    }

    public void setBinaryStream(int i, InputStream inputStream, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().setBinaryStream(i, inputStream, l);
    }

    public void setBinaryStream(int i, InputStream inputStream) throws SQLException {
        checkActive();
        myRawResourceComponent().setBinaryStream(i, inputStream);
    }

    public void setBlob(int i, InputStream inputStream, long l) throws SQLException {
        checkActive();
        // l is the stream length the driver is told to expect for the blob.
        myRawResourceComponent().setBlob(i, inputStream, l);
    }

    public void setBlob(int i, InputStream inputStream) throws SQLException {
        checkActive();
        myRawResourceComponent().setBlob(i, inputStream);
    }

    public void setBlob(int i, Blob blob) throws SQLException {
        checkActive();
        myRawResourceComponent().setBlob(i, blob);
    }

    public void setBoolean(int i, boolean b) throws SQLException {
        checkActive();
        myRawResourceComponent().setBoolean(i, b);
    }

    public void setByte(int i, byte b) throws SQLException {
        checkActive();
        myRawResourceComponent().setByte(i, b);
    }

    public void setBytes(int i, byte[] bytes) throws SQLException {
        checkActive();
        // The byte array is handed over by reference, so what the driver stores depends on when it
        // reads the array.
        myRawResourceComponent().setBytes(i, bytes);
    }

    public void setCharacterStream(int i, Reader reader, int i1) throws SQLException {
        checkActive();
        // i1 is the character count the driver reads from reader.
        myRawResourceComponent().setCharacterStream(i, reader, i1);
    }

    public void setCharacterStream(int i, Reader reader, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().setCharacterStream(i, reader, l);
    }

    public void setCharacterStream(int i, Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().setCharacterStream(i, reader);
    }

    public void setClob(int i, Reader reader, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().setClob(i, reader, l);
    }

    public void setClob(int i, Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().setClob(i, reader);
    }

    public void setClob(int i, Clob clob) throws SQLException {
        checkActive();
        myRawResourceComponent().setClob(i, clob);
    }

    public void setDate(int i, Date date, Calendar calendar) throws SQLException {
        // The calendar is forwarded so the driver, not this wrapper, applies its time zone when
        // converting the date.
        checkActive();
        myRawResourceComponent().setDate(i, date, calendar);
    }

    public void setDate(int i, Date date) throws SQLException {
        checkActive();
        myRawResourceComponent().setDate(i, date);
    }

    public void setDouble(int i, double v) throws SQLException {
        checkActive();
        myRawResourceComponent().setDouble(i, v);
    }

    public void setFloat(int i, float v) throws SQLException {
        checkActive();
        myRawResourceComponent().setFloat(i, v);
    }

    public void setInt(int i, int i1) throws SQLException {
        checkActive();
        // Here i is the parameter position and i1 the value, so setInt(2, 7) binds 7 to the second
        // marker.
        myRawResourceComponent().setInt(i, i1);
    }

    public void setLong(int i, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().setLong(i, l);
    }

    public void setNCharacterStream(int i, Reader reader, long l) throws SQLException {
        checkActive();
        // The national-character variants forward to their raw counterparts just like the plain
        // character setters above.
        myRawResourceComponent().setNCharacterStream(i, reader, l);
    }

    public void setNCharacterStream(int i, Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().setNCharacterStream(i, reader);
    }

    public void setNClob(int i, Reader reader, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().setNClob(i, reader, l);
    }

    public void setNClob(int i, Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().setNClob(i, reader);
    }

    public void setNClob(int i, NClob nClob) throws SQLException {
        checkActive();
        myRawResourceComponent().setNClob(i, nClob);
    }

    public void setNString(int i, String string) throws SQLException {
        checkActive();
        myRawResourceComponent().setNString(i, string);
    }

    public void setNull(int i, int i1, String string) throws SQLException {
        checkActive();
        // i1 is a java.sql.Types code and string the user-defined type name; both pass through
        // untouched.
        myRawResourceComponent().setNull(i, i1, string);
    }

    public void setNull(int i, int i1) throws SQLException {
        checkActive();
        myRawResourceComponent().setNull(i, i1);
    }

    public void setObject(int i, Object object, int i1, int i2) throws SQLException {
        checkActive();
        // i1 is the target SQL type code and i2 the scale or length, as in setObject(1, value,
        // Types.DECIMAL, 2) for two decimal places.
        myRawResourceComponent().setObject(i, object, i1, i2);
    }

    public void setObject(int i, Object object, int i1) throws SQLException {
        checkActive();
        myRawResourceComponent().setObject(i, object, i1);
    }

    public void setObject(int i, Object object) throws SQLException {
        checkActive();
        // Without a type code, the driver picks the SQL type from the object's Java class.
        myRawResourceComponent().setObject(i, object);
    }

    public void setRef(int i, Ref ref) throws SQLException {
        checkActive();
        myRawResourceComponent().setRef(i, ref);
    }

    public void setRowId(int i, RowId rowId) throws SQLException {
        checkActive();
        myRawResourceComponent().setRowId(i, rowId);
    }

    public void setSQLXML(int i, SQLXML sqlXML) throws SQLException {
        checkActive();
        myRawResourceComponent().setSQLXML(i, sqlXML);
    }

    public void setShort(int i, short i1) throws SQLException {
        checkActive();
        // The short value is forwarded as a short, so any widening to the column type happens in
        // the driver.
        myRawResourceComponent().setShort(i, i1);
    }

    public void setString(int i, String string) throws SQLException {
        checkActive();
        myRawResourceComponent().setString(i, string);
    }

    public void setTime(int i, Time time, Calendar calendar) throws SQLException {
        checkActive();
        // As with setDate, the calendar only reaches the driver; this class does no zone
        // conversion.
        myRawResourceComponent().setTime(i, time, calendar);
    }

    public void setTime(int i, Time time) throws SQLException {
        checkActive();
        myRawResourceComponent().setTime(i, time);
    }

    public void setTimestamp(int i, Timestamp timestamp, Calendar calendar) throws SQLException {
        checkActive();
        // The timestamp, including its nanosecond part, goes to the driver unchanged.
        myRawResourceComponent().setTimestamp(i, timestamp, calendar);
    }

    public void setTimestamp(int i, Timestamp timestamp) throws SQLException {
        checkActive();
        myRawResourceComponent().setTimestamp(i, timestamp);
    }

    public void setURL(int i, URL url) throws SQLException {
        checkActive();
        // The URL object is passed through as given; this wrapper does not resolve or check it.
        myRawResourceComponent().setURL(i, url);
    }

    public void setUnicodeStream(int i, InputStream inputStream, int i1) throws SQLException {
        // i1 is the stream length in bytes, forwarded with the stream like the other stream
        // setters.
        checkActive();
        myRawResourceComponent().setUnicodeStream(i, inputStream, i1);
    }
    //</editor-fold>
}
