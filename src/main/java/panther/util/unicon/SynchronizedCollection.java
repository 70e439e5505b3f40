package panther.util.unicon;

import java.util.ArrayList;
import java.util.List;

/**  A collection shared between threads.
 */
public class SynchronizedCollection {

    /**
     * Guarded by this object's lock.
     */
    protected List items = new ArrayList();

    /**  Returns a copy of the items, taken under the lock.
     */
    public synchronized List contents() {
        // A copy, so callers can iterate it without holding the lock.
        return new ArrayList(items);
    }
}
