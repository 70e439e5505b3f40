package panther.pep;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.BevelBorder;

import panther.util.general.Constants;
import panther.util.general.RandomUtils;
import panther.xp.XPass;

import pse.pt.PacketTracer;
import pse.result.Result;
import pse.util.general.Utilities;

import quanevel.AbstractDelegatorApplet;
import quanevel.AppletWorker;
import quanevel.JreInfo;

/**Interrupt in progress launch page (iiplaunch) worker.
 * Simply provides a button that when clicked causes the student's session to be loaded
 * in a Packet Tracer window.
 */
public class IipLaunchWorker implements AppletWorker
{

//---------------- fields

/** The applet we're running on. */
protected AbstractDelegatorApplet applet;

/**The n-pass */
protected XPass xpass;

/**Packet tracer, (with which we'll open the session). */
protected PacketTracer packetTracer;

/**The button */
protected JButton launchButton;

/**My id */
protected String myId;

//---------------- behaviors

/**Default constructor */
public IipLaunchWorker()
{
  // Must match the string returned by getBuildVersion.
  JreInfo.soleInstance().ptaBuild().setValueOkay("12.009");
}

/** Provides the applet.
 * @param applet the applet.
 */
public void setApplet(AbstractDelegatorApplet applet)
{
  this.applet = applet;
}

/** {@inheritDoc} */
public String getBuildVersion()
{ return "12.009";
}

/** {@inheritDoc} */
public Date getLoadDate()
{ return Constants.LOAD_DATE;
}

/** {@inheritDoc} */
public void instanceCreation()
{ launchButton = new JButton("Launch Student's PKA");
  launchButton.addActionListener(this);
  launchButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
  // Unlike the exam warning page, the button works at once, with no checks run first.
  launchButton.setEnabled(true);
  applet.add(launchButton);
  applet.setVisible(false);
}

/** {@inheritDoc} */
public void init()
{ //make the id
  // Hash code plus a number from 1001 to 9999, e.g. hash 777 and 2048 give "7772048".
  myId = String.valueOf(hashCode()) + RandomUtils.chooseInt(1001,9999);
  //colors
  String backgroundColor = getParameter("backgroundcolor");
  if (backgroundColor != null && backgroundColor.length() > 0)
  { try
    { Color color = new Color(Integer.parseInt(backgroundColor,16));
      applet.setBackground(color);
      applet.getContentPane().setBackground(color);
      launchButton.setBackground(Color.LIGHT_GRAY);
    }
    catch (Throwable t)
    { Utilities.checkIgnore(t);
    }
  }
  //setup the n-pass
  xpass = new XPass(myId);
  String message = getParameter("message");
  xpass.initialize(applet,message);
  // Shown only after the n-pass is set up, since a click needs xpass.
  applet.setVisible(true);
}

/** {@inheritDoc} */
public boolean isActive()
{ return true;
}

/** {@inheritDoc} */
public void performComplete()
{
}

/** {@inheritDoc} */
public void performInterrupt()
{
}

/** {@inheritDoc} */
public void performQuit()
{
}

/** {@inheritDoc} */
public void start()
{ 
}

/** {@inheritDoc} */
public void actionPerformed(ActionEvent e)
{ launchPacketTracer();
}

/** {@inheritDoc} */
public void stop()
{
}

/** {@inheritDoc} */
public void destroy()
{ }

//------------ helpers

/** Launches Packet Tracer and then opens the student's session. */
protected void launchPacketTracer()
{ try
  { //launch PT on an open port.
    // Starts searching at 39000, not at 39500 as the exam warning page does; the result is used
    // without a check that a port was found.
    int ipcPort = PacketTracer.findOpenIpcPort(39000);
    packetTracer = new PacketTracer("localhost", ipcPort, false);
    packetTracer.launch(applet.getLocator());
    packetTracer.connect();
    //get network from student's session, and load into PT.
    Result result = initializeResult(xpass.getSessionXml());
    // Only the latest saved PKA from the session is loaded.
    byte[] pkaBytes = result.getLatestPkaBytes();
    // Any failure in launching, connecting or loading is swallowed, so a click that fails shows
    // nothing to the user.
    packetTracer.loadBytes(pkaBytes, "Academy Connection Assessment");
  }
  catch (Throwable t)
  { Utilities.checkSwallow(t);
  }
}
  
/**
 * Parses the session XML to create the Result, which has the student's session.
 * @param sessionXml The session XML
 * @return The Result corresponding to sessionXml. 
 * @throws Exception If there is an error initializing the result.
 */
protected Result initializeResult(String sessionXml) throws Exception
{
  // Parse failures come back as an Error that keeps the cause, so callers catching only Exception
  // will not see them.
  Result result = new Result();
  // read XML.
  try
  { result.read("Downloaded XML", sessionXml);
  }
  catch (Throwable t)
  { throw new Error("Unable to parse session XML", t);
  }
  return result;
}
  
/**
 * Convenience method for loading an applet parameter.
 * @param name The parameter name.
 * @return The parameter's value, or null if none
 */
protected String getParameter(final String name)
{ return applet.getParameter(name);
}

}
