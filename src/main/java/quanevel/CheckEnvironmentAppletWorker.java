package quanevel;

/**
 * Interface for performing tests in the applet.
 */
public interface CheckEnvironmentAppletWorker extends AppletWorker {
    /**
     * Perform the environment tests.
     */
    void runTests();
}
