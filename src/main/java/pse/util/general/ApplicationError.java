/*
 * Defines a family of unchecked application failures, each a nested subclass that turns itself
 * into a user-facing explanation through canonicalString. Because the base extends Error rather
 * than Exception, these errors pass through handlers that catch only Exception and need no throws
 * clauses. The base routes toString, htmlString and xmlString to the same canonicalString, so
 * every rendering a caller asks for yields the subclass's text. Some subclasses splice getMessage
 * into that text as internal detail, others ignore the message and show only a fixed sentence, and
 * two version-related subclasses also carry a current and a required version string.
 */
package pse.util.general;

/**
 * Every concrete subclass must supply canonicalString; the four constructors here simply forward
 * to Error so that message and cause are kept for getMessage and getCause.
 */
public abstract class ApplicationError extends Error {
	// *******************************************************************
	// * Construction.
	// *******************************************************************
	public ApplicationError () {
	}

	public ApplicationError (String message) {
		super (message);
	}

	public ApplicationError (String message, Throwable cause) {
		super (message, cause);
	}

	/**
	 * With only a cause, Throwable sets the message to cause.toString(), so getMessage is non-null
	 * whenever cause is non-null; for example wrapping an IOException whose text is "disk full"
	 * gives the message "java.io.IOException: disk full".
	 */
	public ApplicationError (Throwable cause) {
		super (cause);
	}

	// *******************************************************************
	// * Nested classes.
	// *******************************************************************
	public static class AppletOvertaken extends ApplicationError {
		// Construction.
		public AppletOvertaken () {
		}

		public AppletOvertaken (String message) {
			super (message);
		}

		public AppletOvertaken (String message, Throwable cause) {
			super (message, cause);
		}

		public AppletOvertaken (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			// The message and cause are not part of this text; whatever was passed to the
			// constructor, only this fixed sentence is shown.
			return ("A new assessment applet was started some time after this one.  " +
			        "Since only one is allowed at a time, this applet is now inactive.");
		}
	}

	/**
	 * Like AppletOvertaken, returns only a fixed explanation, here that the assessment was already
	 * finished elsewhere, with no message detail.
	 */
	public static class AssessmentComplete extends ApplicationError {
		// Construction.
		public AssessmentComplete () {
		}

		public AssessmentComplete (String message) {
			super (message);
		}

		public AssessmentComplete (String message, Throwable cause) {
			super (message, cause);
		}

		public AssessmentComplete (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("Your assessment was completed, perhaps on a different computer " +
			        "or through a different browser window or tab.");
		}
	}

	/**
	 * Authentication, Database, FileSystem, System and Unhandled share one layout: an explanation,
	 * advice on retrying, a blank line, then getMessage as the internal detail.
	 */
	public static class Authentication extends ApplicationError {
		// Construction.
		public Authentication () {
		}

		public Authentication (String message) {
			super (message);
		}

		public Authentication (String message, Throwable cause) {
			super (message, cause);
		}

		public Authentication (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			// getMessage is concatenated directly, so an instance built with the no-argument
			// constructor renders the word null where the internal information would go.
			return ("An internal logical error occurred while attempting to authenticate the request.\n" +
				"You may re-attempt the request, but it's probable that it will not succeed until the error is fixed and the application restarted.\n" +
				"\n" +
				"If you report this problem to application support, include the following internal error information:\n" + 
				getMessage() + "\n");
		}
	}

	/**
	 * Adds a component field that names which part of the application failed to start, alongside
	 * the usual message.
	 */
	public static class ComponentInitialization extends ApplicationError {
		// Construction.
		public ComponentInitialization () {
		}

		/**
		 * Only this constructor records the component; its second String is the component name,
		 * not a cause, so it cannot be confused with the (String, Throwable) form.
		 */
		public ComponentInitialization (String message, String component) {
			super (message);
			this.component = component;
		}

		public ComponentInitialization (String message, Throwable cause) {
			super (message, cause);
		}

		public ComponentInitialization (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			// component is concatenated as it stands, so instances made through the other three
			// constructors, which never set it, show null as the component name.
			return ("An internal logical error occurred while attempting to initialize the application component " + component + ".\n" +
			        "The application will not function until this error is resolved and the application is restared.\n" +
			        "\n" +
			        "Internal error information:\n" +
			        getMessage() + "\n");
		}

		// Protected instance variables.
		protected String component;
	}

	/**
	 * Same layout as Authentication, but its retry advice mentions only fixing the error, not
	 * restarting the application.
	 */
	public static class Database extends ApplicationError {
		// Construction.
		public Database () {
		}

		public Database (String message) {
			super (message);
		}

		public Database (String message, Throwable cause) {
			super (message, cause);
		}

		public Database (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("An error occurred while attempting to access the database.\n" +
				"You may re-attempt the request, but it's probable that it will not succeed until the error is fixed.\n" +
				"\n" +
				"If you report this problem to application support, include the following internal error information:\n" + 
				getMessage() + "\n");
		}
	}

	/**
	 * Mirrors Database in layout and wording, differing only in naming the file system as what
	 * could not be accessed.
	 */
	public static class FileSystem extends ApplicationError {
		// Construction.
		public FileSystem () {
		}

		public FileSystem (String message) {
			super (message);
		}

		public FileSystem (String message, Throwable cause) {
			super (message, cause);
		}

		public FileSystem (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("An error occurred while attempting to access the file system.\n" +
				"You may re-attempt the request, but it's probable that it will not succeed until the error is fixed.\n" +
				"\n" +
				"If you report this problem to application support, include the following internal error information:\n" + 
				getMessage() + "\n");
		}
	}

	/**
	 * Reports only a fixed sentence; the message passed in is kept for getMessage but never
	 * appears in canonicalString.
	 */
	public static class GetSessionXml extends ApplicationError {
		// Construction.
		public GetSessionXml () {
		}

		public GetSessionXml (String message) {
			super (message);
		}

		public GetSessionXml (String message, Throwable cause) {
			super (message, cause);
		}

		public GetSessionXml (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("An error occurred while the system tried to retrieve information " +
				"about your current assessment session.");
		}
	}

	/**
	 * Unlike most siblings this class has no no-argument constructor: every constructor requires
	 * the current and required version strings, which are stored as given and exposed through the
	 * two getters.
	 */
	public static class HigherMinimumPtVersionError extends ApplicationError {
		public HigherMinimumPtVersionError (String currentPtVersion, String requiredPtVersion) {
			this.currentPtVersion = currentPtVersion;
			this.requiredPtVersion = requiredPtVersion;
		}

		public HigherMinimumPtVersionError (String message, String currentPtVersion, String requiredPtVersion) {
			super (message);
			this.currentPtVersion = currentPtVersion;
			this.requiredPtVersion = requiredPtVersion;
		}

		public HigherMinimumPtVersionError (String message, Throwable cause, String currentPtVersion, String requiredPtVersion) {
			super (message, cause);
			this.currentPtVersion = currentPtVersion;
			this.requiredPtVersion = requiredPtVersion;
		}

		public HigherMinimumPtVersionError (Throwable cause, String currentPtVersion, String requiredPtVersion) {
			super (cause);
			this.currentPtVersion = currentPtVersion;
			this.requiredPtVersion = requiredPtVersion;
		}

		/**
		 * The two version strings are not included in this text; callers that need to show them
		 * must read getCurrentPtVersion and getRequiredPtVersion themselves.
		 */
		public String canonicalString () {
			return("This particular Cisco Packet Tracer Skills Assessment requires " +
				"a more recent version of Packet Tracer than what is configured for the PTSA Player.");
		}

		public String getCurrentPtVersion () {
			return currentPtVersion;
		}

		public String getRequiredPtVersion () {
			return requiredPtVersion;
		}

		// Protected instance variables.
		protected String currentPtVersion;
		protected String requiredPtVersion;
	}

	/**
	 * The returned text ends with a newline and never includes the message, so the detail behind
	 * the rejection stays out of what canonicalString shows.
	 */
	public static class InvalidPassword extends ApplicationError {
		// Construction.
		public InvalidPassword () {
		}

		public InvalidPassword (String message) {
			super (message);
		}

		public InvalidPassword (String message, Throwable cause) {
			super (message, cause);
		}

		public InvalidPassword (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("The provided username/password are not valid.\n");
		}
	}

	/**
	 * IpcError and the classes after it, through PkaVersion, each return a single fixed sentence
	 * with no trailing newline and no message detail.
	 */
	public static class IpcError extends ApplicationError {
		// Construction.
		public IpcError () {
		}

		public IpcError (String message) {
			super (message);
		}

		public IpcError (String message, Throwable cause) {
			super (message, cause);
		}

		public IpcError (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("An error occurred while the system was communicating with Packet Tracer.");
		}
	}

	/**
	 * Covers the case where no port could be found for Packet Tracer communication, as opposed to
	 * IpcError, which covers a failure during communication.
	 */
	public static class NoIpcPort extends ApplicationError {
		// Construction.
		public NoIpcPort () {
		}

		public NoIpcPort (String message) {
			super (message);
		}

		public NoIpcPort (String message, Throwable cause) {
			super (message, cause);
		}

		public NoIpcPort (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("The system can't find an available port for communicating with Packet Tracer.");
		}
	}

	public static class NoPka extends ApplicationError {
		// Construction.
		public NoPka () {
		}

		public NoPka (String message) {
			super (message);
		}

		public NoPka (String message, Throwable cause) {
			super (message, cause);
		}

		public NoPka (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("The system can't find the information needed to initialize the Cisco Packet Tracer Skills Assessment.");
		}
	}

	/**
	 * Distinct from PacketTracerLaunch: this one describes communication that was not set up in
	 * time, while that one describes a failure to start Packet Tracer at all.
	 */
	public static class PacketTracerConnectTimeOut extends ApplicationError {
		// Construction.
		public PacketTracerConnectTimeOut () {
		}

		public PacketTracerConnectTimeOut (String message) {
			super (message);
		}

		public PacketTracerConnectTimeOut (String message, Throwable cause) {
			super (message, cause);
		}

		public PacketTracerConnectTimeOut (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("The system wasn't able to set up communication with Packet Tracer in a timely manner.");
		}
	}

	public static class PacketTracerLaunch extends ApplicationError {
		// Construction.
		public PacketTracerLaunch () {
		}

		public PacketTracerLaunch (String message) {
			super (message);
		}

		public PacketTracerLaunch (String message, Throwable cause) {
			super (message, cause);
		}

		public PacketTracerLaunch (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("The system was unable to launch Packet Tracer.");
		}
	}

	/**
	 * A general version complaint; the two version-pair classes around it are the ones that carry
	 * the actual version strings.
	 */
	public static class PacketTracerVersionProblem extends ApplicationError {
		// Construction.
		public PacketTracerVersionProblem () {
		}

		public PacketTracerVersionProblem (String message) {
			super (message);
		}

		public PacketTracerVersionProblem (String message, Throwable cause) {
			super (message, cause);
		}

		public PacketTracerVersionProblem (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("There is a problem with the version of Packet Tracer designated for use.");
		}
	}

	/**
	 * Same shape as HigherMinimumPtVersionError, a version pair and no no-argument constructor,
	 * but its text describes the opposite direction: the configured version is lower than the one
	 * the saved assessment used.
	 */
	public static class PacketTracerVersionReducedError extends ApplicationError {
		public PacketTracerVersionReducedError (String currentPtVersion, String requiredPtVersion) {
			this.currentPtVersion = currentPtVersion;
			this.requiredPtVersion = requiredPtVersion;
		}

		public PacketTracerVersionReducedError (String message, String currentPtVersion, String requiredPtVersion) {
			super (message);
			this.currentPtVersion = currentPtVersion;
			this.requiredPtVersion = requiredPtVersion;
		}

		public PacketTracerVersionReducedError (String message, Throwable cause, String currentPtVersion, String requiredPtVersion) {
			super (message, cause);
			this.currentPtVersion = currentPtVersion;
			this.requiredPtVersion = requiredPtVersion;
		}

		public PacketTracerVersionReducedError (Throwable cause, String currentPtVersion, String requiredPtVersion) {
			super (cause);
			this.currentPtVersion = currentPtVersion;
			this.requiredPtVersion = requiredPtVersion;
		}

		public String canonicalString () {
			return ("Your computer has a lower version of Cisco Packet Tracer " +
				"configured for the PTSA Player than was used to save your " +
				"Packet Tracer Skills Assessment previously.");
		}

		public String getCurrentPtVersion () {
			return currentPtVersion;
		}

		public String getRequiredPtVersion () {
			return requiredPtVersion;
		}

		// Protected instance variables.
		protected String currentPtVersion;
		protected String requiredPtVersion;
	}

	public static class ParameterProcessing extends ApplicationError {
		// Construction.
		public ParameterProcessing () {
		}

		public ParameterProcessing (String message) {
			super (message);
		}

		public ParameterProcessing (String message, Throwable cause) {
			super (message, cause);
		}

		public ParameterProcessing (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("The system encountered an error processing initialization information.");
		}
	}

	/**
	 * Concerns the PKA contents being incompatible with Packet Tracer's version, whereas NoPka
	 * concerns that information not being found.
	 */
	public static class PkaVersion extends ApplicationError {
		// Construction.
		public PkaVersion () {
		}

		public PkaVersion (String message) {
			super (message);
		}

		public PkaVersion (String message, Throwable cause) {
			super (message, cause);
		}

		public PkaVersion (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("The system is unable to load the PKA contents because its version is incompatible with Packet Tracer's version.");
		}
	}

	/**
	 * Counterpart of GetSessionXml for the saving direction; again only a fixed sentence is
	 * returned.
	 */
	public static class PutSessionXml extends ApplicationError {
		// Construction.
		public PutSessionXml () {
		}

		public PutSessionXml (String message) {
			super (message);
		}

		public PutSessionXml (String message, Throwable cause) {
			super (message, cause);
		}

		public PutSessionXml (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("The system encountered an error while saving information " +
				"about your assessment session.");
		}
	}

	public static class SaveGeneration extends ApplicationError {
		// Construction.
		public SaveGeneration () {
		}

		public SaveGeneration (String message) {
			super (message);
		}

		public SaveGeneration (String message, Throwable cause) {
			super (message, cause);
		}

		public SaveGeneration (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("The system's save generation is out of synch with the server.");
		}
	}

	/**
	 * SaveXmlCreation covers building the session information and SaveXmlPosting, next, covers
	 * saving it; both keep any message out of the displayed text.
	 */
	public static class SaveXmlCreation extends ApplicationError {
		// Construction.
		public SaveXmlCreation () {
		}

		public SaveXmlCreation (String message) {
			super (message);
		}

		public SaveXmlCreation (String message, Throwable cause) {
			super (message, cause);
		}

		public SaveXmlCreation (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("The system encountered an error " +
				"while creating information about your " +
				"assessment session.");
		}
	}

	public static class SaveXmlPosting extends ApplicationError {
		// Construction.
		public SaveXmlPosting () {
		}

		public SaveXmlPosting (String message) {
			super (message);
		}

		public SaveXmlPosting (String message, Throwable cause) {
			super (message, cause);
		}

		public SaveXmlPosting (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("The system encountered an error " +
				"while saving information about " +
				"your assessment.");
		}
	}

	/**
	 * Only a fixed sentence is returned, so any detail about the failed submission lives solely in
	 * getMessage and getCause.
	 */
	public static class SubmissionError extends ApplicationError {
		// Construction.
		public SubmissionError () {
		}

		public SubmissionError (String message) {
			super (message);
		}

		public SubmissionError (String message, Throwable cause) {
			super (message, cause);
		}

		public SubmissionError (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("The system encounted an error while submitting your assessment results.");
		}
	}

	/**
	 * Inside ApplicationError and its nested classes the simple name System resolves to this class
	 * rather than java.lang.System, so code here that needs the platform class must write
	 * java.lang.System in full.
	 */
	public static class System extends ApplicationError {
		// Construction.
		public System () {
		}

		public System (String message) {
			super (message);
		}

		public System (String message, Throwable cause) {
			super (message, cause);
		}

		public System (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			// Text identical to Unhandled; the two differ only by type, which lets a catch clause
			// tell them apart.
			return ("An internal logical error occurred while processing the request.\n" +
				"You may re-attempt the request, but it's probable that it will not succeed until the error is fixed and the application restarted.\n" +
				"\n" +
				"If you report this problem to application support, include the following internal error information:\n" + 
				getMessage() + "\n");
		}
	}

	/**
	 * Matches ComponentInitialization's wording without a component name, so it needs no extra
	 * field.
	 */
	public static class SystemInitialization extends ApplicationError {
		// Construction.
		public SystemInitialization () {
		}

		public SystemInitialization (String message) {
			super (message);
		}

		public SystemInitialization (String message, Throwable cause) {
			super (message, cause);
		}

		public SystemInitialization (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("An internal logical error occurred while attempting to initialize the application.\n" +
			        "The application will not function until this error is resolved and the application is restared.\n" +
			        "\n" +
			        "Internal error information:\n" +
			        getMessage() + "\n");
		}
	}

	public static class Unhandled extends ApplicationError {
		// Construction.
		public Unhandled () {
		}

		public Unhandled (String message) {
			super (message);
		}

		public Unhandled (String message, Throwable cause) {
			super (message, cause);
		}

		public Unhandled (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("An internal logical error occurred while processing the request.\n" +
				"You may re-attempt the request, but it's probable that it will not succeed until the error is fixed and the application restarted.\n" +
				"\n" +
				"If you report this problem to application support, include the following internal error information:\n" + 
				getMessage() + "\n");
		}
	}

	/**
	 * Differs from every sibling in what it appends as internal detail, as its canonicalString
	 * shows.
	 */
	public static class Unimplemented extends ApplicationError {
		// Construction.
		public Unimplemented () {
		}

		public Unimplemented (String message) {
			super (message);
		}

		public Unimplemented (String message, Throwable cause) {
			super (message, cause);
		}

		public Unimplemented (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			// Embeds ErrorUtils.stackTrace applied to this very error instead of getMessage, so
			// the report carries whatever that utility produces for the instance rather than the
			// bare message.
			return ("An internal logical error occurred while processing the request " +
				"because of an attempted use of unimplemented functionality.\n" +
				"You may re-attempt the request, but it's probable that it " +
				"will not succeed until the error is fixed and the application restarted.\n" +
				"\n" +
				"If you report this problem to application support, include the following internal error information:\n" + 
				ErrorUtils.stackTrace (this) + "\n");
		}
	}

	/**
	 * Here the message is the user-facing reason rather than internal detail, so it should be
	 * written for the user.
	 */
	public static class UserInput extends ApplicationError {
		// Construction.
		public UserInput () {
		}

		public UserInput (String message) {
			super (message);
		}

		public UserInput (String message, Throwable cause) {
			super (message, cause);
		}

		public UserInput (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			// The message follows a tab on its own line; a null message, as from the no-argument
			// constructor, renders as the word null.
			return ("User input is invalid because of the following error:\n" +
			        "\t" + getMessage() + "\n");
		}
	}


	/**
	 * Uses the same tab-indented layout as UserInput, with the message supplying the reason for
	 * the denial.
	 */
	public static class UserPermission extends ApplicationError {
		// Construction.
		public UserPermission () {
		}

		public UserPermission (String message) {
			super (message);
		}

		public UserPermission (String message, Throwable cause) {
			super (message, cause);
		}

		public UserPermission (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("The user was denied permission for the following reason:\n" +
			        "\t" + getMessage() + "\n");
		}
	}

	/**
	 * XMLSemantics and XMLSyntax, next, split XML input problems into content that parsed but is
	 * invalid and content that failed to parse at all; both show the message tab-indented.
	 */
	public static class XMLSemantics extends ApplicationError {
		// Construction.
		public XMLSemantics () {
		}

		public XMLSemantics (String message) {
			super (message);
		}

		public XMLSemantics (String message, Throwable cause) {
			super (message, cause);
		}

		public XMLSemantics (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("Input XML is invalid because of the following semantic error:\n" +
			        "\t" + getMessage() + "\n");
		}
	}

	public static class XMLSyntax extends ApplicationError {
		// Construction.
		public XMLSyntax () {
		}

		public XMLSyntax (String message) {
			super (message);
		}

		public XMLSyntax (String message, Throwable cause) {
			super (message, cause);
		}

		public XMLSyntax (Throwable cause) {
			super (cause);
		}

		// String access.
		public String canonicalString () {
			return ("Input XML failed to parse because of the following syntax error:\n" +
			        "\t" + getMessage() + "\n");
		}
	}

	/**
	 * htmlString and xmlString return the canonical text unchanged with no escaping, so any markup
	 * characters in a message pass through as they are.
	 */
	public String htmlString () {
		return canonicalString ();
	}

	public String xmlString () {
		return canonicalString ();
	}

	/**
	 * The single method every subclass overrides; toString and both renderings depend on it, so an
	 * override must not call any of them or the calls would recurse without end.
	 */
	public abstract String canonicalString ();

	// *******************************************************************
	// * Basic (java.lang.Object) methods.
	// *******************************************************************
	public String toString () {
		// Overriding toString changes what Throwable.printStackTrace prints as its first line and
		// what a Throwable built from this as cause takes as its message: the canonical text
		// instead of the usual class name and message.
		return canonicalString ();
	}
}
// end of ApplicationError.java
