package apicore.ptmp;

import apicore.message.KeepAliveLTV;
import apicore.util.Logger;

import java.util.TimerTask;

/**
 * Sends a keep-alive on the session's timer, every KEEP_ALIVE_INTERVAL milliseconds.
 */
public class KeepAliveTask extends TimerTask {
    /**
     * This is both the first delay and the period, so the first keep-alive goes out 2 s after
     * scheduling.
     */
    public static final long KEEP_ALIVE_INTERVAL = 2000;

    protected PacketTracerSession session;

    public KeepAliveTask(PacketTracerSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        try {
            session.write(new KeepAliveLTV());
        } catch (Throwable t) {
            // Everything else is caught because an exception thrown from run ends the Timer's
            // thread and cancels all its tasks.
            if (t instanceof ThreadDeath) {
                throw (ThreadDeath) t;
            }
            // a lost connection is noticed and handled by the read worker
            Logger.warn("Keep-alive not sent: " + t);
        }
    }
}
