/*
 * Builds pooled JDBC connection resources for a ResourcePool: createResource opens a connection
 * through DriverManager, tags it with a number from a static counter and wraps it in a
 * ConnectionResource. The other create methods either make an empty resource or reuse the raw
 * connection of an existing one. Settings come from the setters or from a
 * ConnectionPoolConfiguration, and must be in place before connections are made, since
 * getConnection reads url, user, password, useWrapper and transactionIsolation on every call. Each
 * new connection is optionally wrapped, given the closest isolation level the database supports,
 * and switched to manual commit.
 */
package panther.util.resource;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;

import panther.util.general.OpsOut;

public class ConnectionFactory implements ResourceFactory
  {

  /**
   * Wrapping is on by default here, unlike the configuration class whose default is off; no driver
   * class is loaded by this constructor.
   */
  public ConnectionFactory()
    {
    useWrapper = true;
    }
  public ConnectionFactory(ConnectionPoolConfiguration config)
    {
    // setDriver and setLoginTimeout are called rather than plain assignments so the driver class
    // is loaded at once and DriverManager gets the timeout; a bad driver name makes this
    // constructor throw RuntimeException.
    setDriver(config.getDriver());
    setLoginTimeout(config.getLoginTimeout());
    url = config.getUrl();
    user = config.getUser();
    password = config.getPassword();
    simpleSQL = config.getSimpleSQL();
    transactionIsolation = config.getTransactionIsolation();
    useWrapper = config.useWrapper();
    }

  public Resource createEmptyResource(ResourcePool pool, String requester)
    {
		// No connection is opened; the resource carries a null id and a null raw connection.
		return new ConnectionResource(pool, requester, null, null, simpleSQL);
    }


  public Resource createResource(ResourcePool pool, String requester)
    {
    Object o1 = createRawResource();
    // If opening fails, createRawResource returns null and the id stays -1, so no counter number
    // is used up; the resource is still returned, holding a null connection.
    long id = -1;
    if(o1 != null)
      id = nextNumber();
  		return new ConnectionResource(pool, requester, new Long(id), o1, simpleSQL);
    }
  public Resource createResource(ResourcePool pool, String requester, Resource resource)
    {
		// Shares the raw connection and its id with the given resource instead of opening a new
		// one.
		return new ConnectionResource(pool, requester, resource.getRawResourceID(), resource.getRawResource(), simpleSQL);
    }

  public String getDriver() {
    return driver;
  }
  public int getLoginTimeout() {
    return loginTimeout;
  }
  public String getPassword() {
    return password;
  }
  public String getSimpleSQL() {
    return simpleSQL;
  }
  public int getTransactionIsolation() {
    return transactionIsolation;
  }
  public String getUrl() {
    return url;
  }
  public String getUser() {
    return user;
  }
  public boolean isUseWrapper() {
    return useWrapper;
  }

  public Resource recreateResource(ResourcePool pool, Resource resource)
    {
    // The new resource points at the same raw connection as the old one, and the old resource is
    // then passed to copyFrom.
    Resource res = createResource(pool, resource.getRequester(), resource);

    res.copyFrom(resource);

    return res;
    }

  public void setDriver(String driver) {
    try
      {
      // Loading the class by name lets a JDBC driver register itself with DriverManager; any
      // failure is rethrown unchecked and the driver field keeps its old value.
      Class.forName(driver);
      }
    catch(Exception ex)
      {
      throw new RuntimeException(ex);
      }
    this.driver = driver;
  }
  public void setLoginTimeout(int loginTimeout) {
    this.loginTimeout = loginTimeout;
    // DriverManager's login timeout is static, so this changes it for every connection opened
    // through DriverManager in the JVM, not only this factory's.
    DriverManager.setLoginTimeout(loginTimeout);
  }
  public void setPassword(String password) {
    this.password = password;
  }
  public void setSimpleSQL(String simpleSQL) {
    this.simpleSQL = simpleSQL;
  }
  public void setTransactionIsolation(int transactionIsolation) {
    this.transactionIsolation = transactionIsolation;
  }
  public void setUrl(String url) {
    this.url = url;
  }
  public void setUser(String user) {
    this.user = user;
  }
  public void setUseWrapper(boolean useWrapper) {
    this.useWrapper = useWrapper;
  }


  protected Object createRawResource()
    {
    Connection conn = getConnection(user, password);

    return conn;
    }


  protected Connection getConnection(String user, String password)
    {
    Connection conn = null;

    try
      {
  		conn = DriverManager.getConnection(url, user, password);
      // The wrapper is handed the url and credentials as well as the open connection.
      if(useWrapper)
        conn = new ConnectionWrapper(conn, url, user, password);

      setConnectionTransactionIsolation(conn);
      // Auto-commit is turned off, so users of these connections must commit or roll back
      // themselves.
      conn.setAutoCommit(false);
      }
    catch(Exception ex)
      {
      // Any failure, from opening through setting isolation or auto-commit, is traced and turned
      // into a null result rather than thrown.
      OpsOut.trace(ex);
      conn = null;
      }

		return conn;
    }

  protected void setConnectionTransactionIsolation(Connection conn) throws Exception
    {
    DatabaseMetaData dmd = conn.getMetaData();
    if(dmd.supportsTransactions()) //If the database supports transactions
      {
      int level = findClosestAvailableTransactionIsolation(dmd, transactionIsolation);
      // Only positive results are applied: -1 means nothing suitable was found, and 0 is
      // TRANSACTION_NONE, which is never set.
      if(level > 0)
        conn.setTransactionIsolation(level);
      }
    }

  /**
   * JDBC defines NONE=0, READ_UNCOMMITTED=1, READ_COMMITTED=2, REPEATABLE_READ=4 and
   * SERIALIZABLE=8. For a request of 4 that the database rejects, the higher search returns 8 if
   * supported, else the lower search tries 2 and then 1. A 0 from either search fails the val > 0
   * test and counts as none found, so a request of -1 on a database supporting NONE ends with -1,
   * not 0.
   */
  protected int findClosestAvailableTransactionIsolation(DatabaseMetaData metaData, int level) throws Exception
    {
    if(metaData.supportsTransactionIsolationLevel(level)) //Use the requested level if possible
      return level;
    else
      {
      int val = findClosestHigherTransactionIsolation(metaData, level); //If a higher (closer to serializable) isolation level is supported, use it
      if(val > 0)
        return val;
      else
        {
        val = findClosestLowerTransactionIsolation(metaData, level); //If a lower (closer to read uncommitted) isolation level is supported, use it
        if(val > 0)
          return val;
        else
          return -1;
        }
      }
    }
  /**
   * Checks levels from weakest to strongest, so the first supported level above the request is the
   * nearest one above it.
   */
  protected int findClosestHigherTransactionIsolation(DatabaseMetaData metaData, int level) throws Exception
    {
    if(java.sql.Connection.TRANSACTION_NONE > level && metaData.supportsTransactionIsolationLevel(java.sql.Connection.TRANSACTION_NONE))
      return java.sql.Connection.TRANSACTION_NONE;
    else if(java.sql.Connection.TRANSACTION_READ_UNCOMMITTED > level && metaData.supportsTransactionIsolationLevel(java.sql.Connection.TRANSACTION_READ_UNCOMMITTED))
      return java.sql.Connection.TRANSACTION_READ_UNCOMMITTED;
    else if(java.sql.Connection.TRANSACTION_READ_COMMITTED > level && metaData.supportsTransactionIsolationLevel(java.sql.Connection.TRANSACTION_READ_COMMITTED))
      return java.sql.Connection.TRANSACTION_READ_COMMITTED;
    else if(java.sql.Connection.TRANSACTION_REPEATABLE_READ > level && metaData.supportsTransactionIsolationLevel(java.sql.Connection.TRANSACTION_REPEATABLE_READ))
      return java.sql.Connection.TRANSACTION_REPEATABLE_READ;
    else if(java.sql.Connection.TRANSACTION_SERIALIZABLE > level && metaData.supportsTransactionIsolationLevel(java.sql.Connection.TRANSACTION_SERIALIZABLE))
      return java.sql.Connection.TRANSACTION_SERIALIZABLE;
    else
      return -1;
    }
  /**
   * Checks levels from strongest to weakest, so the first supported level below the request is the
   * nearest one below it.
   */
  protected int findClosestLowerTransactionIsolation(DatabaseMetaData metaData, int level) throws Exception
    {
    if(java.sql.Connection.TRANSACTION_SERIALIZABLE < level && metaData.supportsTransactionIsolationLevel(java.sql.Connection.TRANSACTION_SERIALIZABLE))
      return java.sql.Connection.TRANSACTION_SERIALIZABLE;
    else if(java.sql.Connection.TRANSACTION_REPEATABLE_READ < level && metaData.supportsTransactionIsolationLevel(java.sql.Connection.TRANSACTION_REPEATABLE_READ))
      return java.sql.Connection.TRANSACTION_REPEATABLE_READ;
    else if(java.sql.Connection.TRANSACTION_READ_COMMITTED < level && metaData.supportsTransactionIsolationLevel(java.sql.Connection.TRANSACTION_READ_COMMITTED))
      return java.sql.Connection.TRANSACTION_READ_COMMITTED;
    else if(java.sql.Connection.TRANSACTION_READ_UNCOMMITTED < level && metaData.supportsTransactionIsolationLevel(java.sql.Connection.TRANSACTION_READ_UNCOMMITTED))
      return java.sql.Connection.TRANSACTION_READ_UNCOMMITTED;
    else if(java.sql.Connection.TRANSACTION_NONE < level && metaData.supportsTransactionIsolationLevel(java.sql.Connection.TRANSACTION_NONE))
      return java.sql.Connection.TRANSACTION_NONE;
    else
      return -1;
    }






  protected String driver;        /* Driver for jdbc database */
  protected String url;           /* URL for connecting to database server */
  protected String user;          /* Userid for getting connection */
  protected String password;      /* Password for getting connection */

  protected String simpleSQL;		  /* Very simple and efficient SQL for use in validating resources */ //Ex.: select 1 from dual

  /**
   * Only reaches DriverManager through setLoginTimeout, where 0 means no limit.
   */
  protected int loginTimeout = 0;
  /**
   * Matches no JDBC level; if the driver reports -1 unsupported, a level is set only when NONE is
   * also unsupported, otherwise the driver's default isolation stays.
   */
  protected int transactionIsolation = -1;
  protected boolean useWrapper;
  




  /**
   * Starts at 1 so the first connection gets id 1 and getConnectionCount, which subtracts one,
   * reports how many ids were handed out; it is static and changed only in synchronized methods,
   * so all factories share one sequence without repeating an id.
   */
  protected static volatile int connectionCount = 1;
  public static synchronized int getConnectionCount() {
    return connectionCount - 1;
  }
  protected static synchronized int nextNumber()
    {
    return connectionCount++;
    }
  }
