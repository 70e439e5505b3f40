package quanevel;

import java.io.File;

/**
 * Finds the simulator's install folder, its bin folder and its executable. The setting that
 * points at the install folder is the system property "simulator.home" or, without it, the
 * environment variable SIMULATOR_HOME.
 */
public class PacketTracerLocator {
    public static final String HOME_PROPERTY = "simulator.home";

    public static final String HOME_VARIABLE = "SIMULATOR_HOME";

    public static final String BIN_FOLDER = "bin";

    public static final String EXECUTABLE_NAME = "simulator";


    public PacketTracerLocator() {
    }


    public boolean executableExists() {
        File home = this.getHomeDirectory();
        // Checked first because a null home makes getExecutable resolve bin/simulator against the
        // working directory.
        return home != null && this.getExecutable().isFile();
    }


    /**
     * @return the install folder, or null when no setting names one.
     */
    public File getHomeDirectory() {
        String home = System.getProperty(HOME_PROPERTY);
        // A property that is empty or only whitespace counts as unset, so the environment variable
        // is tried.
        if (home == null || home.trim().length() == 0) {
            home = System.getenv(HOME_VARIABLE);
        }
        if (home == null || home.trim().length() == 0) {
            return null;
        }
        // The untrimmed text is used as the path.
        return new File(home);
    }


    public File getBinDirectory() {
        // new File(null, "bin") ignores the null parent, so without a home this is a relative
        // "bin".
        return new File(this.getHomeDirectory(), BIN_FOLDER);
    }


    public String getPathVariable() {
        return "PATH";
    }


    public String getPathSeparator() {
        return File.pathSeparator;
    }


    public String getExecutableString() {
        return this.getExecutable().getAbsolutePath();
    }


    protected File getExecutable() {
        // E.g. home /opt/sim gives /opt/sim/bin/simulator.
        return new File(this.getBinDirectory(), EXECUTABLE_NAME);
    }
}
