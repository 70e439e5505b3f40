package quanevel;

import javax.swing.JApplet;

/**
 * The applet the host loads. It runs one AppletWorker, created by the subclass, and hands it this
 * applet and every lifecycle call; the workers find the simulator through getLocator.
 */
public abstract class AbstractDelegatorApplet extends JApplet {
    protected AppletWorker worker;

    protected PacketTracerLocator locator;

    /**
     * Creates the worker; called from init, when the applet's parameters can be read.
     */
    protected abstract AppletWorker createWorker();


    @Override
    public void init() {
        // The worker gets the applet before instanceCreation and init run, so both can reach it.
        this.worker = this.createWorker();
        this.worker.setApplet(this);
        this.worker.instanceCreation();
        this.worker.init();
    }


    @Override
    public void start() {
        // The worker is set only in init, which the host calls before start.
        this.worker.start();
    }


    @Override
    public void stop() {
        this.worker.stop();
    }


    @Override
    public void destroy() {
        this.worker.destroy();
    }


    /**
     * Finds the simulator's install folder (a setting points the locator at it).
     */
    public PacketTracerLocator getLocator() {
        // Created on first use and kept, so every worker sees the same locator.
        if (this.locator == null) {
            this.locator = new PacketTracerLocator();
        }

        return this.locator;
    }
}
