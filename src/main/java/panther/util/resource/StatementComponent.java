/*
 * Wraps a JDBC Statement made through a pooled resource. Every call checks that this wrapper and
 * everything above it are active before reaching the raw statement. Each result set it returns is
 * wrapped with this statement as its parent, so it fails once the statement or the resource is
 * cleared. Whether the statement is registered with its parent, and closed along with it, depends
 * on needsToBeCleared. close detaches and clears the wrapper, and closeRawResource is the step
 * that finally closes the raw statement.
 */
package panther.util.resource;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;

import panther.util.general.OpsOut;

/**
 * Resource directive component: Statement
 *
 * Result sets are wrapped as children of this statement and closed with it; getConnection gives
 * the pooled resource, never the raw connection.
 *
 * @see ResourceComponent
 */
public class StatementComponent extends ResourceComponent implements java.sql.Statement {
    /**
     * constructs a directive for a separate Statement
     *
     * @param thing  a resource thing that this component is a part of
     * @param raw a raw object to be used as resource
     */
    public StatementComponent(ResourceThing thing, Statement raw) {
        // The superclass constructor calls needsToBeCleared before this body runs. That works
        // because needsToBeCleared only reads parent, which the superclass sets just before the
        // call.
        super(thing, raw);
    }

    /**
     * needs to be cleared, unless it was reached back through a result set
     * (ResultSet.getStatement): the statement that made that result set closes it.
     *
     * @return true when the raw statement has to be closed with this component
     * @see StatementComponent#close()
     */
    @Override
    public boolean needsToBeCleared() {
        // A statement made through a connection resource has that resource as its parent, so this
        // returns true: it is registered and its raw statement is closed when the resource is
        // cleared. A statement whose parent is a result set wrapper returns false and is never
        // registered.
        return !(parent instanceof ResultSetComponent);
    }

    private Statement myRawResourceComponent() {
        return (Statement) rawResourceComponent;
    }

    @Override
    protected void closeRawResource() {
        // Every failure to close is swallowed, because a throw here would end
        // ResourceThing.clear's loop before the remaining siblings are cleared. Only ThreadDeath
        // is thrown again, so a stopping thread still stops.
        try {
            myRawResourceComponent().close();
        } catch (Throwable t) {
            if(t instanceof ThreadDeath)
                throw (ThreadDeath) t;
        }
    }

    /**
     * detaches this directive from its parent and clears it, closing its result sets
     *
     * @throws SQLException declared by java.sql.Statement
     */
    public void close() throws SQLException {
        try {
            // On a second close, checkActive fails with a ResourceRevokedException, which is only
            // traced, so closing twice does not throw.
            checkActive();
            // Removal comes before clear so that the parent no longer holds a closed statement and
            // will not clear it again. For a statement that was never registered, the removal
            // finds nothing.
            parent.removeComponent(this);
            // clear(true) first marks this wrapper inactive, then clears its registered result set
            // wrappers with closeRaw set, and last closes the raw statement, but only when
            // needsToBeCleared is true.
            clear(true);
        } catch (ResourceRevokedException e) {
            OpsOut.trace(e);
        }
    }

    /////////////////////////////////////////////////////////////////
    // Statement Methods and friends must go below
    /////////////////////////////////////////////////////////////////
    //<editor-fold defaultstate="collapsed" desc="implementations of java.sql.Statement">
    public void addBatch(String string) throws SQLException {
        // Each delegating method below follows the same order: checkActive first, then the raw
        // call, so a statement of a released resource throws before the driver is reached.
        checkActive();
        myRawResourceComponent().addBatch(string);
    }

    public void cancel() throws SQLException {
        checkActive();
        myRawResourceComponent().cancel();
    }

    public void clearBatch() throws SQLException {
        checkActive();
        myRawResourceComponent().clearBatch();
    }

    public void clearWarnings() throws SQLException {
        checkActive();
        myRawResourceComponent().clearWarnings();
    }

    public void closeOnCompletion() throws SQLException {
        checkActive();
        myRawResourceComponent().closeOnCompletion();
    }

    public boolean execute(String string, int[] ints) throws SQLException {
        checkActive();
        return myRawResourceComponent().execute(string, ints);
    }

    public boolean execute(String string, String[] strings) throws SQLException {
        checkActive();
        return myRawResourceComponent().execute(string, strings);
    }

    public boolean execute(String string, int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().execute(string, i);
    }

    public boolean execute(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().execute(string);
    }

    public int[] executeBatch() throws SQLException {
        checkActive();
        return myRawResourceComponent().executeBatch();
    }

    public ResultSet executeQuery(String string) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().executeQuery(string);
        // The wrapper takes this statement as its parent, so use of the result set is refused once
        // the statement is closed or the resource is released.
        return new ResultSetComponent(this, result);
    }

    public int executeUpdate(String string, int[] ints) throws SQLException {
        checkActive();
        return myRawResourceComponent().executeUpdate(string, ints);
    }

    public int executeUpdate(String string, String[] strings) throws SQLException {
        checkActive();
        return myRawResourceComponent().executeUpdate(string, strings);
    }

    public int executeUpdate(String string, int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().executeUpdate(string, i);
    }

    public int executeUpdate(String string) throws SQLException {
        checkActive();
        return myRawResourceComponent().executeUpdate(string);
    }

    public Connection getConnection() throws SQLException {
        checkActive();
        // getResource follows parent links up to the Resource: a statement reached back from a
        // result set goes up through that result set and its statement to the resource. The cast
        // to Connection succeeds only when that Resource implements Connection.
        return (Connection) getResource();
    }

    public int getFetchDirection() throws SQLException {
        checkActive();
        return myRawResourceComponent().getFetchDirection();
    }

    public int getFetchSize() throws SQLException {
        checkActive();
        return myRawResourceComponent().getFetchSize();
    }

    public ResultSet getGeneratedKeys() throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getGeneratedKeys();
        // Generated keys are wrapped the same way as query results.
        return new ResultSetComponent(this, result);
    }

    public int getMaxFieldSize() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxFieldSize();
    }

    public int getMaxRows() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxRows();
    }

    public boolean getMoreResults() throws SQLException {
        checkActive();
        // Only the raw statement moves on to its next result. A wrapper for that result is made by
        // calling getResultSet.
        return myRawResourceComponent().getMoreResults();
    }

    public boolean getMoreResults(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().getMoreResults(i);
    }

    public int getQueryTimeout() throws SQLException {
        checkActive();
        return myRawResourceComponent().getQueryTimeout();
    }

    public ResultSet getResultSet() throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getResultSet();
        // null tells the caller that there is no (further) result set, so it is not wrapped.
        if(result == null)
            return null;
        return new ResultSetComponent(this, result);
    }

    public int getResultSetConcurrency() throws SQLException {
        checkActive();
        return myRawResourceComponent().getResultSetConcurrency();
    }

    public int getResultSetHoldability() throws SQLException {
        checkActive();
        return myRawResourceComponent().getResultSetHoldability();
    }

    public int getResultSetType() throws SQLException {
        checkActive();
        return myRawResourceComponent().getResultSetType();
    }

    public int getUpdateCount() throws SQLException {
        checkActive();
        return myRawResourceComponent().getUpdateCount();
    }

    public SQLWarning getWarnings() throws SQLException {
        checkActive();
        return myRawResourceComponent().getWarnings();
    }

    public boolean isCloseOnCompletion() throws SQLException {
        checkActive();
        return myRawResourceComponent().isCloseOnCompletion();
    }

    public boolean isClosed() throws SQLException {
        try {
            // A ResourceRevokedException from this wrapper or anything above it becomes true
            // instead of being thrown, and the raw statement is not asked.
            checkActive();
        } catch (ResourceRevokedException e) {
            return true;
        }
        // While the wrapper is active, the raw statement decides, so a raw statement closed
        // through closeOnCompletion still reports true.
        return myRawResourceComponent().isClosed();
    }

    public boolean isPoolable() throws SQLException {
        checkActive();
        return myRawResourceComponent().isPoolable();
    }

    public boolean isWrapperFor(Class<?> aClass) throws SQLException {
        checkActive();
        return myRawResourceComponent().isWrapperFor(aClass);
    }

    public void setCursorName(String string) throws SQLException {
        checkActive();
        myRawResourceComponent().setCursorName(string);
    }

    public void setEscapeProcessing(boolean b) throws SQLException {
        checkActive();
        myRawResourceComponent().setEscapeProcessing(b);
    }

    public void setFetchDirection(int i) throws SQLException {
        checkActive();
        myRawResourceComponent().setFetchDirection(i);
    }

    public void setFetchSize(int i) throws SQLException {
        checkActive();
        myRawResourceComponent().setFetchSize(i);
    }

    public void setMaxFieldSize(int i) throws SQLException {
        checkActive();
        myRawResourceComponent().setMaxFieldSize(i);
    }

    public void setMaxRows(int i) throws SQLException {
        checkActive();
        myRawResourceComponent().setMaxRows(i);
    }

    public void setPoolable(boolean b) throws SQLException {
        checkActive();
        myRawResourceComponent().setPoolable(b);
    }

    public void setQueryTimeout(int i) throws SQLException {
        checkActive();
        myRawResourceComponent().setQueryTimeout(i);
    }

    public <T> T unwrap(Class<T> aClass) throws SQLException {
        // The unwrapped object is returned as is, so calls on it are not checked against this
        // wrapper's activity.
        checkActive();
        return myRawResourceComponent().unwrap(aClass);
    }
    //</editor-fold>
}
