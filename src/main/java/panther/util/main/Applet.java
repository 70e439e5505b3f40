/*
 * Hosts a program inside a Swing applet. init creates the AppletProgram once and records any
 * failure in status rather than throwing. The program can later install one component as the
 * content, and until it does, paint shows substituteMessage in red. stop clears the program field
 * before calling safeQuit, so a second stop does nothing.
 */
package panther.util.main;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JApplet;

public class Applet extends JApplet {

      //--------------------
      // Variables
      //--------------------

        protected
	AppletProgram
	program;

        protected
	Component
	mainChild;

        protected
	String
	status;

        protected
        String
        substituteMessage ="Applet initializing ...";

      //--------------------
      // Operations
      //--------------------

        public
        void
        setSubstituteMessage(String _message) {
          substituteMessage =_message;
        }

        public
        void
        init() {
          status ="Applet Initializing";

          if (program == null) {
            try {
              program =AppletProgram.run(this);
            }
            catch(Throwable _t) {
              // ThreadDeath is rethrown so that stopping the thread still works; any other failure
              // only sets status.
              if (_t instanceof ThreadDeath) {
                throw (ThreadDeath) _t;
              }
              status ="Applet Died: " + _t;
            }
          }
        }

        public
        void
        setMainChild(Component _mainChild) {
          mainChild =_mainChild;
	  getContentPane().add(mainChild);
          repaint();
        }

        public
        void
        clearMainChild() {
	  // mainChild is passed to remove as it stands, so this expects a child set earlier by
	  // setMainChild.
	  getContentPane().remove(mainChild);
          mainChild =null;
          repaint();
        }

        public
        void
        start() {
          status ="Applet Started";
          super.start();
        }

        public
        void
        paint(Graphics _g) {
          // Without a child, normal Swing painting is skipped and only the message is drawn at
          // (20, 50).
          if (mainChild != null) {
	    super.paint(_g);
          }
          else {
            Graphics2D g2 =(Graphics2D) _g;

            g2.setColor(Color.RED);
            g2.drawString(substituteMessage, 20, 50);
          }
        }

	public
        void
        stop() {
          super.stop();
          status ="Applet Stopped";
          if (program != null) {
            AppletProgram p =program;
            program =null;
            p.safeQuit();
          }
        }
  
}
