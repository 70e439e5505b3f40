/*
 * Wraps one JDBC result set so that a resource thing can track it and release it as one of its
 * components. Nearly every java.sql.ResultSet method first calls checkActive() and then passes its
 * arguments unchanged to the raw driver set, returning whatever the driver returns. getMetaData,
 * getStatement, and the non-null results of getBlob and getClob are wrapped in further components
 * whose parent is this one. close() calls checkActive, then detaches from the parent, then runs
 * clear(true); closeRawResource() is the step that actually closes the driver set. isClosed()
 * reports a revoked component as closed instead of throwing.
 */
package panther.util.resource;

import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.util.Calendar;
import java.util.Map;

import panther.util.general.OpsOut;

/**
 * Resource directive component: ResultSet
 *
 * @see ResourceComponent
 */
public class ResultSetComponent extends ResourceComponent implements java.sql.ResultSet {
    /**
     * constructs a directive for a separate ResultSet
     *
     * @param thing  a resource thing that this component is a part of
     * @param raw a raw object to be used as resource
     */
    public ResultSetComponent(ResourceThing thing, ResultSet raw) {
        // The raw set is handed to the superclass; every delegate below reads it back through
        // myRawResourceComponent().
        super(thing, raw);
    }

    /**
     * needs to be cleared
     *
     * @return true, a result set has to be closed
     * @see ResultSetComponent#close()
     */
    @Override
    public boolean needsToBeCleared() {
        // The answer does not depend on state: every instance, open or already cleared, reports
        // that it must be cleared.
        return true;
    }

    /**
     * The cast is checked at run time, so a raw object that is not a ResultSet fails here with
     * ClassCastException on first use; the constructor's parameter type keeps a ResultSet as the
     * raw object handed up.
     */
    private ResultSet myRawResourceComponent() {
        return (ResultSet) rawResourceComponent;
    }

    /**
     * Closes the driver set and discards any failure. A SQLException or runtime error from the
     * driver therefore never reaches the caller, so the rest of the release can go on.
     */
    @Override
    protected void closeRawResource() {
        try {
            myRawResourceComponent().close();
        } catch (Throwable t) {
            // ThreadDeath is the one Throwable let through, so Thread.stop still ends the thread
            // even while a release is under way.
            if(t instanceof ThreadDeath)
                throw (ThreadDeath) t;
        }
    }

    /////////////////////////////////////////////////////////////////
    // ResultSet Methods and friends must go below
    /////////////////////////////////////////////////////////////////
    //<editor-fold defaultstate="collapsed" desc="implementations of java.sql.ResultSet">
    public Object getObject(int i) throws SQLException {
        // Pattern for all delegates: checkActive runs before the driver is touched, so a revoked
        // component fails before any driver call and never reads from a set that was already
        // released.
        checkActive();
        return myRawResourceComponent().getObject(i);
    }

    public Object getObject(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getObject(string);
    }

    /**
     * The map of SQL type names to classes is passed on as a raw type, unchanged; it controls how
     * the driver maps user-defined types.
     */
    public Object getObject(int i, Map map) throws SQLException {
        checkActive();
        return myRawResourceComponent().getObject(i, map);
    }

    public Object getObject(String string, Map map) throws SQLException {
        checkActive();
        return myRawResourceComponent().getObject(string, map);
    }

    /**
     * Per JDBC, an SQL NULL column yields false here, so wasNull() is the only way to tell a real
     * false from NULL.
     */
    public boolean getBoolean(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBoolean(i);
    }

    public boolean getBoolean(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBoolean(string);
    }

    /**
     * Numeric getters return 0 for SQL NULL; check wasNull() after the call when the difference
     * matters.
     */
    public byte getByte(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getByte(i);
    }

    public byte getByte(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getByte(string);
    }

    public short getShort(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getShort(i);
    }

    public short getShort(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getShort(string);
    }

    public int getInt(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getInt(i);
    }

    public int getInt(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getInt(string);
    }

    /**
     * Column indexes start at 1 in JDBC; getLong(0) is an error from the driver, not from this
     * wrapper.
     */
    public long getLong(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getLong(i);
    }

    public long getLong(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getLong(string);
    }

    public float getFloat(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getFloat(i);
    }

    public float getFloat(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getFloat(string);
    }

    public double getDouble(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getDouble(i);
    }

    public double getDouble(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getDouble(string);
    }

    /**
     * The array returned is whatever the driver builds; this wrapper neither copies it nor wraps
     * it.
     */
    public byte[] getBytes(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBytes(i);
    }

    public byte[] getBytes(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBytes(string);
    }

    /**
     * The cursor lives in the raw set, so moving it here changes the row that every getter on this
     * component and on the raw set reads.
     */
    public boolean next() throws SQLException {
        checkActive();
        return myRawResourceComponent().next();
    }

    /**
     * A value that is not a valid URL raises SQLException from the driver, and that exception goes
     * to the caller unchanged.
     */
    public URL getURL(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getURL(i);
    }

    public URL getURL(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getURL(string);
    }

    /**
     * Returns the driver's scroll type constant, which decides whether previous, absolute,
     * relative and the other positioning calls are allowed.
     */
    public int getType() throws SQLException {
        checkActive();
        return myRawResourceComponent().getType();
    }

    /**
     * On a TYPE_FORWARD_ONLY set the driver throws SQLException here; this wrapper adds no check
     * of its own.
     */
    public boolean previous () throws SQLException {
        checkActive();
        return myRawResourceComponent().previous();
    }

    /**
     * detaches this directive from its parent and clears it
     *
     * @throws SQLException declared by java.sql.ResultSet
     */
    public void close() throws SQLException {
        // checkActive comes first, so a component that was already revoked neither detaches from
        // its parent nor clears again; the revocation is traced and close returns normally.
        try {
            checkActive();
            // Detaching comes before clear(true), so the parent no longer lists this component by
            // the time it is cleared.
            parent.removeComponent(this);
            clear(true);
        } catch (ResourceRevokedException e) {
            // Logs through OpsOut instead of throwing, so a second close, or a close after
            // revocation, is harmless to the caller.
            OpsOut.trace(e);
        }
    }

    /**
     * Returns null for SQL NULL, unlike the primitive getters, so no wasNull call is needed for
     * strings.
     */
    public String getString(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getString(i);
    }

    public String getString(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getString(string);
    }

    /**
     * The Ref is returned as the driver gives it, not wrapped like Blob and Clob values.
     */
    public java.sql.Ref getRef(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getRef(i);
    }

    public java.sql.Ref getRef(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getRef(string);
    }

    public java.sql.Time getTime(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTime(i);
    }

    public java.sql.Time getTime(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTime(string);
    }

    /**
     * The Calendar supplies the time zone the driver uses to build the Time when the database
     * stores no zone of its own.
     */
    public Time getTime(int i, Calendar calendar) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTime(i, calendar);
    }

    public Time getTime(String string, Calendar calendar) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTime(string, calendar);
    }

    public java.sql.Date getDate(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getDate(i);
    }

    public java.sql.Date getDate(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getDate(string);
    }

    public java.sql.Date getDate(int i, Calendar calendar) throws SQLException {
        checkActive();
        return myRawResourceComponent().getDate(i, calendar);
    }

    public java.sql.Date getDate(String string, Calendar calendar) throws SQLException {
        checkActive();
        return myRawResourceComponent().getDate(string, calendar);
    }

    /**
     * Refers to the last column read from the raw set; because every getter here reads through
     * that same set, the answer matches the last getter called on this component.
     */
    public boolean wasNull() throws SQLException {
        checkActive();
        return myRawResourceComponent().wasNull();
    }

    /**
     * The int argument is the scale (digits after the decimal point); this form is deprecated in
     * JDBC in favour of the one-argument getter.
     */
    public java.math.BigDecimal getBigDecimal(int i, int i1) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBigDecimal(i, i1);
    }

    public java.math.BigDecimal getBigDecimal(String string, int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBigDecimal(string, i);
    }

    public java.math.BigDecimal getBigDecimal(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBigDecimal(i);
    }

    public java.math.BigDecimal getBigDecimal(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBigDecimal(string);
    }

    /**
     * Returns null for SQL NULL; the Calendar variants below let the driver apply a given time
     * zone.
     */
    public java.sql.Timestamp getTimestamp(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTimestamp(i);
    }

    public java.sql.Timestamp getTimestamp(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTimestamp(string);
    }

    public java.sql.Timestamp getTimestamp(int i, Calendar calendar) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTimestamp(i, calendar);
    }

    public java.sql.Timestamp getTimestamp(String string, Calendar calendar) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTimestamp(string, calendar);
    }

    /**
     * Streams are handed out unwrapped; under JDBC they must be read before the next getter call
     * or cursor move, since those may close them.
     */
    public java.io.InputStream getAsciiStream(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getAsciiStream(i);
    }

    public java.io.InputStream getAsciiStream(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getAsciiStream(string);
    }

    /**
     * Deprecated in JDBC; passed through as is for drivers that still support it.
     */
    public java.io.InputStream getUnicodeStream(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getUnicodeStream(i);
    }

    public java.io.InputStream getUnicodeStream(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getUnicodeStream(string);
    }

    public java.io.InputStream getBinaryStream(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBinaryStream(i);
    }

    public java.io.InputStream getBinaryStream(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getBinaryStream(string);
    }

    /**
     * Warnings are those the driver has gathered on the raw set; clearWarnings below empties the
     * same chain.
     */
    public java.sql.SQLWarning getWarnings() throws SQLException {
        checkActive();
        return myRawResourceComponent().getWarnings();
    }

    public void clearWarnings() throws SQLException {
        checkActive();
        myRawResourceComponent().clearWarnings();
    }

    /**
     * Names the cursor used for positioned UPDATE or DELETE; many drivers throw SQLException here
     * when they do not support it.
     */
    public String getCursorName() throws SQLException {
        checkActive();
        return myRawResourceComponent().getCursorName();
    }

    /**
     * Metadata is wrapped with this component as its parent, so the resource structure can reach
     * it through this set.
     */
    public java.sql.ResultSetMetaData getMetaData() throws SQLException {
        checkActive();
        ResultSetMetaData result = myRawResourceComponent().getMetaData();
        // A new wrapper is built on each call; two calls give two distinct
        // ResultSetMetaDataComponent objects around whatever the driver returned.
        return new ResultSetMetaDataComponent(this, result);
    }

    /**
     * Maps a label to its 1-based index; an unknown label makes the driver throw SQLException.
     */
    public int findColumn(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().findColumn(string);
    }

    /**
     * The Reader is the driver's own; like the byte streams it is not wrapped and is tied to the
     * current column read.
     */
    public java.io.Reader getCharacterStream(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getCharacterStream(i);
    }

    public java.io.Reader getCharacterStream(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getCharacterStream(string);
    }

    /**
     * These four checks ask the raw cursor; on some forward-only drivers isLast may itself throw
     * SQLException.
     */
    public boolean isBeforeFirst() throws SQLException {
        checkActive();
        return myRawResourceComponent().isBeforeFirst();
    }

    public boolean isAfterLast() throws SQLException {
        checkActive();
        return myRawResourceComponent().isAfterLast();
    }

    public boolean isFirst() throws SQLException {
        checkActive();
        return myRawResourceComponent().isFirst();
    }

    public boolean isLast() throws SQLException {
        checkActive();
        return myRawResourceComponent().isLast();
    }

    /**
     * Moves to the position before the first row, so the next next() call lands on row 1.
     */
    public void beforeFirst() throws SQLException {
        checkActive();
        myRawResourceComponent().beforeFirst();
    }

    public void afterLast() throws SQLException {
        checkActive();
        myRawResourceComponent().afterLast();
    }

    /**
     * Returns false when the set has no rows, leaving the cursor where the driver puts it.
     */
    public boolean first() throws SQLException {
        checkActive();
        return myRawResourceComponent().first();
    }

    public boolean last() throws SQLException {
        checkActive();
        return myRawResourceComponent().last();
    }

    public int getRow() throws SQLException {
        checkActive();
        return myRawResourceComponent().getRow();
    }

    /**
     * Negative values count from the end: absolute(-1) goes to the last row and absolute(-2) to
     * the one before it; absolute(0) moves before the first row.
     */
    public boolean absolute(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().absolute(i);
    }

    /**
     * Moves by an offset from the current row: from row 5, relative(-2) lands on row 3 and
     * relative(0) stays put.
     */
    public boolean relative(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().relative(i);
    }

    /**
     * Fetch direction and size are only hints to the driver; it may ignore them.
     */
    public void setFetchDirection(int i) throws SQLException {
        checkActive();
        myRawResourceComponent().setFetchDirection(i);
    }

    public int getFetchDirection() throws SQLException {
        checkActive();
        return myRawResourceComponent().getFetchDirection();
    }

    public void setFetchSize(int i) throws SQLException {
        checkActive();
        myRawResourceComponent().setFetchSize(i);
    }

    public int getFetchSize() throws SQLException {
        checkActive();
        return myRawResourceComponent().getFetchSize();
    }

    /**
     * Reports whether the raw set accepts the update methods below; on CONCUR_READ_ONLY they throw
     * SQLException from the driver.
     */
    public int getConcurrency() throws SQLException {
        checkActive();
        return myRawResourceComponent().getConcurrency();
    }

    /**
     * These three report whether the driver saw the current row changed, inserted or deleted; many
     * drivers return false even after a change.
     */
    public boolean rowUpdated() throws SQLException {
        checkActive();
        return myRawResourceComponent().rowUpdated();
    }

    public boolean rowInserted() throws SQLException {
        checkActive();
        return myRawResourceComponent().rowInserted();
    }

    public boolean rowDeleted() throws SQLException {
        checkActive();
        return myRawResourceComponent().rowDeleted();
    }

    /**
     * Update calls change only the current row or the insert row in the raw set; nothing reaches
     * the database until updateRow or insertRow.
     */
    public void updateNull(int i) throws SQLException {
        checkActive();
        myRawResourceComponent().updateNull(i);
    }

    public void updateNull(String string) throws SQLException {
        checkActive();
        myRawResourceComponent().updateNull(string);
    }

    public void updateBoolean(int i, boolean b) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBoolean(i, b);
    }

    public void updateBoolean(String string, boolean b) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBoolean(string, b);
    }

    public void updateByte(int i, byte b) throws SQLException {
        checkActive();
        myRawResourceComponent().updateByte(i, b);
    }

    public void updateByte(String string, byte b) throws SQLException {
        checkActive();
        myRawResourceComponent().updateByte(string, b);
    }

    public void updateShort(int i, short i1) throws SQLException {
        checkActive();
        myRawResourceComponent().updateShort(i, i1);
    }

    public void updateShort(String string, short i) throws SQLException {
        checkActive();
        myRawResourceComponent().updateShort(string, i);
    }

    /**
     * The first int is the column index and the second is the new value, so updateInt(2, 7) sets
     * column 2 to 7.
     */
    public void updateInt(int i, int i1) throws SQLException {
        checkActive();
        myRawResourceComponent().updateInt(i, i1);
    }

    public void updateInt(String string, int i) throws SQLException {
        checkActive();
        myRawResourceComponent().updateInt(string, i);
    }

    public void updateLong(int i, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateLong(i, l);
    }

    public void updateLong(String string, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateLong(string, l);
    }

    public void updateFloat(int i, float v) throws SQLException {
        checkActive();
        myRawResourceComponent().updateFloat(i, v);
    }

    public void updateFloat(String string, float v) throws SQLException {
        checkActive();
        myRawResourceComponent().updateFloat(string, v);
    }

    public void updateDouble(int i, double v) throws SQLException {
        checkActive();
        myRawResourceComponent().updateDouble(i, v);
    }

    public void updateDouble(String string, double v) throws SQLException {
        checkActive();
        myRawResourceComponent().updateDouble(string, v);
    }

    public void updateBigDecimal(int i, java.math.BigDecimal bigDecimal) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBigDecimal(i, bigDecimal);
    }

    public void updateBigDecimal(String string, java.math.BigDecimal bigDecimal) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBigDecimal(string, bigDecimal);
    }

    public void updateString(int i, String string) throws SQLException {
        checkActive();
        myRawResourceComponent().updateString(i, string);
    }

    public void updateString(String string, String string1) throws SQLException {
        checkActive();
        myRawResourceComponent().updateString(string, string1);
    }

    /**
     * The array goes to the driver as given; changing it before updateRow may or may not affect
     * what is stored, depending on the driver.
     */
    public void updateBytes(int i, byte[] bytes) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBytes(i, bytes);
    }

    public void updateBytes(String string, byte[] bytes) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBytes(string, bytes);
    }

    public void updateDate(int i, java.sql.Date date) throws SQLException {
        checkActive();
        myRawResourceComponent().updateDate(i, date);
    }

    public void updateDate(String string, java.sql.Date date) throws SQLException {
        checkActive();
        myRawResourceComponent().updateDate(string, date);
    }

    public void updateTime(int i, java.sql.Time time) throws SQLException {
        checkActive();
        myRawResourceComponent().updateTime(i, time);
    }

    public void updateTime(String string, java.sql.Time time) throws SQLException {
        checkActive();
        myRawResourceComponent().updateTime(string, time);
    }

    public void updateTimestamp(int i, java.sql.Timestamp timestamp) throws SQLException {
        checkActive();
        myRawResourceComponent().updateTimestamp(i, timestamp);
    }

    public void updateTimestamp(String string, java.sql.Timestamp timestamp) throws SQLException {
        checkActive();
        myRawResourceComponent().updateTimestamp(string, timestamp);
    }

    /**
     * The int is the number of bytes the driver reads from the stream.
     */
    public void updateAsciiStream(int i, java.io.InputStream inputStream, int i1) throws SQLException {
        checkActive();
        myRawResourceComponent().updateAsciiStream(i, inputStream, i1);
    }

    public void updateAsciiStream(String string, java.io.InputStream inputStream, int i) throws SQLException {
        checkActive();
        myRawResourceComponent().updateAsciiStream(string, inputStream, i);
    }

    public void updateBinaryStream(int i, java.io.InputStream inputStream, int i1) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBinaryStream(i, inputStream, i1);
    }

    public void updateBinaryStream(String string, java.io.InputStream inputStream, int i) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBinaryStream(string, inputStream, i);
    }

    public void updateCharacterStream(int i, java.io.Reader reader, int i1) throws SQLException {
        checkActive();
        myRawResourceComponent().updateCharacterStream(i, reader, i1);
    }

    public void updateCharacterStream(String string, java.io.Reader reader, int i) throws SQLException {
        checkActive();
        myRawResourceComponent().updateCharacterStream(string, reader, i);
    }

    /**
     * The trailing int is the scaleOrLength that JDBC defines: digits after the decimal point for
     * numeric values, or length for streams.
     */
    public void updateObject(int i, Object object, int i1) throws SQLException {
        checkActive();
        myRawResourceComponent().updateObject(i, object, i1);
    }

    public void updateObject(int i, Object object) throws SQLException {
        checkActive();
        myRawResourceComponent().updateObject(i, object);
    }

    public void updateObject(String string, Object object, int i) throws SQLException {
        checkActive();
        myRawResourceComponent().updateObject(string, object, i);
    }

    public void updateObject(String string, Object object) throws SQLException {
        checkActive();
        myRawResourceComponent().updateObject(string, object);
    }

    /**
     * Only valid while the raw cursor is on the insert row, after moveToInsertRow and the update
     * calls that fill it in.
     */
    public void insertRow() throws SQLException {
        checkActive();
        myRawResourceComponent().insertRow();
    }

    public void updateRow() throws SQLException {
        checkActive();
        myRawResourceComponent().updateRow();
    }

    public void deleteRow() throws SQLException {
        checkActive();
        myRawResourceComponent().deleteRow();
    }

    /**
     * Reloads the current row from the database and drops pending updates on it; it is not allowed
     * on the insert row.
     */
    public void refreshRow() throws SQLException {
        checkActive();
        myRawResourceComponent().refreshRow();
    }

    public void cancelRowUpdates() throws SQLException {
        checkActive();
        myRawResourceComponent().cancelRowUpdates();
    }

    /**
     * The driver remembers the current row so that moveToCurrentRow can return to it after the
     * insert.
     */
    public void moveToInsertRow() throws SQLException {
        checkActive();
        myRawResourceComponent().moveToInsertRow();
    }

    public void moveToCurrentRow() throws SQLException {
        checkActive();
        myRawResourceComponent().moveToCurrentRow();
    }

    /**
     * The statement is wrapped with this result set as its parent, so here the statement component
     * sits under the result set component, not the other way round.
     */
    public java.sql.Statement getStatement() throws SQLException {
        checkActive();
        Statement result = myRawResourceComponent().getStatement();
        // Each call builds a new StatementComponent around the driver's statement; the raw
        // statement is not checked for null before it is wrapped.
        return new StatementComponent(this, result);
    }

    public Blob getBlob(int i) throws SQLException {
        checkActive();
        // The raw value is wrapped unless the driver returns null for an SQL NULL column, in
        // which case null is returned as java.sql.ResultSet specifies.
        Blob result = myRawResourceComponent().getBlob(i);
        return result == null ? null : new BlobComponent(this, result);
    }

    /**
     * Same as the index form: a column-name lookup with null passed through and any other Blob
     * wrapped with this as parent.
     */
    public Blob getBlob(String colName) throws SQLException {
        checkActive();
        Blob result = myRawResourceComponent().getBlob(colName);
        return result == null ? null : new BlobComponent(this, result);
    }

    public Clob getClob(int i) throws SQLException {
        checkActive();
        // A new ClobComponent is built on each call around a non-null driver value; null for an
        // SQL NULL column is returned as is.
        Clob result = myRawResourceComponent().getClob(i);
        return result == null ? null : new ClobComponent(this, result);
    }

    /**
     * Looks the column up by label and applies the same null handling as getClob(int).
     */
    public Clob getClob(String colName) throws SQLException {
        checkActive();
        Clob result = myRawResourceComponent().getClob(colName);
        return result == null ? null : new ClobComponent(this, result);
    }

    /**
     * Unlike Blob and Clob, the Array comes back unwrapped, so the resource thing does not track
     * it.
     */
    public java.sql.Array getArray(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getArray(i);
    }

    public java.sql.Array getArray(String colName) throws SQLException {
        checkActive();
        return myRawResourceComponent().getArray(colName);
    }

    /**
     * The explicit this. prefix changes nothing; the call is the same delegation as in the other
     * update methods.
     */
    public void updateRef(int i, java.sql.Ref ref) throws SQLException {
        checkActive();
        this.myRawResourceComponent().updateRef(i, ref);
    }

    public void updateRef(String columnName, java.sql.Ref ref) throws SQLException {
        checkActive();
        myRawResourceComponent().updateRef(columnName, ref);
    }

    /**
     * The Blob is passed to the driver as given, not unwrapped, whether or not it is a
     * BlobComponent.
     */
    public void updateBlob(int i, Blob x) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBlob(i, x);
    }

    public void updateBlob(String columnName, Blob x) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBlob(columnName, x);
    }

    public void updateClob(int i, Clob x) throws SQLException {
        checkActive();
        myRawResourceComponent().updateClob(i, x);
    }

    public void updateClob(String columnName, Clob x) throws SQLException {
        checkActive();
        myRawResourceComponent().updateClob(columnName, x);
    }

    public void updateArray(int i, Array x) throws SQLException {
        checkActive();
        myRawResourceComponent().updateArray(i, x);
    }

    public void updateArray(String columnName, Array x) throws SQLException {
        checkActive();
        myRawResourceComponent().updateArray(columnName, x);
    }

    // The JDBC 4 methods of java.sql.ResultSet, passed on to the raw result set like the ones above.
    public int getHoldability() throws SQLException {
        // Holdability tells whether the raw set stays open after a commit; it is read from the
        // driver, not kept here.
        checkActive();
        return myRawResourceComponent().getHoldability();
    }

    public java.io.Reader getNCharacterStream(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getNCharacterStream(string);
    }

    public java.io.Reader getNCharacterStream(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getNCharacterStream(i);
    }

    /**
     * NClob values are returned unwrapped, unlike Clob, so they are not tracked as components.
     */
    public java.sql.NClob getNClob(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getNClob(string);
    }

    public java.sql.NClob getNClob(int i) throws SQLException {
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

    /**
     * The driver converts the column to the requested class or throws SQLException if it cannot.
     */
    public <T> T getObject(String string, Class<T> aClass) throws SQLException {
        checkActive();
        return myRawResourceComponent().getObject(string, aClass);
    }

    public <T> T getObject(int i, Class<T> aClass) throws SQLException {
        checkActive();
        return myRawResourceComponent().getObject(i, aClass);
    }

    /**
     * RowId values are driver objects returned as they are; their meaning and lifetime depend on
     * the database.
     */
    public java.sql.RowId getRowId(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getRowId(string);
    }

    public java.sql.RowId getRowId(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getRowId(i);
    }

    /**
     * The SQLXML object is returned as it is; JDBC lets it be read only once.
     */
    public java.sql.SQLXML getSQLXML(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().getSQLXML(string);
    }

    public java.sql.SQLXML getSQLXML(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getSQLXML(i);
    }

    /**
     * A revoked component reports true without touching the raw set; otherwise the driver decides.
     */
    public boolean isClosed() throws SQLException {
        try {
            checkActive();
        } catch (ResourceRevokedException e) {
            return true;
        }
        return myRawResourceComponent().isClosed();
    }

    /**
     * The answer concerns the driver's set, not this wrapper, so
     * isWrapperFor(ResultSetComponent.class) is answered by the driver.
     */
    public boolean isWrapperFor(Class<?> aClass) throws SQLException {
        checkActive();
        return myRawResourceComponent().isWrapperFor(aClass);
    }

    /**
     * unwrap returns the driver's object; calls made on it later go straight to the driver and
     * skip checkActive.
     */
    public <T> T unwrap(Class<T> aClass) throws SQLException {
        checkActive();
        return myRawResourceComponent().unwrap(aClass);
    }

    /**
     * The long length variants let streams longer than Integer.MAX_VALUE bytes be given.
     */
    public void updateAsciiStream(String string, java.io.InputStream inputStream, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateAsciiStream(string, inputStream, l);
    }

    /**
     * Variants without a length let the driver read the stream until it ends.
     */
    public void updateAsciiStream(String string, java.io.InputStream inputStream) throws SQLException {
        checkActive();
        myRawResourceComponent().updateAsciiStream(string, inputStream);
    }

    public void updateAsciiStream(int i, java.io.InputStream inputStream, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateAsciiStream(i, inputStream, l);
    }

    public void updateAsciiStream(int i, java.io.InputStream inputStream) throws SQLException {
        checkActive();
        myRawResourceComponent().updateAsciiStream(i, inputStream);
    }

    public void updateBinaryStream(String string, java.io.InputStream inputStream, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBinaryStream(string, inputStream, l);
    }

    public void updateBinaryStream(String string, java.io.InputStream inputStream) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBinaryStream(string, inputStream);
    }

    public void updateBinaryStream(int i, java.io.InputStream inputStream, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBinaryStream(i, inputStream, l);
    }

    public void updateBinaryStream(int i, java.io.InputStream inputStream) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBinaryStream(i, inputStream);
    }

    /**
     * Fills a Blob column from a stream; the long is the number of bytes to read.
     */
    public void updateBlob(String string, java.io.InputStream inputStream, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBlob(string, inputStream, l);
    }

    public void updateBlob(String string, java.io.InputStream inputStream) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBlob(string, inputStream);
    }

    public void updateBlob(int i, java.io.InputStream inputStream, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBlob(i, inputStream, l);
    }

    public void updateBlob(int i, java.io.InputStream inputStream) throws SQLException {
        checkActive();
        myRawResourceComponent().updateBlob(i, inputStream);
    }

    /**
     * The Reader variants count length in characters, not bytes.
     */
    public void updateCharacterStream(String string, java.io.Reader reader, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateCharacterStream(string, reader, l);
    }

    public void updateCharacterStream(String string, java.io.Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().updateCharacterStream(string, reader);
    }

    public void updateCharacterStream(int i, java.io.Reader reader, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateCharacterStream(i, reader, l);
    }

    public void updateCharacterStream(int i, java.io.Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().updateCharacterStream(i, reader);
    }

    /**
     * Fills a Clob column from a Reader; like the other updates it takes effect only on updateRow
     * or insertRow.
     */
    public void updateClob(String string, java.io.Reader reader, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateClob(string, reader, l);
    }

    public void updateClob(String string, java.io.Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().updateClob(string, reader);
    }

    public void updateClob(int i, java.io.Reader reader, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateClob(i, reader, l);
    }

    public void updateClob(int i, java.io.Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().updateClob(i, reader);
    }

    /**
     * The N variants target national character set columns and otherwise behave like their non-N
     * counterparts.
     */
    public void updateNCharacterStream(String string, java.io.Reader reader, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateNCharacterStream(string, reader, l);
    }

    public void updateNCharacterStream(String string, java.io.Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().updateNCharacterStream(string, reader);
    }

    public void updateNCharacterStream(int i, java.io.Reader reader, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateNCharacterStream(i, reader, l);
    }

    public void updateNCharacterStream(int i, java.io.Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().updateNCharacterStream(i, reader);
    }

    public void updateNClob(String string, java.io.Reader reader, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateNClob(string, reader, l);
    }

    public void updateNClob(String string, java.io.Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().updateNClob(string, reader);
    }

    /**
     * The NClob is passed to the driver as given.
     */
    public void updateNClob(String string, java.sql.NClob nClob) throws SQLException {
        checkActive();
        myRawResourceComponent().updateNClob(string, nClob);
    }

    public void updateNClob(int i, java.io.Reader reader, long l) throws SQLException {
        checkActive();
        myRawResourceComponent().updateNClob(i, reader, l);
    }

    public void updateNClob(int i, java.io.Reader reader) throws SQLException {
        checkActive();
        myRawResourceComponent().updateNClob(i, reader);
    }

    public void updateNClob(int i, java.sql.NClob nClob) throws SQLException {
        checkActive();
        myRawResourceComponent().updateNClob(i, nClob);
    }

    /**
     * The first argument is the column label and the second is the new national character value.
     */
    public void updateNString(String string, String string1) throws SQLException {
        checkActive();
        myRawResourceComponent().updateNString(string, string1);
    }

    public void updateNString(int i, String string) throws SQLException {
        checkActive();
        myRawResourceComponent().updateNString(i, string);
    }

    /**
     * A RowId is usually valid only within the database and session it came from; the driver
     * decides whether it can be set.
     */
    public void updateRowId(String string, java.sql.RowId rowId) throws SQLException {
        checkActive();
        myRawResourceComponent().updateRowId(string, rowId);
    }

    public void updateRowId(int i, java.sql.RowId rowId) throws SQLException {
        checkActive();
        myRawResourceComponent().updateRowId(i, rowId);
    }

    /**
     * The SQLXML value is passed through; drivers usually require it to have been filled before
     * this call.
     */
    public void updateSQLXML(String string, java.sql.SQLXML sqlXML) throws SQLException {
        checkActive();
        myRawResourceComponent().updateSQLXML(string, sqlXML);
    }

    /**
     * Same as the label form, addressed by 1-based column index.
     */
    public void updateSQLXML(int i, java.sql.SQLXML sqlXML) throws SQLException {
        checkActive();
        myRawResourceComponent().updateSQLXML(i, sqlXML);
    }
    //</editor-fold>
}
