/*
 * Command-line entry point; the first argument names the Application class to run.
 */
package panther.util.main;

public class Standalone {

	public static
	void
	main(String[] args) throws Exception
	{
	  StandaloneProgram.run(args);
	}
}
