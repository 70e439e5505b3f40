/*
 * Console helpers: print and println write to standard output, and trace writes a stack trace to
 * standard error.
 */
package panther.util.general;

/**
 * Console writer for developer tools (RawSocketClient) and traces.
 */
public class DevOut {

    public static void print(Object o) {
        System.out.print(o);
        // print ends no line, so the flush is what makes partial output show at once.
        System.out.flush();
    }

    public static void println(Object o) {
        System.out.println(o);
    }

    public static void println() {
        System.out.println();
    }

    public static void trace(Throwable t) {
        t.printStackTrace(System.err);
    }

}
