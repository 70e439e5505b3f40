package quanevel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import javax.swing.ProgressMonitor;

/**
 * The utilities of the applets: those of {@link pse.util.general.Utilities}, and the few that
 * only the applets use.
 */
public class Utilities extends pse.util.general.Utilities {

    /**
     * Prints a line of the applet's log (the console).
     */
    public static void logPrintln(String string) {
        println(string);
    }


    /**
     * A feature is defined when the system property of its name is set.
     */
    public static boolean isFeatureDefined(String featureName) {
        // Any value defines the feature, even an empty one or "false".
        return System.getProperty(featureName) != null;
    }


    public static byte[] readBytes(File file) throws Exception {
        InputStream inStream = new FileInputStream(file);
        // The stream is closed even when reading fails.
        try {
            return readBytes(inStream);
        } finally {
            inStream.close();
        }
    }


    /**
     * Reads all the bytes at the URL, bufferSize at a time; the monitor (or null) is told the
     * number of bytes read so far.
     */
    public static byte[] downloadBytes(URL url, ProgressMonitor monitor, int bufferSize) throws Exception {
        InputStream inStream = url.openStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // bufferSize must be above zero: a zero-length buffer makes read return 0 forever, and
            // a negative one throws.
            byte[] buffer = new byte[bufferSize];
            int len;
            // read returns -1 only at the end. Shorter reads are written as they come.
            while ((len = inStream.read(buffer)) >= 0) {
                out.write(buffer, 0, len);
                if (monitor != null) {
                    // Reports the running total in bytes, so the monitor's maximum must be set in
                    // bytes too.
                    monitor.setProgress(out.size());
                }
            }
            return out.toByteArray();
        } finally {
            inStream.close();
        }
    }


    /**
     * Puts pad in front of string until it is at least length characters long.
     */
    public static String padBefore(String string, String pad, int length) {
        StringBuilder builder = new StringBuilder(string);
        // The whole pad is inserted each time, so the result can pass length: padBefore("7", "00",
        // 4) gives "00007". An empty pad never ends the loop while the string is short.
        while (builder.length() < length) {
            builder.insert(0, pad);
        }
        return builder.toString();
    }
}
