/*
 * Holds the settings for one named connection pool, with defaults for an Oracle driver, a
 * validation query and the pool class, and keeps a static registry of configurations by name.
 * ConnectionFactory's constructor reads these values through the getters, including useWrapper().
 * get returns the registered entry for a name or, if there is none, a new unregistered one, so a
 * configuration is found again only after register has stored it.
 */
package panther.util.resource;

import java.util.HashMap;
import java.util.Map;

public class ConnectionPoolConfiguration extends ResourcePoolConfiguration
  {
  public ConnectionPoolConfiguration(String name)
    {
    super(name);
    }


  public String getDescriptor()
    {
    // Joins the three connection values with '#': url jdbc:x, user a and password b give
    // "jdbc:x#a#b"; a null value appears as "null".
    return asDescriptor(url, user, password);
    }

  public String getDriver() {
    return driver;
  }
  public void setDriver(String driver) {
    this.driver = driver;
  }
  public String getPassword() {
    return password;
  }
  public void setPassword(String password) {
    this.password = password;
  }
  public String getResourcePoolClassName() {
    return resourcePoolClassName;
  }
  public void setResourcePoolClassName(String resourcePoolClassName) {
    this.resourcePoolClassName = resourcePoolClassName;
  }
  public String getSimpleSQL() {
    return simpleSQL;
  }
  public void setSimpleSQL(String simpleSQL) {
    this.simpleSQL = simpleSQL;
  }
  public int getTransactionIsolation() {
    return transactionIsolation;
  }
  public void setTransactionIsolation(int transactionIsolation) {
    this.transactionIsolation = transactionIsolation;
  }
  public String getUrl() {
    return url;
  }
  public void setUrl(String url) {
    this.url = url;
  }
  public String getUser() {
    return user;
  }
  public void setUser(String user) {
    this.user = user;
  }
  public boolean useWrapper()
    {
    return useWrapper;
    }
  public void setUseWrapper(boolean useWrapper)
    {
    this.useWrapper = useWrapper;
    }


  public String toString()
    {
    return super.toString() + "\n\t" +
      "driver = " + driver + "\n\t" +
      "password = " + password + "\n\t" +
      "resourcePoolClassName = " + resourcePoolClassName + "\n\t" +
      "simpleSQL = " + simpleSQL + "\n\t" +
      "transactionIsolation = " + transactionIsolation + "\n\t" +
      "url = " + url + "\n\t" +
      "user = " + user + "\n\t" +
      "useWrapper = " + useWrapper;
    }




  protected String resourcePoolClassName = "panther.util.resource.ResourcePoolBasic";
  protected String driver = "oracle.jdbc.driver.OracleDriver";
  protected String url;
  protected String user;
  protected String password;
  /**
   * 0 is TRANSACTION_NONE; if the database reports it supported, the factory sets no level,
   * otherwise it searches for the nearest supported level above it.
   */
  protected int transactionIsolation = 0;
  protected String simpleSQL = "select 1 from dual";
  /**
   * Off here, whereas ConnectionFactory's no-argument constructor turns wrapping on.
   */
  protected boolean useWrapper = false;





  protected static String asDescriptor(String url, String user, String password)
    {
    return url + "#" + user + "#" + password;
    }

  protected static Map configs = new HashMap();

  public synchronized static ConnectionPoolConfiguration get(String name)
    {
    ConnectionPoolConfiguration config = (ConnectionPoolConfiguration)configs.get(name);
    if(config == null)
      config = new ConnectionPoolConfiguration(name);
    return config;
    }
  public synchronized static void register(ConnectionPoolConfiguration config)
    {
    // A later registration under the same name replaces the earlier one.
    configs.put(config.getName(), config);
    }
  }
