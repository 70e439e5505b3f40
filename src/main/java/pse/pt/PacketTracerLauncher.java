package pse.pt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import quanevel.PacketTracerLocator;

/**
 * This class is used to launch a new instance of Packet Tracer.  The command line is built from
 * the executable found by a PacketTracerLocator, and the locator's bin directory is put at the
 * front of the path variable of the new process.
 */
public class PacketTracerLauncher {
	// This field is used to hold a class that locates Packet Tracer on the file system and
	// supplies the executable, directories and path settings needed to launch it.
	protected PacketTracerLocator locator;

	/**
	 * Constructs an instance of this class.  The default constructor uses a new
	 * PacketTracerLocator.
	 */
	public PacketTracerLauncher() {
		// Use the standard locator.
		this(new PacketTracerLocator());
	}

	/**
	 * Constructs an instance of this class from the specified locator service.
	 *
	 * @param locator points to an object that finds the correct path and filename information
	 * for Packet Tracer.
	 */
	public PacketTracerLauncher(PacketTracerLocator locator) {
		// Store the locator.
		this.locator = locator;
	}

	/**
	 * Launches a new instance of Packet Tracer.
	 *
	 * @return the process for the newly launched instance of Packet Tracer.
	 */
	public Process launch() {
		// Reuse the common, multi-argument version of launch.
		return launch(0, false);
	}

	/**
	 * This method is used to launch a new Packet Tracer instance.
	 *
	 * @param ipcPort - the Inter-Process Communication (IPC) port to open (0 for none)
	 * @param noGui - true if the GUI should not be launched, false if it should
	 *
	 * @return the process for the newly launched instance of Packet Tracer.
	 */
	public Process launch(int ipcPort, boolean noGui) {
		// Every failure, from locating the files to starting the process, is rethrown as an Error,
		// so callers never get a null process back.
		try {
			// Construct (but do not launch) a new process (external to the Java virtual machine).
			// No file is passed to be opened.
			ProcessBuilder processBuilder =
				new ProcessBuilder(getCommandTokens(ipcPort, noGui, null));

			// Now set up the running environment needed to launch Packet Tracer correctly.  The
			// folder with the executable inside it is put at the beginning of the path.
			File binDirectory = locator.getBinDirectory();

			// Extract the system environment from the process builder.
			Map<String, String> environment = processBuilder.environment();

			// Next grab the name of the variable that points to executable binaries.
			String pathVariable = locator.getPathVariable();
			// The variable name and separator come from the locator so the same code works
			// whatever path convention the platform uses.
			String pathSeparator = locator.getPathSeparator();

			// Grab the current path.
			String oldPath = environment.get(pathVariable);

			// Does the path exist and have at least one non-blank character?
			if ((oldPath != null) && (oldPath.trim().length() != 0))
				// Yes.  Put the new path at the beginning with the appropriate path separator.
				environment.put(pathVariable, binDirectory.getCanonicalPath() + pathSeparator +
					oldPath);
			else
				// No. Just use the new path.
				environment.put(pathVariable, binDirectory.getCanonicalPath());

			// Start the process in the Packet Tracer home directory with the error stream merged
			// into the output stream, and return it to the caller.
			return processBuilder
				.directory(locator.getHomeDirectory())
				.redirectErrorStream(true)
				.start();
		}
		catch (Exception exception) {
			// Nothing useful can be done here, so report it as an error.
			throw new Error("Unable to launch Packet Tracer", exception);
		}
	}

	/**
	 * Gets the command tokens represented as a list of strings and needed to launch this instance
	 * of Packet Tracer.
	 *
	 * @param ipcPort - the Inter-Process Communication (IPC) port to open (0 for none)
	 * @param noGui - true if the GUI should not be launched, false if it should
	 * @param file - the file to open (optional)
	 *
	 * @return the list of command tokens.
	 */
	protected List<String> getCommandTokens(int ipcPort, boolean noGui, File file) throws Exception {
		// Create a list to hold the command tokens.
		List<String> commandTokens = new ArrayList<String>();

		// The first token is the Packet Tracer executable.
		commandTokens.add(wrapToken(locator.getExecutableString()));

		// Should the GUI be hidden?
		if (noGui)
			// Yes.  Add the "--no-gui" command line parameter.
			commandTokens.add(wrapToken("--no-gui"));

		// Is IPC turned on?
		if (ipcPort != 0) {
			// Yes.  Add its command tokens to the list.
			commandTokens.add(wrapToken("--ipc-port"));
			// The port goes in as its own token right after the flag; a negative port is passed
			// through unchanged, and only 0 leaves IPC off.
			commandTokens.add(wrapToken(String.valueOf(ipcPort)));
		}

		// Is there a file to open?
		if (file != null)
			// Yes.  Add the file path as a command token.
			commandTokens.add(wrapToken(file.getCanonicalPath()));

		// Finally, return the token list to the caller.
		return commandTokens;
	}

	/**
	 * Wraps the string with double quote (") characters if the token contains a space character
	 * and the platform uses backslash-separated paths; otherwise, it just returns the token as it
	 * was passed.
	 *
	 * @param token - (required) the token to wrap
	 *
	 * @return the "wrapped" token string.
	 */
	protected String wrapToken(String token) {
		// If the token contains a space character on a platform that parses quotes in the command
		// line, surround it with double quotes and return that to the caller.  Otherwise,  just
		// return the token back to the caller.
		return (File.separatorChar == '\\' && token.indexOf(" ") >= 0 ? "\"" + token + "\"" :
			token);
	}
}
