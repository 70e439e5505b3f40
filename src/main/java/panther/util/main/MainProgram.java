/*
 * Base for the launchers that host an Application: run delegates to the application, each host
 * supplies getProgramValue, and by default the server is not fixed and is named localhost.
 */
package panther.util.main;

public abstract class MainProgram {

      //--------------------
      // Variables
      //--------------------

        protected
        Application
        application;

      //--------------------
      // Constructor
      //--------------------

	public
	MainProgram
	(
	  Application	_application
	)
	{
          application =_application;
	}

      //--------------------
      // Abstraction
      //--------------------

        public abstract
        String
        getProgramValue(String _key);

      //--------------------
      // Operations
      //--------------------

        public
	boolean
	isServerFixed() {
	  return false;
	}

        public
	String
	getServerName() {
	  return "localhost";
        }

        public
        void
        safeQuit() {
          // The reference is cleared before the application is called, so repeated or reentrant
          // safeQuit calls reach it only once.
          if (application != null) {
            Application a =application;
            application =null;
            a.safeQuit();
          }
        }

        public
        void
        run()
          throws Exception
        {
          application.run();
        }

}
