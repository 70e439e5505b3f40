package panther.util.unicon;

/**  Base of the UniconPanther threads.
 */
public class UniconThread extends Thread {

    /**
     * Thread picks a default name.
     */
    public UniconThread() {
    }

    public UniconThread(String name) {
        super(name);
    }
}
