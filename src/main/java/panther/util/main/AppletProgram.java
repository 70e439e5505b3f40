/*
 * Connects an Application to a hosting applet: the server is fixed to the host of the page's
 * document base, and program values come from applet parameters.
 */
package panther.util.main;

public class AppletProgram extends MainProgram {

	protected Applet	applet;

	public
	AppletProgram
	(
	  Application	_application,
	  Applet	_applet
	)
	{
	  super(_application);
	  applet =_applet;
	}

        public
	boolean
	isServerFixed() {
	  return true;
	}

        public
	String
	getServerName() {
	  return applet.getDocumentBase().getHost();
        }

        public
	String
	getProgramValue(String _key) {
	  return applet.getParameter(_key);
	}

      //--------------------
      // Static Operations
      //--------------------

	public static
	AppletProgram
	run
	(
	  Applet	_applet
	)
	  throws Exception
	{
	  // The "application" parameter names the Application class, which needs a public no-argument
	  // constructor; the class is wired to this program before run.
	  Application a =(Application) Class.forName(_applet.getParameter("application")).newInstance();
	  AppletProgram p =new AppletProgram(a, _applet);
	  a.setMainProgram(p, null, _applet);

	  p.run();

	  return p;
	}

}
