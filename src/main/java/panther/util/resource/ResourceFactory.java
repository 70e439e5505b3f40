package panther.util.resource;

/**
 * Makes the resources of a pool: new ones around a newly opened raw resource, and new hand-outs of
 * a raw resource the pool already holds.
 */
public interface ResourceFactory
  {
  /**
   * The returned resource holds a null raw resource when none could be opened.
   */
  Resource createResource(ResourcePool pool, String requester);
  /**
   * A new hand-out of resource's raw resource; the pool then carries its use over with copyFrom.
   */
  Resource createResource(ResourcePool pool, String requester, Resource resource);
  }
