package pse.util.general;

public class Constants {
	public static final int ONE_HOUR_IN_SECONDS = 3600;
	public static final int ONE_SECOND_IN_MILLISECONDS = 1000;
	/**
	 * 16 * 1024 = 16384.
	 */
	public static final int SIXTEEN_KILOBYTES = 16384;
	public static final int ONE_MINUTE_IN_MILLISECONDS = 60000;
	public static final String AUTO_SAVE_FILE_NAME = "autosave.xml";
	public static final int DEFAULT_IO_BUFFER_SIZE = SIXTEEN_KILOBYTES;
	public static final String DEFAULT_IPC_HOST = "localhost";
	/**
	 * Starting port for IPC with Packet Tracer; MAXIMUM_IPC_PORT bounds the range at 65000.
	 */
	public static final int DEFAULT_IPC_PORT = 39000;
	public static final String EMPTY_STRING = "";
	public static final String ENABLE_COMMAND = "enable";
	public static final String ENABLE_MODE = "enable";
	public static final String EXAPP_PROPERTIES_FILE = "pep/pep.properties";
	public static final String FILE_SEPARATOR_PROPERTY = "file.separator"; // System property holding the platform's file separator.
	public static final String FINAL_SAVE_FILE_NAME = "final-save.xml";
	// Filled in via fillIn: FOO1 is the exception, FOO2 further detail.
	public static final String IGNORED_EXCEPTION_TEMPLATE =
		"Warning: \n" +
		"Ignored Exception: FOO1\n" +
		"FOO2\n";
	public static final String IIP_CONTENT_RESOURCE = "/iip-content.xml";
	public static final String INITIAL_FILE_NAME = "initial.xml";
	/**
	 * Milliseconds between connection attempts; with MAXIMUM_IPC_CONNECT_TIME of 60000 that is up
	 * to about 60 attempts.
	 */
	public static final int IPC_CONNECT_INTERVAL = 1000;
	public static final int MAXIMUM_IPC_CONNECT_TIME = 60000;
	public static final int MAXIMUM_IPC_PORT = 65000;
	public static final int MAXIMUM_IPC_PORT_CHECK_TIME = 1000;
	public static final int NO_SPECIFIC_IPC_PORT = 0; // When a listener asks for port 0, the system will pick some other port.
	public static final String OVERALL_REPORT_OBSERVABLE_NAME = "OVERALL_REPORT";
	public static final String PANTHER_ASSESSMENT_FILE_NAME = "panther-assessment.xml";
	public static final String PANTHER_TASK_FILE_NAME = "panther-task.xml";
	public static final String PREVIOUS_AUTO_SAVE_FILE_NAME = "previous-autosave.xml";
	public static final String PROFICIENCY_FULL_STRING = "proficient"; // The string for the PTSA full proficiency level.
	public static final String PROFICIENCY_NOVICE_STRING = "novice"; // The string for the PTSA novice proficiency level.
	public static final String PROFICIENCY_PARTIAL_STRING = "partial"; // The string for the PTSA partial proficiency level.
	public static final String SCORE_FILE_NAME = "score.xml";
	public static final String SHOW_RUN_COMMAND = "show run";
	// Filled in via fillIn: FOO1 is the exception, FOO2 further detail.
	public static final String SWALLOWED_EXCEPTION_TEMPLATE =
		"Warning: \n" +
		"Swallowed Exception: FOO1\n" +
		"FOO2\n";

	public static final String UNSCORABLE_FILE_NAME = "unscorable.xml";
	public static final String USER_MODE = "user";
	public static final String ZERO_STRING = "0";

	// *******************************************************************
	// * Public class methods.
	// *******************************************************************
        /**
         * Replacing all "FOOn" Strings within a given template with specified argument
         * representation.
         *
         * @param template template of form DDD FOOn DDD FOOm DDD FOOo ...
         * @param args Args to replace FOOn args where n = 1:nargs
         * @return Filled in template.
         */
	public static String fillIn (String template, Object... args) {
		String result = template;
                // Placeholders are replaced in order FOO1, FOO2, and so on. Every occurrence of
                // each is replaced. Because the search is plain text, FOO1 also matches the start
                // of FOO10, so with ten or more arguments FOO10 becomes the first argument
                // followed by "0". A null argument becomes "null", and placeholders without an
                // argument stay as they are.
                for (int argIdx = 0; argIdx < args.length; ++argIdx) {
			result = result.replace ("FOO" + (argIdx + 1), String.valueOf (args[argIdx]));
                }
		return result;
	}
}
// end of Constants.java
