/*
 * Wraps a JDBC connection and forwards each java.sql.Connection call to the connection given at
 * construction, unchanged and without checks, returning the driver's result as it is. Its one
 * behaviour of its own is toString, which reports the url and user recorded when the wrapper was
 * built. Statements, blobs, metadata and the other objects created here come straight from the
 * wrapped connection, and this class puts no wrapper around them. Subclasses can read the three
 * protected final fields directly.
 */
package panther.util.resource;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * A raw JDBC connection that remembers where it was opened (url and user); every call is passed on
 * to the connection it wraps.
 */
public class ConnectionWrapper implements java.sql.Connection
  {
  /**
   * Stores the connection that every call goes to, plus the url and user that toString reports.
   * Nothing is checked here, so a null connection is accepted and only fails with a
   * NullPointerException at the first forwarded call.
   */
  public ConnectionWrapper(java.sql.Connection connection, String url, String user, String password)
    {
    this.connection = connection;
    this.url = url;
    this.user = user;
    }

  public String toString()
    {
    // String concatenation turns a null url or user into the text null, so this never throws: a
    // url of null and a user of app gives Connection to null as app.
    return "Connection to " + url + " as " + user;
    }

  /**
   * The executor is passed straight through, and this wrapper records nothing about the abort, so
   * isClosed afterwards is whatever the wrapped connection reports.
   */
  public void abort(Executor executor) throws SQLException
    {
    connection.abort(executor);
    }
  public void clearWarnings() throws SQLException
    {
    connection.clearWarnings();
    }
  /**
   * Closes the wrapped connection itself. The wrapper keeps no closed flag of its own, so isClosed
   * and every later call simply reach the wrapped connection and get its answer or exception.
   */
  public void close() throws SQLException
    {
    connection.close();
    }
  public void commit() throws SQLException
    {
    connection.commit();
    }
  public Array createArrayOf(String string, Object[] objects) throws SQLException
    {
    return connection.createArrayOf(string, objects);
    }
  public Blob createBlob() throws SQLException
    {
    return connection.createBlob();
    }
  public Clob createClob() throws SQLException
    {
    return connection.createClob();
    }
  public NClob createNClob() throws SQLException
    {
    return connection.createNClob();
    }
  public SQLXML createSQLXML() throws SQLException
    {
    return connection.createSQLXML();
    }
  /**
   * The statement is the driver's own object, returned without any wrapping, so closing it or
   * using it never passes through this class.
   */
  public Statement createStatement() throws SQLException
    {
    return connection.createStatement();
    }
  /**
   * The three ints reach the driver in the interface's order: result set type, concurrency, then
   * holdability.
   */
  public Statement createStatement(int i, int i1, int i2) throws SQLException
    {
    return connection.createStatement(i, i1, i2);
    }
  public Statement createStatement(int i, int i1) throws SQLException
    {
    return connection.createStatement(i, i1);
    }
  public Struct createStruct(String string, Object[] objects) throws SQLException
    {
    return connection.createStruct(string, objects);
    }
  public boolean getAutoCommit() throws SQLException
    {
    return connection.getAutoCommit();
    }
  public String getCatalog() throws SQLException
    {
    return connection.getCatalog();
    }
  public Properties getClientInfo() throws SQLException
    {
    return connection.getClientInfo();
    }
  public String getClientInfo(String string) throws SQLException
    {
    return connection.getClientInfo(string);
    }
  public int getHoldability() throws SQLException
    {
    return connection.getHoldability();
    }
  public DatabaseMetaData getMetaData() throws SQLException
    {
    return connection.getMetaData();
    }
  public int getNetworkTimeout() throws SQLException
    {
    return connection.getNetworkTimeout();
    }
  public String getSchema() throws SQLException
    {
    return connection.getSchema();
    }
  public int getTransactionIsolation() throws SQLException
    {
    return connection.getTransactionIsolation();
    }
  public Map<String, Class<?>> getTypeMap() throws SQLException
    {
    return connection.getTypeMap();
    }
  public SQLWarning getWarnings() throws SQLException
    {
    return connection.getWarnings();
    }
  public boolean isClosed() throws SQLException
    {
    return connection.isClosed();
    }
  public boolean isReadOnly() throws SQLException
    {
    return connection.isReadOnly();
    }
  public boolean isValid(int i) throws SQLException
    {
    return connection.isValid(i);
    }
  /**
   * Answered by the wrapped connection alone, so this wrapper's own type is not considered:
   * isWrapperFor(ConnectionWrapper.class) returns whatever the driver says.
   */
  public boolean isWrapperFor(Class<?> aClass) throws SQLException
    {
    return connection.isWrapperFor(aClass);
    }
  public String nativeSQL(String string) throws SQLException
    {
    return connection.nativeSQL(string);
    }
  public CallableStatement prepareCall(String string, int i, int i1, int i2) throws SQLException
    {
    return connection.prepareCall(string, i, i1, i2);
    }
  public CallableStatement prepareCall(String string, int i, int i1) throws SQLException
    {
    return connection.prepareCall(string, i, i1);
    }
  public CallableStatement prepareCall(String string) throws SQLException
    {
    return connection.prepareCall(string);
    }
  public PreparedStatement prepareStatement(String string, int[] ints) throws SQLException
    {
    return connection.prepareStatement(string, ints);
    }
  public PreparedStatement prepareStatement(String string, String[] strings) throws SQLException
    {
    return connection.prepareStatement(string, strings);
    }
  public PreparedStatement prepareStatement(String string, int i, int i1, int i2) throws SQLException
    {
    return connection.prepareStatement(string, i, i1, i2);
    }
  public PreparedStatement prepareStatement(String string, int i, int i1) throws SQLException
    {
    return connection.prepareStatement(string, i, i1);
    }
  public PreparedStatement prepareStatement(String string, int i) throws SQLException
    {
    return connection.prepareStatement(string, i);
    }
  public PreparedStatement prepareStatement(String string) throws SQLException
    {
    return connection.prepareStatement(string);
    }
  public void releaseSavepoint(Savepoint savepoint) throws SQLException
    {
    connection.releaseSavepoint(savepoint);
    }
  /**
   * Transaction state lives only in the wrapped connection, so setAutoCommit, commit and rollback
   * through this wrapper all act on that one session.
   */
  public void rollback() throws SQLException
    {
    connection.rollback();
    }
  public void rollback(Savepoint savepoint) throws SQLException
    {
    connection.rollback(savepoint);
    }
  public void setAutoCommit(boolean b) throws SQLException
    {
    connection.setAutoCommit(b);
    }
  public void setCatalog(String string) throws SQLException
    {
    connection.setCatalog(string);
    }
  /**
   * Declared with SQLClientInfoException as the interface requires, so the driver's exception
   * reaches the caller unchanged.
   */
  public void setClientInfo(String string, String string1) throws SQLClientInfoException
    {
    connection.setClientInfo(string, string1);
    }
  public void setClientInfo(Properties properties) throws SQLClientInfoException
    {
    connection.setClientInfo(properties);
    }
  public void setHoldability(int i) throws SQLException
    {
    connection.setHoldability(i);
    }
  public void setNetworkTimeout(Executor executor, int i) throws SQLException
    {
    connection.setNetworkTimeout(executor, i);
    }
  public void setReadOnly(boolean b) throws SQLException
    {
    connection.setReadOnly(b);
    }
  public Savepoint setSavepoint() throws SQLException
    {
    return connection.setSavepoint();
    }
  public Savepoint setSavepoint(String string) throws SQLException
    {
    return connection.setSavepoint(string);
    }
  public void setSchema(String string) throws SQLException
    {
    connection.setSchema(string);
    }
  public void setTransactionIsolation(int i) throws SQLException
    {
    connection.setTransactionIsolation(i);
    }
  public void setTypeMap(Map<String, Class<?>> map) throws SQLException
    {
    connection.setTypeMap(map);
    }
  /**
   * Also goes straight to the driver, so the result is decided by the wrapped connection without
   * regard to this wrapper.
   */
  public <T> T unwrap(Class<T> aClass) throws SQLException
    {
    return connection.unwrap(aClass);
    }

  /**
   * The target of every forwarded call; being final, it binds the wrapper to one connection for
   * its whole life.
   */
  protected final java.sql.Connection connection;
  /**
   * Only toString reads url and user in this class, and neither is ever sent to the wrapped
   * connection.
   */
  protected final String url;
  protected final String user;
  }
