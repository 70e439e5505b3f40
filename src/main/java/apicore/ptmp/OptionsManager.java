package apicore.ptmp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The options of the IPC client, read from a properties file on the class path (e.g.
 * pep/pep.properties). They must be loaded with getInstance(file) before a session is opened:
 * authentication takes the application id and key from them.
 */
public class OptionsManager {
    public static final String APPLICATION_ID = "ipc.application.id";
    public static final String APPLICATION_KEY = "ipc.application.key";

    /**
     * One instance serves the whole process. getInstance(file) with another file replaces it for
     * every later caller.
     */
    protected static OptionsManager instance;

    protected String optionsFile;
    protected Properties options = new Properties();

    protected OptionsManager(String optionsFile) {
        this.optionsFile = optionsFile;
        InputStream in = OptionsManager.class.getClassLoader().getResourceAsStream(optionsFile);
        if (in == null) {
            // An Error, so callers that catch Exception do not stop it.
            throw new Error("Options file not found on the class path: " + optionsFile);
        }
        try {
            try {
                options.load(in);
            } finally {
                // The stream is closed even when load fails. A failed close is reported like a
                // failed read.
                in.close();
            }
        } catch (IOException e) {
            throw new Error("Unable to read options file " + optionsFile, e);
        }
    }

    /**
     * Loads the given file, unless it is the one already loaded.
     */
    public static synchronized OptionsManager getInstance(String optionsFile) {
        // Files are compared by name only, so asking for the same name again does not re-read a
        // changed file.
        if (instance == null || !instance.optionsFile.equals(optionsFile)) {
            instance = new OptionsManager(optionsFile);
        }
        return instance;
    }

    /**
     * @return the options loaded last, or null if none were
     */
    public static synchronized OptionsManager getInstance() {
        return instance;
    }

    public String getOption(String name) {
        // Returns null for an option the file lacks.
        return options.getProperty(name);
    }
}
