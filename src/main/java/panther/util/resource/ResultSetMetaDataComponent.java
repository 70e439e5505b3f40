/*
 * Wraps a JDBC ResultSetMetaData so that each call first checks that this component, and every
 * thing it was made through, is still active, and then passes the call and its column index
 * straight to the raw metadata. Because needsToBeCleared keeps its default of false, the component
 * is never added to its parent's components and never closes the raw object. Use after release is
 * instead refused when checkActive asks the parent.
 */
package panther.util.resource;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Resource directive component: ResultSetMetaData
 *
 * @see ResourceComponent
 */
public class ResultSetMetaDataComponent extends ResourceComponent implements java.sql.ResultSetMetaData {
    /**
     * constructs a directive for a separate ResultSetMetaData
     *
     * @param thing  a resource thing that this component is a part of
     * @param raw a raw object to be used as resource
     */
    public ResultSetMetaDataComponent(ResourceThing thing, ResultSetMetaData raw) {
        // The superclass constructor does not add this wrapper to the parent's components, because
        // needsToBeCleared returns false. Many metadata wrappers made from one result set
        // therefore never grow that list.
        super(thing, raw);
    }

    /**
     * The cast cannot fail, since the final field is only set from the constructor's
     * ResultSetMetaData argument.
     */
    private ResultSetMetaData myRawResourceComponent() {
        return (ResultSetMetaData) rawResourceComponent;
    }

    /////////////////////////////////////////////////////////////////
    // ResultSetMetaData Methods and friends must go below
    /////////////////////////////////////////////////////////////////
    //<editor-fold defaultstate="collapsed" desc="implementations of java.sql.ResultSetMetaData">
    public String getCatalogName(int i) throws SQLException {
        // checkActive runs before the raw call. Once the resource above is released or timed out,
        // the exception comes from the parent chain and the driver is never reached. Column
        // indexes follow JDBC, starting at 1, and are passed on unchanged.
        checkActive();
        return myRawResourceComponent().getCatalogName(i);
    }

    public String getColumnClassName(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getColumnClassName(i);
    }

    /**
     * This count bounds the i used by the other methods: a count of 3 allows i from 1 to 3.
     */
    public int getColumnCount() throws SQLException {
        checkActive();
        return myRawResourceComponent().getColumnCount();
    }

    public int getColumnDisplaySize(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getColumnDisplaySize(i);
    }

    public String getColumnLabel(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getColumnLabel(i);
    }

    public String getColumnName(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getColumnName(i);
    }

    public int getColumnType(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getColumnType(i);
    }

    public String getColumnTypeName(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getColumnTypeName(i);
    }

    public int getPrecision(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getPrecision(i);
    }

    public int getScale(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getScale(i);
    }

    public String getSchemaName(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getSchemaName(i);
    }

    public String getTableName(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getTableName(i);
    }

    public boolean isAutoIncrement(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().isAutoIncrement(i);
    }

    public boolean isCaseSensitive(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().isCaseSensitive(i);
    }

    public boolean isCurrency(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().isCurrency(i);
    }

    public boolean isDefinitelyWritable(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().isDefinitelyWritable(i);
    }

    public int isNullable(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().isNullable(i);
    }

    public boolean isReadOnly(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().isReadOnly(i);
    }

    public boolean isSearchable(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().isSearchable(i);
    }

    public boolean isSigned(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().isSigned(i);
    }

    /**
     * isWrapperFor and unwrap are answered by the raw metadata alone, so this wrapper's own class
     * plays no part in the answer.
     */
    public boolean isWrapperFor(Class<?> aClass) throws SQLException {
        checkActive();
        return myRawResourceComponent().isWrapperFor(aClass);
    }

    public boolean isWritable(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().isWritable(i);
    }

    public <T> T unwrap(Class<T> aClass) throws SQLException {
        checkActive();
        // The object unwrap returns is handed out as is, not wrapped, so later calls on it are not
        // checked against this component's activity.
        return myRawResourceComponent().unwrap(aClass);
    }
    //</editor-fold>
}
