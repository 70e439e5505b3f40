package panther.util.unicon;

/**  A queue shared between threads.
 */
public class SynchronizedQueue extends SynchronizedCollection {
}
