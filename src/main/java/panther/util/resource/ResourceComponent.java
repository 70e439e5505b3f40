package panther.util.resource;

/**
 * A wrapper around a raw object made through a resource (a statement, a result set, metadata...).
 * It is usable while it and every thing above it are active, so a released resource also refuses
 * the use of everything made through it.
 */
public abstract class ResourceComponent extends ResourceThing {
    /**
     * @param thing the resource or component this one was made through
     * @param raw   the raw object that calls are passed on to
     */
    public ResourceComponent(ResourceThing thing, Object raw) {
        parent = thing;
        rawResourceComponent = raw;
        // Only components that hold something to close are remembered by their parent; the others
        // are refused through checkActive's look at the parent.
        if(needsToBeCleared())
            thing.addComponent(this);
    }

    /**
     * @return true when the raw object has to be closed once this component is no longer used
     */
    public boolean needsToBeCleared() {
        // Components that return false are never registered, so clearing their parent does not
        // reach them.
        return false;
    }

    /**
     * closes the raw object; only called when needsToBeCleared() is true
     */
    protected void closeRawResource() {
    }

    /**
     * Asks the things above first, so the use of what was made through a released resource fails
     * as the resource's own use does.
     */
    @Override
    public void checkActive() {
        // The parent is asked first, so a released resource's own exception, not a plain
        // revocation, reaches the user.
        parent.checkActive();
        super.checkActive();
    }

    @Override
    void clear(boolean closeRaw) {
        super.clear(closeRaw);
        // Without closeRaw the raw object is left to be closed with its owner.
        if(closeRaw && needsToBeCleared())
            closeRawResource();
    }

    /**
     * @return the pooled resource this component was made through
     */
    protected Resource getResource() {
        ResourceThing thing = parent;
        while(thing instanceof ResourceComponent)
            thing = ((ResourceComponent) thing).parent;
        // The chain of parents must end at a Resource, or this cast fails.
        return (Resource) thing;
    }

    protected final ResourceThing parent;
    protected final Object rawResourceComponent;
}
