package panther.util.resource;

/**
 * What a resource pool logs. Pools share DEFAULT_LOG_CONFIG unless their configuration is given
 * another.
 */
public class ResourceLogConfig
  {
  /**
   * One instance shared by every pool not given its own.
   */
  public static final ResourceLogConfig DEFAULT_LOG_CONFIG = new ResourceLogConfig();
  }
