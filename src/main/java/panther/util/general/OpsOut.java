package panther.util.general;

/**
 * Console writer for operations: traces of faults that the code carries on past.
 */
public class OpsOut {

    public static void trace(Throwable t) {
        // Traces go to System.err, apart from user messages on System.out.
        t.printStackTrace(System.err);
    }

}
