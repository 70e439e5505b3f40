/*
 * Holds the program's tunable settings (IPC host and port limits, command and mode strings, file
 * names, proficiency labels and icons, and exception message templates) as protected fields seeded
 * with compiled-in defaults. initialize() overwrites every field by reading a named key from
 * rawConfiguration, passing a fallback equal to that field's default. Each getter therefore
 * returns the built-in value before initialize() runs, and the configured or fallback value after.
 * The getters do no work beyond returning their field.
 */
package pse.configuration;

public class PseConfiguration {
    /**
     * Source that initialize() reads every setting from; it must be assigned before initialize()
     * runs, since each read dereferences it and a null here throws NullPointerException.
     */
    protected Configuration rawConfiguration;

    /**
     * Each field below starts from its DEFAULT_ constant at construction and keeps it until
     * initialize() overwrites it, so an instance that was never initialized reports the built-in
     * values.
     */
    protected int defaultIoBufferSize = DEFAULT_DEFAULT_IO_BUFFER_SIZE;             // From configuration

    protected String defaultIpcHost = DEFAULT_DEFAULT_IPC_HOST;                     // From configuration
    protected int defaultIpcPort = DEFAULT_DEFAULT_IPC_PORT;                        // From configuration
    /**
     * ENABLE_COMMAND and ENABLE_MODE are separate keys even though both default to enable, so
     * overriding one leaves the other unchanged.
     */
    protected String enableCommand = DEFAULT_ENABLE_COMMAND;                        // From configuration
    protected String enableMode = DEFAULT_ENABLE_MODE;                              // From configuration
    protected String exappPropertiesFile = DEFAULT_EXAPP_PROPERTIES_FILE;           // From configuration
    /**
     * Holds the name of a system property, not a separator; the default is the standard Java key
     * whose value is the platform's path separator.
     */
    protected String fileSeparatorProperty = DEFAULT_FILE_SEPARATOR_PROPERTY;       // From configuration
    /**
     * Both exception templates carry ${FILLIN01} and ${FILLIN02} as literal text; nothing in this
     * class substitutes them.
     */
    protected String ignoredExceptionTemplate = DEFAULT_IGNORED_EXCEPTION_TEMPLATE; // From configuration
    protected int ipcConnectInterval = DEFAULT_IPC_CONNECT_INTERVAL;                // From configuration
    protected int maximumIpcConnectTime = DEFAULT_MAXIMUM_IPC_CONNECT_TIME;         // From configuration
    /**
     * Read independently of defaultIpcPort; nothing here checks that the default port stays at or
     * below this value.
     */
    protected int maximumIpcPort = DEFAULT_MAXIMUM_IPC_PORT;                        // From configuration
    protected int maximumIpcPortCheckTime = DEFAULT_MAXIMUM_IPC_PORT_CHECK_TIME;    // From configuration
    protected String pantherAssessmentFileName = DEFAULT_PANTHER_ASSESSMENT_FILE_NAME; // From configuration
    protected String pantherTaskFileName = DEFAULT_PANTHER_TASK_FILE_NAME;          // From configuration
    /**
     * The icon settings hold ready-made HTML img markup, not paths, so a configured value replaces
     * the whole tag string.
     */
    protected String proficiencyFullIcon = DEFAULT_PROFICIENCY_FULL_ICON;           // From configuration
    /**
     * Labels pair with icons by level: full, partial and novice each have one icon setting and one
     * string setting, read under separate keys.
     */
    protected String proficiencyFullString = DEFAULT_PROFICIENCY_FULL_STRING;       // From configuration
    protected String proficiencyNoviceIcon = DEFAULT_PROFICIENCY_NOVICE_ICON;       // From configuration
    protected String proficiencyNoviceString = DEFAULT_PROFICIENCY_NOVICE_STRING;   // From configuration
    protected String proficiencyPartialIcon = DEFAULT_PROFICIENCY_PARTIAL_ICON;     // From configuration
    protected String proficiencyPartialString = DEFAULT_PROFICIENCY_PARTIAL_STRING; // From configuration
    protected String showRunCommand = DEFAULT_SHOW_RUN_COMMAND;                     // From configuration
    protected String swallowedExceptionTemplate = DEFAULT_SWALLOWED_EXCEPTION_TEMPLATE; // From configuration
    protected String userMode = DEFAULT_USER_MODE;                                  // From configuration

    /** Default values used when the configuration does not provide one. */
    private static final int DEFAULT_DEFAULT_IO_BUFFER_SIZE = 16384;
    private static final String DEFAULT_DEFAULT_IPC_HOST = "localhost";
    private static final int DEFAULT_DEFAULT_IPC_PORT = 39000;
    private static final String DEFAULT_ENABLE_COMMAND = "enable";
    private static final String DEFAULT_ENABLE_MODE = "enable";
    private static final String DEFAULT_EXAPP_PROPERTIES_FILE = "pep/pep.properties";
    private static final String DEFAULT_FILE_SEPARATOR_PROPERTY = "file.separator";
    /**
     * Within the Java literal each \n is a newline character, so the template spans three lines
     * and ends with a newline.
     */
    private static final String DEFAULT_IGNORED_EXCEPTION_TEMPLATE = "Warning: \nIgnored Exception: ${FILLIN01}\n${FILLIN02}\n";
    private static final int DEFAULT_IPC_CONNECT_INTERVAL = 1000;
    private static final int DEFAULT_MAXIMUM_IPC_CONNECT_TIME = 60000;
    private static final int DEFAULT_MAXIMUM_IPC_PORT = 65000;
    private static final int DEFAULT_MAXIMUM_IPC_PORT_CHECK_TIME = 1000;
    private static final String DEFAULT_PANTHER_ASSESSMENT_FILE_NAME = "panther-assessment.xml";
    private static final String DEFAULT_PANTHER_TASK_FILE_NAME = "panther-task.xml";
    private static final String DEFAULT_PROFICIENCY_FULL_ICON = "<img border=\"0\" src=\"pt-images/proficiency-full.gif\">";
    private static final String DEFAULT_PROFICIENCY_FULL_STRING = "proficient";
    private static final String DEFAULT_PROFICIENCY_NOVICE_ICON = "<img border=\"0\" src=\"pt-images/proficiency-novice.gif\">";
    private static final String DEFAULT_PROFICIENCY_NOVICE_STRING = "novice";
    private static final String DEFAULT_PROFICIENCY_PARTIAL_ICON = "<img border=\"0\" src=\"pt-images/proficiency-partial.gif\">";
    private static final String DEFAULT_PROFICIENCY_PARTIAL_STRING = "partial";
    private static final String DEFAULT_RESPONSE_FILE_NAME = "response.xml";
    private static final String DEFAULT_SCORE_FILE_NAME = "score.xml";
    private static final String DEFAULT_SHOW_RUN_COMMAND = "show run";
    private static final String DEFAULT_SWALLOWED_EXCEPTION_TEMPLATE = "Warning: \nSwallowed Exception: ${FILLIN01}\n${FILLIN02}\n";
    private static final String DEFAULT_USER_MODE = "user";

    /**
     * Getters never read rawConfiguration, so their values reflect the last initialize() call or
     * the defaults.
     */
    public int getDefaultIoBufferSize() { return this.defaultIoBufferSize; }
    public String getDefaultIpcHost() { return this.defaultIpcHost; }
    public int getDefaultIpcPort() { return this.defaultIpcPort; }
    public String getEnableCommand() { return this.enableCommand; }
    public String getEnableMode() { return this.enableMode; }
    public String getExappPropertiesFile() { return this.exappPropertiesFile; }
    public String getFileSeparatorProperty() { return this.fileSeparatorProperty; }
    public String getIgnoredExceptionTemplate() { return this.ignoredExceptionTemplate; }
    public int getIpcConnectInterval() { return this.ipcConnectInterval; }
    public int getMaximumIpcConnectTime() { return this.maximumIpcConnectTime; }
    public int getMaximumIpcPort() { return this.maximumIpcPort; }
    public int getMaximumIpcPortCheckTime() { return this.maximumIpcPortCheckTime; }
    public String getPantherAssessmentFileName() { return this.pantherAssessmentFileName; }
    public String getPantherTaskFileName() { return this.pantherTaskFileName; }
    public String getProficiencyFullIcon() { return this.proficiencyFullIcon; }
    public String getProficiencyFullString() { return this.proficiencyFullString; }
    public String getProficiencyNoviceIcon() { return this.proficiencyNoviceIcon; }
    public String getProficiencyNoviceString() { return this.proficiencyNoviceString; }
    public String getProficiencyPartialIcon() { return this.proficiencyPartialIcon; }
    public String getProficiencyPartialString() { return this.proficiencyPartialString; }
    public String getShowRunCommand() { return this.showRunCommand; }
    public String getSwallowedExceptionTemplate() { return this.swallowedExceptionTemplate; }
    public String getUserMode() { return this.userMode; }

    

    /**
     * Overwrites all 23 settings fields; calling it again rereads every key and replaces any value
     * set in between.
     */
    protected void initialize() {
        // Each fallback here is a literal equal to its DEFAULT_ constant rather than a reference
        // to it, so changing a default means editing both the constant and the literal on the
        // matching line here.
        defaultIoBufferSize = rawConfiguration.getInt("DEFAULT_IO_BUFFER_SIZE", 16384); // From configuration
        // Integer settings go through getInt and text settings through getString; each key is the
        // field name in upper snake case, e.g. ipcConnectInterval is read from
        // IPC_CONNECT_INTERVAL.
        defaultIpcHost = rawConfiguration.getString("DEFAULT_IPC_HOST", "localhost"); // From configuration
        defaultIpcPort = rawConfiguration.getInt("DEFAULT_IPC_PORT", 39000); // From configuration
        enableCommand = rawConfiguration.getString("ENABLE_COMMAND", "enable"); // From configuration
        enableMode = rawConfiguration.getString("ENABLE_MODE", "enable"); // From configuration
        exappPropertiesFile = rawConfiguration.getString("EXAPP_PROPERTIES_FILE", "pep/pep.properties"); // From configuration
        fileSeparatorProperty = rawConfiguration.getString("FILE_SEPARATOR_PROPERTY", "file.separator"); // From configuration
        ignoredExceptionTemplate = rawConfiguration.getString("IGNORED_EXCEPTION_TEMPLATE", "Warning: \nIgnored Exception: ${FILLIN01}\n${FILLIN02}\n"); // From configuration
        ipcConnectInterval = rawConfiguration.getInt("IPC_CONNECT_INTERVAL", 1000); // From configuration
        maximumIpcConnectTime = rawConfiguration.getInt("MAXIMUM_IPC_CONNECT_TIME", 60000); // From configuration
        maximumIpcPort = rawConfiguration.getInt("MAXIMUM_IPC_PORT", 65000); // From configuration
        maximumIpcPortCheckTime = rawConfiguration.getInt("MAXIMUM_IPC_PORT_CHECK_TIME", 1000); // From configuration
        pantherAssessmentFileName = rawConfiguration.getString("PANTHER_ASSESSMENT_FILE_NAME", "panther-assessment.xml"); // From configuration
        pantherTaskFileName = rawConfiguration.getString("PANTHER_TASK_FILE_NAME", "panther-task.xml"); // From configuration
        proficiencyFullIcon = rawConfiguration.getString("PROFICIENCY_FULL_ICON", "<img border=\"0\" src=\"pt-images/proficiency-full.gif\">"); // From configuration
        proficiencyFullString = rawConfiguration.getString("PROFICIENCY_FULL_STRING", "proficient"); // From configuration
        proficiencyNoviceIcon = rawConfiguration.getString("PROFICIENCY_NOVICE_ICON", "<img border=\"0\" src=\"pt-images/proficiency-novice.gif\">"); // From configuration
        proficiencyNoviceString = rawConfiguration.getString("PROFICIENCY_NOVICE_STRING", "novice"); // From configuration
        proficiencyPartialIcon = rawConfiguration.getString("PROFICIENCY_PARTIAL_ICON", "<img border=\"0\" src=\"pt-images/proficiency-partial.gif\">"); // From configuration
        proficiencyPartialString = rawConfiguration.getString("PROFICIENCY_PARTIAL_STRING", "partial"); // From configuration
        showRunCommand = rawConfiguration.getString("SHOW_RUN_COMMAND", "show run"); // From configuration
        swallowedExceptionTemplate = rawConfiguration.getString("SWALLOWED_EXCEPTION_TEMPLATE", "Warning: \nSwallowed Exception: ${FILLIN01}\n${FILLIN02}\n"); // From configuration
        userMode = rawConfiguration.getString("USER_MODE", "user"); // From configuration
    }

    public static PseConfiguration current() {
        return null;
    }
}
