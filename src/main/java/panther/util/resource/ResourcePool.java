package panther.util.resource;

import java.util.HashMap;
import java.util.Map;

/**
 * A pool that hands out resources to requesters and takes them back on release.
 */
public abstract class ResourcePool
  {
  /**
   * Hands out a resource, waiting for one to be released when the pool is at its size.
   *
   * @throws ResourceUnavailableException when none can be had
   */
  public abstract Resource getResource(String requester);

  /**
   * Takes a resource back; it refuses use from then on.
   */
  public abstract void release(Resource resource);


  /**
   * Keyed by descriptor; used only inside the synchronized getPool.
   */
  protected static Map pools = new HashMap();

  /**
   * The pool of JDBC connections that the configuration describes, of the class it names. One
   * pool is kept per descriptor (url, user and password), so equal configurations share it.
   */
  public synchronized static ResourcePool getPool(ConnectionPoolConfiguration config)
    {
    ResourcePool pool = (ResourcePool)pools.get(config.getDescriptor());
    if(pool == null)
      {
      try
        {
        // The class needs a public constructor taking (ResourcePoolConfiguration,
        // ResourceFactory); a constructor that throws surfaces as InvocationTargetException and is
        // wrapped too.
        pool = (ResourcePool)Class.forName(config.getResourcePoolClassName())
          .getConstructor(new Class[] {ResourcePoolConfiguration.class, ResourceFactory.class})
          .newInstance(new Object[] {config, new ConnectionFactory(config)});
        }
      catch(ReflectiveOperationException ex)
        {
        throw new ResourceUnavailableException(ex);
        }
      // Stored only after construction succeeds, so a failed attempt is retried on the next call.
      pools.put(config.getDescriptor(), pool);
      }
    return pool;
    }
  }
