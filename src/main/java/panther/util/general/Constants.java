/*
 * Holds the program's shared constants: user messages, parameter names with their defaults, server
 * action URL templates, short error codes, timing and size numbers, and progress-step labels. It
 * also has two helpers that fill the templates. Templates mark their slots as FOO1, FOO2 and so
 * on, and fillIn and fillInUrl put the n-th argument into FOOn. fillInUrl leaves the first
 * argument as given and passes each later one through Utilities.safeUrlEncode. The class has no
 * instance state, and LOAD_DATE is the one value computed at run time, when the class is
 * initialized.
 */
package panther.util.general;

import java.util.Date;

import pse.util.general.Utilities;

/**
 * Every member is static, so callers use the class name and never need an instance.
 */
public class Constants {

  // Allow use of placeholders to compose URLs and strings
  public static String fillIn(String basic, Object... replacements) {
    // Fills slots by position: argument index i replaces every occurrence of FOO(i+1), because
    // String.replace swaps all literal matches. Example: fillIn(APPLET_KEY_SIZE_ERROR_TEMPLATE,
    // 10, 13) gives "Applet key size mismatch: size is 10, should be 13". A slot with no argument
    // stays as literal text, extra arguments change nothing, and with no arguments basic comes
    // back unchanged.
    String completedURL = basic;
    for (int foo = 0; foo < replacements.length; foo++) {
      // String.valueOf accepts any Object, so numbers arrive in decimal form and a null argument
      // becomes the text null.
      String theReplacement = String.valueOf(replacements[foo]);
      String theTarget = "FOO" + (foo + 1);
      // Passes run in order FOO1, FOO2, ..., each on the previous result, so text put in by an
      // earlier argument is searched again by later passes.
      completedURL = completedURL.replace(theTarget, theReplacement);
    }
    return completedURL;
  }
  
  /**
   * Fills slots the same way as fillIn, for the absolute URL templates below, whose FOO1 is the
   * host. Only the first argument goes in as given, and every later one is passed through
   * Utilities.safeUrlEncode before it replaces its slot. Example: fillInUrl(SUBMIT_URL_TEMPLATE,
   * host, id, src) keeps host raw and encodes id and src.
   */
  public static String fillInUrl(String basic, Object... replacements) {
    String completedURL = basic;
    for (int foo = 0; foo < replacements.length; foo++) {
      String theReplacement = String.valueOf(replacements[foo]);
      String theTarget = "FOO" + (foo + 1);
      // encode replacement strings, but not the URL
      if (foo > 0)
        theReplacement = Utilities.safeUrlEncode(theReplacement);
      // Encoding happens before the replace, so later passes see the encoded text, not the raw
      // argument.
      completedURL = completedURL.replace(theTarget, theReplacement);
    }
    return completedURL;
  }
  
  // Utility
  public static final Date LOAD_DATE = new Date();
  
  // Start strings
  public static final String ALLOWED_PT_VERSIONS_PARAMETER_DEFAULT = "5.2.0.007;5.2.0.008;5.2.0.009;5.2.0.01;5.2.1;5.3";
  /**
   * Name under which the allowed-version list is read. Its default, just above, is one
   * semicolon-separated string whose six entries match the ALLOWED_PT_VERSIONS array below.
   */
  public static final String ALLOWED_PT_VERSIONS_PARAMETER_NAME = "allowedptversions";
  public static final String APPLET_KEY_ERROR = "Error breaking down applet key";
  /**
   * Two slots for fillIn: FOO1 is the size found and FOO2 the size expected. For example
   * fillIn(this, 10, APPLET_KEY_SIZE) reports 10 against 13.
   */
  public static final String APPLET_KEY_SIZE_ERROR_TEMPLATE = "Applet key size mismatch: size is FOO1, should be FOO2";
  public static final String ASSESSMENT_READY = "Assessment ready ...";
  public static final String AUTO_SAVE_INTERVAL_IN_MILLISECONDS_PARAMETER_NAME = "autosaveintervalinmilliseconds";
  public static final String AUTO_SAVE_TIMER_NAME = "Auto-Save Timer";
  public static final String BACKGROUND_COLOR_PARAMETER_NAME = "backgroundcolor";
  public static final String CHECKING_FOR_PACKET_TRACER = "Checking for Packet Tracer installation ...";
  public static final String CHECKING_PACKET_TRACER_VERSION = "Checking Packet Tracer version ...";
  public static final String CHECKING_PTA_FILE = "Checking for Packet Tracer Authentication (PTA) file ...";
  public static final String CLOSING_PACKET_TRACER = "Closing Packet Tracer ...";
  public static final String CONNECTING_TO_PACKET_TRACER = "Connecting To Packet Tracer ...";
  /**
   * Host name for local connections, resolved on the same machine.
   */
  public static final String DEFAULT_IPC_HOST = "localhost";
  public static final String DEFAULT_KEY = "YOUR_DEFAULT_ENCRYPTION_KEY_HERE";
  public static final String DEOBFUSCATE_CHARACTER_ERROR = "Invalid base64(u) char: ";
  public static final String DEOBFUSCATE_LENGTH_ERROR = "premature EOS getting length-prefix";
  public static final String DEOBFUSCATE_NUMBER_ERROR = "expecting hex length-prefix, got: ";
  /**
   * Standard Java Cryptography Architecture algorithm names, so the spelling must stay exact.
   * DESede is triple DES and DES is single DES.
   */
  public static final String DESEDE_ENCRYPTION_SCHEME = "DESede";
  public static final String DES_ENCRYPTION_SCHEME = "DES";
  /**
   * A single lowercase name, the same as the one entry of DISALLOWED_BROWSER_NAMES.
   */
  public static final String DISALLOWED_BROWSER_NAMES_PARAMETER_DEFAULT = "opera";
  public static final String DISALLOWED_BROWSER_NAMES_PARAMETER_NAME = "disallowedbrowsernames";
  /**
   * Empty-string default, whereas the DISALLOWED_PT_VERSIONS array below holds one entry.
   */
  public static final String DISALLOWED_PT_VERSIONS_PARAMETER_DEFAULT = "";
  public static final String DISALLOWED_PT_VERSIONS_PARAMETER_NAME = "disallowedptversions";
  public static final String EMPTY_STRING = "";
  /**
   * Same text as ENABLE_MODE, but a separate constant, so changing one leaves the other as it is.
   */
  public static final String ENABLE_COMMAND = "enable";
  public static final String ENABLE_MODE = "enable";
  /**
   * FOO1 takes the minimum length. With MINIMUM_ENCRYPTION_KEY_LENGTH it reads "encryption key was
   * less than 24 characters".
   */
  public static final String ENCRYPTION_KEY_LENGTH_ERROR_TEMPLATE = "encryption key was less than FOO1 characters";
  public static final String ENCRYPTION_KEY_NULL = "encryption key was null";
  /**
   * Ends in ": ", so it works as a prefix and the scheme name is appended after it.
   */
  public static final String ENCRYPTION_SCHEME_ERROR = "Encryption scheme not supported: ";
  public static final String ENDING_ASSESSMENT = "Ending Assessment ...";
  public static final String EXAPP_PROPERTIES_FILE = "pep/pep.properties";
  /**
   * Standard system property key. System.getProperty with it returns the platform's path
   * separator, for example / or \.
   */
  public static final String FILE_SEPARATOR_PROPERTY = "file.separator";
  public static final String FINDING_PT_PORT = "Determining Packet Tracer Port ...";
  public static final String GET_METHOD = "GET";
  /**
   * Two slots for fillIn. The embedded \n breaks put each value on its own line and end the text
   * with a newline, the same layout as SWALLOWED_EXCEPTION_TEMPLATE.
   */
  public static final String IGNORED_EXCEPTION_TEMPLATE = "Warning: \nIgnored Exception: FOO1\nFOO2\n";
  public static final String INITIALIZATION_COMPLETE = "Initialization complete";
  public static final String INITIALIZING_APPLET = "Initializing applet ...";
  public static final String INSTRUCTION_DIALOG_MESSAGE = "You shouldn't close the instruction dialog, " +
      "as there's no way for you to re-open it.  " +
      "If you don't want to see it, simply minimize it using the window control buttons.";
  public static final String INSTRUCTION_DIALOG_TITLE = "Warning: Instruction Dialog Closed";
  public static final String INTERRUPTING_ASSESSMENT = "Interrupting Assessment ...";
  public static final String INTERRUPT_ASSESSMENT_LABEL = "Save Assessment and Continue Later";
  public static final String IS_CONTINUED_PARAMETER_DEFAULT = "false";
  public static final String IS_CONTINUED_PARAMETER_NAME = "iscontinued";
  public static final String LAUNCHING_PACKET_TRACER = "Launching Packet Tracer ...";
  public static final String LAUNCH_ASSESSMENT_LABEL = "Launch Student's PKA";
  public static final String LOADING_ACTIVITY = "Loading PT activity ...";
  public static final String LOADING_JAR = "Loading PT Skills Assessment Player JAR file ...";
  public static final String LOADING_PACKET_TRACER = "Loading the Assessment PKA into Packet Tracer ...";
  public static final String LOADING_SESSION_INFO = "Downloading assessment session information ...";
  public static final String LOG_FILE_NAME = "log.txt";
  public static final String MAXIMUM_PKA_LOAD_TIME_IN_SECONDS_PARAMETER_NAME = "maxpkaloadtime";
  public static final String MAXIMUM_PACKET_TRACER_VERSION_CHECK_TIME_IN_SECONDS_PARAMETER_NAME = "maxptverchecktime";
  public static final String MAXIMUM_SESSION_PIECE_SIZE_PARAMETER_NAME = "maxsessionpiecesize";
  public static final String MESSAGE_PARAMETER_NAME = "message";
  public static final String MINIMUM_PT_VERSION_GLOBAL             = "5.2.0.0070";
  /**
   * Defaults to null rather than a string, unlike the other defaults here, so any reader of this
   * value must allow for null.
   */
  public static final String MINIMUM_PT_VERSION_SPECIFIC_PARAMETER_DEFAULT = null;
  public static final String MINIMUM_PT_VERSION_SPECIFIC_PARAMETER_NAME    = "minimumptversionspecific";
  /**
   * A fixed \n, not the platform line separator, so output uses the same break on every system.
   */
  public static final String NEWLINE_STRING = "\n";
  public static final String NO_SUBMIT_MESSAGE = "Your exam results have not yet been submitted to Academy Connection.  " +
      "You must submit them for your work to be scored and for your score to appear in your gradebook.";
  public static final String NO_SUBMIT_TITLE = "Work Not Submitted!";
  public static final String NULL_XPASS_MESSAGE = "Academy Connection initialization message is null";
  public static final String OBFUSCATE_MAP_STRING = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
  public static final String OBFUSCATION_LENGTH_ERROR_TEMPLATE = "Unable to encode string length > FOO1";
  public static final String PACKET_TRACER_CLOSED_TITLE = "Warning: Packet Tracer Closed Improperly";
  public static final String PER_SECOND_TIMER_NAME = "Per-Second Timer";
  /**
   * Includes the leading dot, so it can be appended directly to a base file name.
   */
  public static final String PKA_EXTENSION = ".pka";
  public static final String POST_METHOD = "POST";
  public static final String PRE_SUBMIT_DELAY_FEATURE_NAME = "presubmitdelay";
  public static final String PRE_SUBMIT_STATE_CHECK_FEATURE_NAME = "presubmitstatecheck";
  public static final String PROCESSING_PARAMETERS = "Processing parameters ...";
  /**
   * The defaults in this group are relative: a file name here and a folder path with / separators
   * below.
   */
  public static final String PTA_PLAYER_AUTHENTICATION_PARAMETER_DEFAULT   = "ptaplayer.pta";
  public static final String PTA_PLAYER_AUTHENTICATION_PARAMETER_NAME      = "ptaplayerauthentication";
  public static final String PTA_PLAYER_FEATURES_PARAMETER_DEFAULT         = "";
  public static final String PTA_PLAYER_FEATURES_PARAMETER_NAME            = "ptaplayerfeatures";
  public static final String PTA_PLAYER_LOCATION_PARAMETER_DEFAULT         = "extensions/ptaplayer";
  public static final String PTA_PLAYER_LOCATION_PARAMETER_NAME            = "ptaplayerlocation";
  public static final String PT_CHOOSER_TITLE = "Choose Packet Tracer Installation Folder";
  /**
   * Three upload kinds, matching by name the three PUT_..._PIECES_URL_TEMPLATE entries below.
   */
  public static final String PUT_AUTOSAVE_XML = "Autosave";
  public static final String PUT_RESULT_XML = "Result";
  public static final String PUT_UNSCORABLE_XML = "Unscorable";
  public static final String SAVE_STUDENT_WORK = "Saving your work -- May take several minutes ...";
  public static final String SAVE_STUDENT_WORK_ERROR_HANDLING_1 = "Saving your work (Re-trying session access) -- May take several minutes ...";
  public static final String SAVE_STUDENT_WORK_ERROR_HANDLING_2 = "Saving your work (Re-trying PT) -- May take several minutes ...";
  public static final String SAVE_STUDENT_WORK_HTTP_SUBMIT = "Saving your work -- Submitting to Academy Connection -- May take several minutes...";
  public static final String SHOW_RUN_COMMAND = "show run";
  public static final String STARTUP_COMPLETE = "Assessment Ready";
  public static final String START_ASSESSMENT_LABEL = "Start Assessment";
  public static final String SUBMITTING_ASSESSMENT = "Submitting Assessment ...";
  public static final String SUBMIT_ASSESSMENT_LABEL = "Submit Assessment";
  public static final String SWALLOWED_EXCEPTION_TEMPLATE = "Warning: \nSwallowed Exception: FOO1\nFOO2\n";
  public static final String TEST_DELAY_FEATURE_NAME = "testdelay";
  /**
   * These codes are short lowercase words with no spaces or punctuation, so they can sit in a
   * query value, such as the errortype slot of GENERAL_ERROR_WITH_INFO_URL_TEMPLATE, unchanged by
   * encoding.
   */
  public static final String THROWABLE_APPLET_OVERTAKEN = "appletovertaken";
  public static final String THROWABLE_ASSESSMENT_COMPLETE = "assessmentcomplete";
  public static final String THROWABLE_EMERGENCY = "emergency";
  public static final String THROWABLE_GET_SESSION_XML = "getsessionxml";
  public static final String THROWABLE_HIGHER_MINIMUM_PT_VERSION_ERROR = "higherptversion";
  public static final String THROWABLE_IPC_ERROR = "ipcerror";
  public static final String THROWABLE_NO_IPC_PORT = "noipcport";
  public static final String THROWABLE_NO_PKA = "nopka";
  public static final String THROWABLE_PARAMETER_PROCESSING = "parameterprocessing";
  public static final String THROWABLE_PKA_VERSION = "pkaversion";
  public static final String THROWABLE_PT_CONNECT_TIME_OUT = "ptconnecttimeout";
  public static final String THROWABLE_PT_LAUNCH = "ptlaunch";
  public static final String THROWABLE_PT_VERSION_PROBLEM = "ptversionproblem";
  public static final String THROWABLE_PT_VERSION_REDUCED_ERROR = "ptversionreducedsinceautosave";
  public static final String THROWABLE_PUT_SESSION_XML = "putsessionxml";
  public static final String THROWABLE_SAVE_XML_CREATION = "savexmlcreation";
  public static final String THROWABLE_SAVE_XML_POSTING = "savexmlposting";
  public static final String THROWABLE_SUBMISSION = "submission";
  public static final String THROWABLE_UNKNOWN_JAVA_ERROR = "unknownjavaerror";
  /**
   * FOO1 sits between angle brackets, so an empty or space-padded input still shows where it
   * starts and ends.
   */
  public static final String TIME_ALLOWED_ERROR = "Unable to parse time allowed string: <FOO1>";
  public static final String TIME_INTERRUPTING_LABEL = "Interrupting work, please wait...";
  public static final String TIME_RAN_OUT_LABEL = "Time Has Run Out";
  public static final String TIME_REMAINING_INITIAL_VALUE = "...";
  public static final String TIME_REMAINING_LABEL = "Time Remaining: ";
  public static final String TIME_SUBMITTING_LABEL = "Submitting work, please wait...";
  public static final String TIME_WARNING_LABEL = "Time Warning";
  /**
   * FOO1 takes the remaining time as text. The \n\n leaves a blank line before the closing
   * instruction.
   */
  public static final String TIME_WARNING_TEMPLATE = "You have only FOO1 left -- after that time passes, your results will be submitted automatically by the simulation server.\n\nPress OK to return to your activity.";
  /**
   * Standard system property key for the JVM's temporary-file directory.
   */
  public static final String TMPDIR_PROPERTY = "java.io.tmpdir";
  /**
   * Java accepts both UTF8 and UTF-8 as names of the same charset, and charset lookup ignores
   * case. So UNICODE_FORMAT, UNICODE_FORMAT_LC and UTF8_ENCODING all select UTF-8.
   */
  public static final String UNICODE_FORMAT = "UTF8";
  public static final String UNICODE_FORMAT_LC = "utf-8";
  public static final String USER_MODE = "user";
  public static final String UTF8_ENCODING = "UTF-8";
  public static final String XPASS_UNAVAILABLE_TITLE = "Warning: Academy Connection Assessment Server Unavailable";
  
  // XPASS HTTP PUT parameters
  public static final String XPASS_ERROR_TYPE_PARAMETER = "errortype";
  /**
   * Query parameter names. XPASS_ERROR_TYPE_PARAMETER and XPASS_THROWABLE_MESSAGE_PARAMETER equal
   * the errortype and throwablemessage keys written directly into the error templates below.
   */
  public static final String XPASS_HTTP_PUT_MODE_PARAMETER = "mode";
  public static final String XPASS_HTTP_XML_PARAMETER = "xml";
  public static final String XPASS_JAVA_CONSOLE_PARAMETER = "javaconsole";
  public static final String XPASS_THROWABLE_MESSAGE_PARAMETER = "throwablemessage";
  public static final String XPASS_THROWABLE_STACK_TRACE_PARAMETER = "throwablestacktrace";

  // useful strings
  public static final String ZERO_STRING = "0";

  // Action URL Templates
  public static final String ASSESSMENT_STATE_URL_TEMPLATE = "http://FOO1/PTAssessmentState.action?SESSION_ID=FOO2&SOURCE=FOO3";
  /**
   * Every absolute template puts the host in FOO1, which fillInUrl leaves raw, and query values in
   * FOO2 onward, which it encodes. This one has four slots: host, message, source and token.
   */
  public static final String EXAM_URL_TEMPLATE = "http://FOO1/PTExam.action?MESSAGE=FOO2&SOURCE=FOO3&TOKEN=FOO4";
  /**
   * A relative path with no host, so FOO1 here is the error type, a query value, unlike in the
   * absolute templates.
   */
  public static final String GENERAL_ERROR_LIMITED_INFO_ACTION_TEMPLATE = "PTGeneralError.action?" +
    "errortype=FOO1&throwablemessage=FOO2&SOURCE=FOO3&TOKEN=FOO4";
  /**
   * Bare action names with no query string and no slots, so they need no filling.
   */
  public static final String GENERAL_ERROR_NO_INFO_ACTION = "PTGeneralError.action";
  public static final String GENERAL_ERROR_URL_TEMPLATE = "http://FOO1/PTGeneralError.action?SESSION_ID=FOO2&SOURCE=FOO3";
  /**
   * Five slots: host, session id, source, error type and message. The last two split the text
   * across a + concatenation, which still forms one compile-time constant.
   */
  public static final String GENERAL_ERROR_WITH_INFO_URL_TEMPLATE = "http://FOO1/PTGeneralError.action?SESSION_ID=FOO2&SOURCE=FOO3" + 
    "&errortype=FOO4&throwablemessage=FOO5";
  public static final String GET_SESSION_URL_TEMPLATE = "http://FOO1/PTSessionGet.action?SESSION_ID=FOO2&SOURCE=FOO3";
  public static final String INTERRUPTED_URL_TEMPLATE = "http://FOO1/PTInterrupted.action?SESSION_ID=FOO2&SOURCE=FOO3";
  /**
   * The errortype is fixed in the text, so only three arguments are filled: host, session id and
   * source.
   */
  public static final String NO_PT_URL_TEMPLATE = "http://FOO1/PTGeneralError.action?errortype=nopackettracer&SESSION_ID=FOO2&SOURCE=FOO3";
  /**
   * Five slots, where FOO4 and FOO5 are the name and location values that fillInUrl encodes.
   */
  public static final String PTA_MISSING_WITH_INFO_URL_TEMPLATE = "http://FOO1/PTGeneralError.action?errortype=ptamissing&SESSION_ID=FOO2&SOURCE=FOO3&name=FOO4" +
    "&location=FOO5";
  /**
   * Nine slots, the most of any template, so fillInUrl needs nine arguments in this order: host,
   * session id, source, size, checksum, generation, number, total, try. Slots stop at FOO9 because
   * a FOO10 would be partly replaced during the FOO1 pass, since String.replace finds the text
   * FOO1 inside it.
   */
  public static final String PUT_AUTOSAVE_PIECES_URL_TEMPLATE = "http://FOO1/PTAutoSavePiecesPut.action?SESSION_ID=FOO2&SOURCE=FOO3&SIZE=FOO4&CHECKSUM=FOO5" +
    "&GENERATION=FOO6&NUMBER=FOO7&TOTAL=FOO8&TRY=FOO9";
  /**
   * Same query layout and slot order as the autosave template, and the unscorable one below has it
   * too. Only the action name differs.
   */
  public static final String PUT_FINAL_PIECES_URL_TEMPLATE = "http://FOO1/PTFinalPiecesPut.action?SESSION_ID=FOO2&SOURCE=FOO3&SIZE=FOO4&CHECKSUM=FOO5" + 
    "&GENERATION=FOO6&NUMBER=FOO7&TOTAL=FOO8&TRY=FOO9";
  public static final String PUT_UNSCORABLE_PIECES_URL_TEMPLATE = "http://FOO1/PTUnscorablePiecesPut.action?SESSION_ID=FOO2&SOURCE=FOO3&SIZE=FOO4&CHECKSUM=FOO5" + 
    "&GENERATION=FOO6&NUMBER=FOO7&TOTAL=FOO8&TRY=FOO9";
  public static final String REGISTER_URL_TEMPLATE = "http://FOO1/PTRegister.action?SESSION_ID=FOO2&SOURCE=FOO3";
  public static final String REPORT_ERROR_NO_INFO_ACTION = "PTReportError.action";
  public static final String REPORT_ERROR_URL_TEMPLATE = "http://FOO1/PTReportError.action?SESSION_ID=FOO2&SOURCE=FOO3";
  public static final String SUBMIT_URL_TEMPLATE = "http://FOO1/PTSubmit.action?SESSION_ID=FOO2&SOURCE=FOO3";
  /**
   * Like NO_PT_URL_TEMPLATE, the error type is fixed, so only host, session id and source are
   * filled.
   */
  public static final String UNSCORABLE_URL_TEMPLATE = "http://FOO1/PTGeneralError.action?errortype=packettracerscoring&SESSION_ID=FOO2&SOURCE=FOO3";

  // String arrays
  public static final String[] ALLOWED_PT_VERSIONS = {"5.2.0.007", "5.2.0.008", "5.2.0.009", 
      "5.2.0.01", "5.2.1", "5.3"};
  /**
   * Stored in lowercase, the same as DISALLOWED_BROWSER_NAMES_PARAMETER_DEFAULT.
   */
  public static final String[] DISALLOWED_BROWSER_NAMES = {"opera"};
  /**
   * Holds one entry, while DISALLOWED_PT_VERSIONS_PARAMETER_DEFAULT is empty.
   */
  public static final String[] DISALLOWED_PT_VERSIONS = { "5.1" };
  /**
   * One string per line of text. The empty element puts a blank line before the closing yes/no
   * question. The text says five minutes, which matches DEFAULT_AUTO_SAVE_INTERVAL_IN_MILLISECONDS
   * only while that stays at 300000.
   */
  public static final String[] PACKET_TRACER_CLOSED_MESSAGE = { "Packet Tracer has unexpectedly closed or stopped working.", 
      "Your assessment was auto-saved every 5 minutes.",
      "We can re-open Packet Tracer at this time so you can complete your assessment,", 
      "or you can stop now and re-login to Academy Connection",
      "to continue your assessment later.", "", 
      "Would you like us to re-open Packet Tracer?" };
  /**
   * Same shape as PACKET_TRACER_CLOSED_MESSAGE: explanation lines, an empty element, then the
   * question last.
   */
  public static final String[] XPASS_UNAVAILABLE_MESSAGE = { "The Academy Connection assessment server has become unavailable.",
      "This may be a temporary network problem or a more significant problem with the server itself.",
      "Your assessment was auto-saved every 5 minutes.",
      "We can keep attempting to re-connect to the server,", 
      "or you can stop now and re-login to Academy Connection",
      "to continue your assessment later.", "", 
      "Would you like us to keep attempting to re-connect to the server?" };

  // Constants
  public static final int SIXTEEN_KILOBYTES = 16 * 1024;
  /**
   * Counted in seconds, not milliseconds: 60 * 60 = 3600.
   */
  public static final int ONE_HOUR_IN_SECONDS = 60 * 60;
  /**
   * Base for the millisecond values that follow. For example FIVE_MINUTES_IN_MILLISECONDS = 5 * 60
   * * 1000 = 300000 and TEN_MINUTES_IN_MILLISECONDS = 600000. All of them are compile-time int
   * constants well inside int range.
   */
  public static final int ONE_SECOND_IN_MILLISECONDS = 1000;
  public static final int THREE_SECONDS_IN_MILLISECONDS = 3 * ONE_SECOND_IN_MILLISECONDS;
  public static final int FIVE_SECONDS_IN_MILLISECONDS = 5 * ONE_SECOND_IN_MILLISECONDS;
  public static final int SIX_SECONDS_IN_MILLISECONDS = 6 * ONE_SECOND_IN_MILLISECONDS;
  public static final int TEN_SECONDS_IN_MILLISECONDS = 10 * ONE_SECOND_IN_MILLISECONDS;
  public static final int THIRTY_SECONDS_IN_MILLISECONDS = 30 * ONE_SECOND_IN_MILLISECONDS;
  public static final int ONE_MINUTE_IN_MILLISECONDS = 60 * ONE_SECOND_IN_MILLISECONDS;
  public static final int FIVE_MINUTES_IN_MILLISECONDS = 5 * ONE_MINUTE_IN_MILLISECONDS;
  public static final int TEN_MINUTES_IN_MILLISECONDS = 10 * ONE_MINUTE_IN_MILLISECONDS;

  /**
   * Thirteen, the expected size reported through APPLET_KEY_SIZE_ERROR_TEMPLATE.
   */
  public static final int APPLET_KEY_SIZE = 13;
  /**
   * 300000 ms, five minutes, the interval the two message arrays above describe.
   */
  public static final int DEFAULT_AUTO_SAVE_INTERVAL_IN_MILLISECONDS = FIVE_MINUTES_IN_MILLISECONDS;
  /**
   * 16 * 1024 = 16384.
   */
  public static final int DEFAULT_IO_BUFFER_SIZE = SIXTEEN_KILOBYTES;
  public static final int DEFAULT_IPC_PORT = 39000;
  /**
   * Both maximums here are in seconds, 8 and 120, not milliseconds.
   */
  public static final int DEFAULT_MAXIMUM_PACKET_TRACER_VERSION_CHECK_TIME_IN_SECONDS = 8;
  public static final int DEFAULT_MAXIMUM_PKA_LOAD_TIME_IN_SECONDS = 120;
  /**
   * Same value as DEFAULT_IPC_PORT, 39000. The warning port on the next line is 500 higher.
   */
  public static final int INITIAL_EXAM_PORT = 39000;
  public static final int INITIAL_EXAM_WARNING_PORT = 39500;
  public static final int IPC_CONNECT_INTERVAL = 1000;
  /**
   * 60000 ms. With IPC_CONNECT_INTERVAL at 1000 ms, that allows 60 intervals.
   */
  public static final int MAXIMUM_IPC_CONNECT_TIME = ONE_MINUTE_IN_MILLISECONDS;
  /**
   * 65 * 1000 = 65000, below 65535, the largest TCP port number.
   */
  public static final int MAXIMUM_IPC_PORT = 65 * 1000;
  public static final int MAXIMUM_IPC_PORT_CHECK_TIME = 1000;
  public static final int MAXIMUM_LAYOUT_SIZE = 5 * 1000;
  /**
   * Each of the two retry limits is five tries.
   */
  public static final int MAXIMUM_NUMBER_OF_GET_SESSION_TRIES = 5;
  public static final int MAXIMUM_NUMBER_OF_SESSION_PIECE_TRIES = 5;
  public static final int MAXIMUM_OBFUSCATION_LENGTH = 0xffff;
  /**
   * Uses decimal thousands, 50 * 1000 = 50000, not multiples of 1024 like SIXTEEN_KILOBYTES.
   */
  public static final int MAXIMUM_SESSION_PIECE_SIZE_DEFAULT = 50 * 1000;
  /**
   * 24 matches the byte length of a DESede key, three 8-byte DES keys.
   */
  public static final int MINIMUM_ENCRYPTION_KEY_LENGTH = 24;
  public static final int NUMBER_OF_EDITION_DIGITS = 4;
  public static final int OBFUSCATE_MAGIC_1 = 0x12;
  public static final int OBFUSCATE_MAGIC_2 = 0x49;
  public static final int OBFUSCATE_MAGIC_3 = 0xa4;
  public static final int OBFUSCATE_MAGIC_4 = 0x7e;
  public static final int ONE_HUNDRED = 100;
  /**
   * The names give hex digit patterns, so the values are 256 here, 4096 on the next line, and 16
   * for TEN_HEX.
   */
  public static final int ONE_HUNDRED_HEX = 0x100;
  public static final int ONE_THOUSAND_HEX = 0x1000;
  /**
   * 3000 ms, the same as THREE_SECONDS_IN_MILLISECONDS, but written as a literal, so the two do
   * not change together.
   */
  public static final int PACKET_TRACER_CLOSE_TIME = 3000;
  /**
   * 6 * 1000 = 6000 ms, the same as SIX_SECONDS_IN_MILLISECONDS.
   */
  public static final int PACKET_TRACER_TIME_ADJUSTMENT = 6 * ONE_SECOND_IN_MILLISECONDS;
  public static final int PRE_SUBMIT_DELAY_IN_MILLISECONDS = 2 * ONE_SECOND_IN_MILLISECONDS;
  public static final int TEN_HEX = 0x10;
  /**
   * 5000 ms as a literal, equal to FIVE_SECONDS_IN_MILLISECONDS but not derived from it.
   */
  public static final int TEST_DELAY_IN_MILLISECONDS = 5000;
  /**
   * 10 * 60 * 1000 = 600000 ms, equal to TEN_MINUTES_IN_MILLISECONDS but written out separately.
   */
  public static final int TIME_REMAINING_THRESHOLD = 10 * 60 * 1000;
  
  // Progress messages
  // Submit
  public static final String SUBMIT_PROGRESS_SUBMITTING_ASSESSMENT = "Initialization Step 1";
  public static final String SUBMIT_PROGRESS_DISABLE_PACKET_TRACER = "Initialization Step 2";
  public static final String SUBMIT_PROGRESS_CLOSE_SESSION = "Initialization Step 3";
  public static final String SUBMIT_PROGRESS_GET_ACTIVITY_FILE = "Initialization Step 4";
  public static final String SUBMIT_PROGRESS_CREATE_RESULT = "Initialization Step 5";
  public static final String SUBMIT_PROGRESS_WORK_PRODUCT_EXTRACTION_CONFIGS = "Gather Raw Data Step 1";
  public static final String SUBMIT_PROGRESS_WORK_PRODUCT_EXTRACTION_LOG = "Gather Raw Data Step 2";
  public static final String SUBMIT_PROGRESS_WORK_PRODUCT_EXTRACTION_BYTES = "Gather Raw Data Step 3";
  public static final String SUBMIT_PROGRESS_PRESENTATION_EXTRACTION = "Gather Raw Data Step 4";
  public static final String SUBMIT_PROGRESS_SCRIPT_ENGINE_EVALUATION = "Scoring";
  public static final String SUBMIT_PROGRESS_WPF_EXTRACTION = "Summarize Results Step 1";
  public static final String SUBMIT_PROGRESS_PRIMARY_EVIDENCE_EXTRACTION = "Summarize Results Step 2";
  public static final String SUBMIT_PROGRESS_COMPOUNED_EVIDENCE_EXTRACTION = "Summarize Results Step 3";
  public static final String SUBMIT_PROGRESS_XML_GENERATION = "Generate Final Report";
  public static final String SUBMIT_PROGRESS_XML_SUBMISSION = "Send Final Report to Server";
  public static final String SUBMIT_PROGRESS_CLOSE_PACKET_TRACER = "Close Packet Tracer";
  public static final String SUBMIT_PROGRESS_END_ASSESSMENT = "Complete Assessment";
  public static final String SUBMIT_PROGRESS_FINISHED = "Submit Assessment Finished";

  // Interrupt
  public static final String INTERRUPT_PROGRESS_INTERRUPTING_ASSESSMENT = "Initialization Step 1";
  public static final String INTERRUPT_PROGRESS_DISABLE_PACKET_TRACER = "Initialization Step 2";
  public static final String INTERRUPT_PROGRESS_CLOSE_SESSION = "Initialization Step 3";
  public static final String INTERRUPT_PROGRESS_WORK_PRODUCT_EXTRACTION_LOG = "Gather Raw Data Step 1";
  public static final String INTERRUPT_PROGRESS_WORK_PRODUCT_EXTRACTION_BYTES = "Gather Raw Data Step 2";
  public static final String INTERRUPT_PROGRESS_XML_GENERATION = "Generate Final Report";
  public static final String INTERRUPT_PROGRESS_XML_SUBMISSION = "Send Final Report to Server";
  public static final String INTERRUPT_PROGRESS_CLOSE_PACKET_TRACER = "Close Packet Tracer";
  public static final String INTERRUPT_PROGRESS_END_ASSESSMENT = "Complete Assessment";
  public static final String INTERRUPT_PROGRESS_FINISHED = "Interrupt Assessment Finished";

  // Launch
  public static final String LAUNCH_PROGRESS_LAUNCHING_ASSESSMENT = "Initialization";
  public static final String LAUNCH_PROGRESS_GET_SESSION_INFO = "Download Assessment";
  public static final String LAUNCH_PROGRESS_INITIALIZE_RESULT = "Prepare Assessment";
  public static final String LAUNCH_PROGRESS_FIND_IPC_PORT = "Determine Connection";
  public static final String LAUNCH_PROGRESS_LAUNCH_PACKET_TRACER = "Start Packet Tracer";
  public static final String LAUNCH_PROGRESS_CONNECT_PACKET_TRACER = "Connect to Packet Tracer";
  public static final String LAUNCH_PROGRESS_DISABLE_PACKET_TRACER = "Prepare for Loading";
  public static final String LAUNCH_PROGRESS_LOAD_PKA = "Load Assessment into Packet Tracer";
  public static final String LAUNCH_PROGRESS_ENABLE_PACKET_TRACER = "Customize Packet Tracer";
  /**
   * Each of the four lists ends with its own Finished label. The four texts differ from one
   * another.
   */
  public static final String LAUNCH_PROGRESS_FINISHED = "Launch Finished";

  // Verify
  public static final String VERIFY_PROGRESS_PREPARATION = "Initialization";
  public static final String VERIFY_PROGRESS_FIND_PACKET_TRACER = "Locate Packet Tracer Installation Directory";
  public static final String VERIFY_PROGRESS_FIND_PTA_FILE = "Verify Packet Tracer Configuration";
  public static final String VERIFY_PROGRESS_FIND_IPC_PORT = "Determine Connection";
  public static final String VERIFY_PROGRESS_LAUNCH_PACKET_TRACER = "Start Packet Tracer";
  public static final String VERIFY_PROGRESS_CONNECT_PACKET_TRACER = "Connect to Packet Tracer";
  public static final String VERIFY_PROGRESS_CHECK_PACKET_TRACER_VERSION = "Check Packet Tracer Version";
  public static final String VERIFY_PROGRESS_CLOSE_PACKET_TRACER = "Close Packet Tracer";
  /**
   * Verify closes the program it started, like submit and interrupt, before its Finished step.
   */
  public static final String VERIFY_PROGRESS_FINISHED = "Verify Finished";

}
