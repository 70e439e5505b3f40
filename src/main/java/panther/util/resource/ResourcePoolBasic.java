package panther.util.resource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import panther.util.general.OpsOut;

/**
 * A pool of at most maxSize raw resources, opened when first needed. A released raw resource is
 * rolled back (recycled) and kept; the next request gets the one released last, after it passes
 * verify. A request on a full pool waits up to maxAllocationWaitTime for a release. A resource
 * held longer than timeoutPeriod is taken back (checked every timeoutSleepTime), and a raw
 * resource handed out maxUsageCount times is closed.
 */
public class ResourcePoolBasic extends ResourcePool
  {
  public ResourcePoolBasic(ResourcePoolConfiguration config, ResourceFactory factory)
    {
    this.config = config;
    this.factory = factory;

    // With a time-out period of 0 or less no thread is started, and held resources are never taken
    // back.
    if(config.getTimeoutPeriod() > 0)
      {
      Thread timeoutThread = new Thread("timeout of pool " + config.getName())
        {
        public void run()
          {
          try
            {
            while(true)
              {
              Thread.sleep(config.getTimeoutSleepTime());
              revokeTimedOut();
              }
            }
          catch(InterruptedException ex)
            {
            }
          }
        };
      timeoutThread.setDaemon(true);
      timeoutThread.start();
      }
    }


  public Resource getResource(String requester)
    {
    // One deadline for all retries, so a failed verify does not restart the wait: waiting 5000 ms
    // from time 1000 gives a deadline of 6000.
    long deadline = System.currentTimeMillis() + config.getMaxAllocationWaitTime();
    while(true)
      {
      Resource kept = reserve(deadline);
      Resource res;
      // null means reserve counted a new slot in size, which must be filled or given back.
      if(kept == null)
        {
        res = factory.createResource(this, requester);
        if(res.getRawResource() == null)
          {
          // Gives back the slot and wakes waiters before reporting the failure.
          dropSlot();
          throw new ResourceUnavailableException("No " + res.getRawResourceName() + " could be opened for " + requester);
          }
        }
      else
        {
        if(!verify(kept))
          {
          // destroy gives back the slot, and the loop tries again under the same deadline.
          destroy(kept);
          continue;
          }
        res = factory.createResource(this, requester, kept);
        res.copyFrom(kept);
        }
      // With maxUsageCount 3, the release after the third hand-out closes the raw resource.
      res.usageCount++;
      synchronized(this)
        {
        inUse.add(res);
        }
      return res;
      }
    }

  public void release(Resource res)
    {
    res.checkActive();
    synchronized(this)
      {
      // Only a resource handed out and not yet taken back is put back, so a raw resource is never
      // kept twice.
      if(!inUse.remove(res))
        throw new ResourceRevokedException(res + " is not in use from this pool");
      }
    putBack(res);
    }


  /**
   * Takes the raw resource released last, or (returning null) a free place for a new one, waiting
   * for a release until the deadline.
   */
  protected synchronized Resource reserve(long deadline)
    {
    // A loop, since notifyAll wakes every waiter and another may take the freed place first.
    while(kept.isEmpty() && size >= config.getMaxSize())
      {
      long wait = deadline - System.currentTimeMillis();
      // Stops at 0 too, since wait(0) would wait without limit.
      if(wait <= 0)
        throw new ResourceUnavailableException("All " + size + " resources of pool " + config.getName() + " are in use");
      try
        {
        wait(wait);
        }
      catch(InterruptedException ex)
        {
        throw new ResourceUnavailableException(ex);
        }
      }
    if(!kept.isEmpty())
      return (Resource)kept.removeLast();
    size++;
    return null;
    }

  protected boolean verify(Resource res)
    {
    try
      {
      return res.verify();
      }
    catch(Exception ex)
      {
      OpsOut.trace(ex);
      return false;
      }
    }

  /**
   * Recycles a resource that is no longer handed out and keeps its raw resource, or closes it when
   * recycling fails or it was used up.
   */
  protected void putBack(Resource res)
    {
    try
      {
      res.recycle();
      }
    catch(Exception ex)
      {
      OpsOut.trace(ex);
      destroy(res);
      return;
      }
    if(res.usageCount >= config.getMaxUsageCount())
      {
      destroy(res);
      return;
      }
    synchronized(this)
      {
      kept.add(res);
      notifyAll();
      }
    }

  protected void destroy(Resource res)
    {
    try
      {
      res.destroy();
      }
    catch(Exception ex)
      {
      OpsOut.trace(ex);
      }
    dropSlot();
    }

  protected synchronized void dropSlot()
    {
    size--;
    notifyAll();
    }

  /**
   * Takes back every resource held longer than the time-out; its holder gets a
   * ResourceTimedOutException from then on.
   */
  protected void revokeTimedOut()
    {
    List timedOut = new ArrayList();
    long now = System.currentTimeMillis();
    synchronized(this)
      {
      for(Iterator it = inUse.iterator(); it.hasNext(); )
        {
        Resource res = (Resource)it.next();
        if(now - res.allocationTime > config.getTimeoutPeriod())
          {
          // Removed under the lock, so a release arriving now fails on inUse and the resource is
          // put back only once.
          it.remove();
          res.timedOut = true;
          timedOut.add(res);
          }
        }
      }
    for(int i = 0; i < timedOut.size(); i++)
      putBack((Resource)timedOut.get(i));
    }


  protected final ResourcePoolConfiguration config;
  protected final ResourceFactory factory;
  /**
   * Released resources whose raw resource is free, the last released at the end.
   */
  protected final LinkedList kept = new LinkedList();
  protected final Set inUse = new HashSet();
  /**
   * The number of raw resources open or being opened.
   */
  protected int size;
  }
