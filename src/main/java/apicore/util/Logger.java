package apicore.util;

import java.util.logging.Level;

/**
 * Static logging for apicore, written to the java.util.logging logger named "apicore" (its level
 * and handlers are set the usual way, e.g. with -Djava.util.logging.config.file).
 */
public class Logger {
    /**
     * Every method writes through this one logger, so configuring "apicore" once sets the level
     * and the handlers for the whole library.
     */
    protected static final java.util.logging.Logger log = java.util.logging.Logger.getLogger("apicore");

    /**
     * Lets a caller skip building a costly message that INFO would drop anyway.
     */
    public static boolean isInfoEnabled() {
        return log.isLoggable(Level.INFO);
    }

    public static void info(String message) {
        log.info(message);
    }

    public static void warn(String message) {
        log.warning(message);
    }

    public static void error(String message) {
        log.severe(message);
    }

    public static void error(String message, Throwable t) {
        log.log(Level.SEVERE, message, t);
    }
}
