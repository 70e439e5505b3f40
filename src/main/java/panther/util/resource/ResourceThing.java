package panther.util.resource;

import java.util.ArrayList;
import java.util.List;

/**
 * Something handed out by a pool (a Resource) or made through one (a ResourceComponent). It stays
 * usable until it is cleared; the components it made that must be closed are cleared with it.
 */
public abstract class ResourceThing
  {
  /**
   * Throws a ResourceRevokedException once this thing has been cleared.
   */
  public void checkActive()
    {
    if(!active)
      throw new ResourceRevokedException(getClass().getName() + " is no longer active");
    }

  synchronized void addComponent(ResourceComponent component)
    {
    components.add(component);
    }

  synchronized void removeComponent(ResourceComponent component)
    {
    components.remove(component);
    }

  /**
   * Makes this thing unusable and clears its components first. With closeRaw the components also
   * close their raw objects; without it they are only made unusable (when the raw owner is about
   * to be closed anyway).
   */
  void clear(boolean closeRaw)
    {
    Object[] children;
    synchronized(this)
      {
      // Set before the children are cleared, so this thing refuses use from the start.
      active = false;
      // The list is emptied under the lock, so each child is cleared at most once even when clear
      // runs again.
      children = components.toArray();
      components.clear();
      }
    // Children are cleared outside this lock, since a child's checkActive locks it and then asks
    // its parent.
    for(int i = 0; i < children.length; i++)
      ((ResourceComponent)children[i]).clear(closeRaw);
    }


  /**
   * Volatile, since checkActive reads it without the lock.
   */
  protected volatile boolean active = true;
  protected List components = new ArrayList();
  }
