package panther.util.general;

/**
 * Console writer for messages to the user of a command.
 */
public class UserOut {

    public static void println(String s) {
        // Goes to System.out, apart from the traces that DevOut and OpsOut write to System.err.
        System.out.println(s);
    }

}
