package panther.util.resource;

/**
 * One hand-out of a raw resource (e.g. a JDBC connection) by a pool to a requester. A released or
 * timed-out Resource is never handed out again: the pool makes a new one around the same raw
 * resource for the next requester.
 */
public abstract class Resource extends ResourceThing
  {
  protected Resource(ResourcePool pool, String requester, Object resourceID, Object rawResource)
    {
    this.pool = pool;
    this.requester = requester;
    this.resourceID = resourceID;
    this.rawResource = rawResource;
    }

  public Object getRawResource()
    {
    return rawResource;
    }
  public Object getRawResourceID()
    {
    return resourceID;
    }
  public String getRequester()
    {
    return requester;
    }

  protected abstract String getRawResourceName();
  protected abstract String getTypeName();

  /**
   * A resource that was released refuses use with a ResourceReleasedException, one the pool took
   * back after the time-out with a ResourceTimedOutException.
   */
  public void checkActive()
    {
    // Timed-out is checked first: the time-out sets timedOut and then releases, so such a resource
    // has both flags.
    if(!active)
      {
      if(timedOut)
        throw new ResourceTimedOutException(this + " was held past the pool's time-out");
      throw new ResourceReleasedException(this + " has been released");
      }
    }

  /**
   * Carries the use of the raw resource over from the resource it was handed out as before.
   */
  public synchronized void copyFrom(Resource src)
    {
    // allocationTime is not copied, so the time-out counts from this hand-out; usageCount is, so
    // maxUsageCount counts every hand-out of the raw resource.
    lastUseTime = src.lastUseTime;
    usageCount = src.usageCount;
    }

  /**
   * @return true when the raw resource still works
   */
  abstract boolean verify() throws Exception;

  /**
   * Ends this hand-out: everything made through it is closed and it refuses further use.
   */
  synchronized void recycle() throws Exception
    {
    // Components close their raw objects here, since the raw resource stays open for the next
    // hand-out.
    clear(true);
    }

  /**
   * Ends this hand-out for good; subclasses then close the raw resource, which closes what was
   * made through it.
   */
  synchronized void destroy() throws Exception
    {
    clear(false);
    }

  public String toString()
    {
    return getTypeName() + " " + resourceID + " of " + requester;
    }


  protected ResourcePool pool;
  protected String requester;
  protected Object resourceID;
  protected Object rawResource;
  protected long lastUseTime = System.currentTimeMillis();
  /**
   * The time of this hand-out, from which the pool's time-out is counted.
   */
  protected long allocationTime = System.currentTimeMillis();
  /**
   * How many times the raw resource has been handed out.
   */
  protected int usageCount;
  /**
   * Set by the pool's time-out thread and read by the holder's thread, hence volatile.
   */
  protected volatile boolean timedOut;
  }
