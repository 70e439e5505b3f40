/*
 * Base for a program's logic. A launcher first calls setMainProgram to supply the hosting program,
 * the command-line arguments (null under an applet) and the applet (null when standalone), then
 * calls run; safeQuit stops it.
 */
package panther.util.main;

public abstract class Application {

      //--------------------
      // Variables
      //--------------------

        protected
        MainProgram
        mainProgram;

        protected
        String[]
        args;

        protected
        Applet
        applet;

      //--------------------
      // Abstraction
      //--------------------

	public abstract
	void
	safeQuit();

	public abstract
	void
	run();

      //--------------------
      // Accessors
      //--------------------

        public
        MainProgram
        getMainProgram() {
          return mainProgram;
        }

      //--------------------
      // Modifiers
      //--------------------

        public
        void
        setMainProgram(MainProgram _mainProgram, String[] _args, Applet _applet) {
          mainProgram =_mainProgram;
          args        =_args;
          applet      =_applet;
        }

}
