package panther.program;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pse.pt.PacketTracer;

/**
 * Runs a program in its own JVM, as its user does, on this test's class path (with the
 * simulator stand-in's settings of the build); gives back its exit code and output.
 */
final class Programs {
	/**
	 * Relative to the working directory, so tests must run from the project root.
	 */
	static final File SCORING = new File("src/test/resources/scoring");

	final int exitCode;
	final String output;

	private Programs(int exitCode, String output) {
		this.exitCode = exitCode;
		this.output = output;
	}

	/**
	 * Waits up to 60 half-second tries, 30 seconds, for port 39000 to be free, then runs anyway.
	 */
	static Programs run(String mainClass, String... args) throws Exception {
		// Given a file, the programs launch the simulator on port 39000: let an earlier one quit first.
		for (int i = 0; i < 60 && PacketTracer.findOpenIpcPort(39000, 39000) != 39000; i++) {
			Thread.sleep(500);
		}
		List<String> command = new ArrayList<String>();
		command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		// Passed on only when set, so the child sees the same simulator as this JVM.
		String home = System.getProperty("simulator.home");
		if (home != null) {
			command.add("-Dsimulator.home=" + home);
		}
		command.add(mainClass);
		for (String arg : args) {
			command.add(arg);
		}
		// Output goes to a file, not a pipe, so a program that prints a lot never blocks on a full
		// pipe.
		File out = File.createTempFile("program", ".out");
		out.deleteOnExit();
		Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out).start();
		// After 120 seconds the program is killed, so a hung run fails instead of stalling the
		// build.
		if (!process.waitFor(120, TimeUnit.SECONDS)) {
			process.destroyForcibly().waitFor();
		}
		return new Programs(process.exitValue(), Files.readString(out.toPath()));
	}
}
