/*
 * Runs an Application from the command line, loading the class named by the first argument and
 * passing all arguments on. A shutdown hook calls safeQuit(true), so the application is stopped
 * when the JVM exits. An explicit safeQuit also calls System.exit(1).
 */
package panther.util.main;

public class StandaloneProgram extends MainProgram {

      //--------------------
      // Variables
      //--------------------

        protected
	boolean
	quitting =false;

      //--------------------
      // Constructor
      //--------------------

	public
	StandaloneProgram
	(
	  Application	_application
	)
	{
	  super(_application);
	}

      //--------------------
      // Operations
      //--------------------

        public
        void
        safeQuit(boolean _skipExit) {
          // The quitting flag lets only the first call act, so the shutdown hook that System.exit
          // starts returns without quitting twice.
          if (!quitting) {
            quitting =true;

            super.safeQuit();

            if (!_skipExit) {
              System.exit(1);
            }
          }
        }

        public
        void
        safeQuit() {
          safeQuit(false);
        }

        public
        void
        run()
          throws Exception
        {
          Runtime.getRuntime().addShutdownHook(
            new Thread() {
              public
              void
              run() {
                safeQuit(true);
              }
            }
          );
	  super.run();
	}

        public
	String
	getProgramValue(String _key) {
	  // Standalone runs have no program values.
	  return null;
	}

      //--------------------
      // Static Operations
      //--------------------

	public static
	StandaloneProgram
	run
	(
	  String[]	_args
	)
	  throws Exception
	{
	  // With no arguments, _args[0] throws ArrayIndexOutOfBoundsException.
	  Application a =(Application) Class.forName(_args[0]).newInstance();
	  StandaloneProgram p =new StandaloneProgram(a);
	  a.setMainProgram(p, _args, null);

	  p.run();

	  return p;
	}

}
