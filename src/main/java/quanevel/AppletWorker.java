/*
 * Contract for an object that an applet delegates its lifecycle calls to; it receives the applet
 * through setApplet and handles action events as an ActionListener.
 */
package quanevel;

import java.awt.event.ActionListener;
import java.util.Date;

public interface AppletWorker extends ActionListener {
    
    void setApplet(AbstractDelegatorApplet applet);
    
    
    void instanceCreation();
    
    
    public abstract void init();

    
    void performComplete();

    
    void performInterrupt();

    
    void performQuit();

    
    void start();
    
    
    void stop();
    
    
    void destroy();
    
    
    boolean isActive();
    
    
    String getBuildVersion();
    
    
    Date getLoadDate();
}
