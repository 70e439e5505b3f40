package apicore.ptmp;

import apicore.message.LTV;
import apicore.util.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the session's messages once it is authenticated. A response or an IPC error goes to the
 * request with the same message id (registered with registerRequest before the request is
 * written, so a fast answer is not missed); events and multi-user messages go to the session.
 * Keep-alives and anything else are dropped.
 */
public class PacketTracerReadWorker extends Thread {
    /** Marks a registered request whose answer has not come yet. */
    protected static final LTV PENDING = new LTV() {
    };

    protected PacketTracerSession session;
    protected Pipeline pipeline;
    protected volatile boolean keepRunning = true;
    /**
     * Guarded by this. An entry holds PENDING from registerRequest until deliver stores the
     * answer, and getResponse removes it.
     */
    protected Map<Integer, LTV> answers = new HashMap<Integer, LTV>();

    public PacketTracerReadWorker(PacketTracerSession session, Pipeline pipeline) {
        super("PTMP read worker");
        this.session = session;
        this.pipeline = pipeline;
        setDaemon(true);
    }

    public synchronized void registerRequest(LTV request) {
        // A second request with the same id replaces the entry, so ids must be unique among
        // requests in flight.
        answers.put(request.getMessageId(), PENDING);
    }

    /**
     * Waits for the answer to a registered request: an IPCResponseLTV or an IPCErrorLTV.
     *
     * @throws PTSessionClosedError if the worker stops first
     */
    public synchronized LTV getResponse(LTV request) {
        int id = request.getMessageId();
        // wait releases the lock so deliver can store the answer. The loop also covers spurious
        // wakeups.
        while (answers.get(id) == PENDING && keepRunning) {
            try {
                wait();
            } catch (InterruptedException e) {
                // Removed so that a late answer is dropped by deliver.
                answers.remove(id);
                throw new PTSessionClosedError("Interrupted while waiting for the answer to message " + id);
            }
        }
        LTV answer = answers.remove(id);
        // null means the request was never registered or its answer was already taken.
        if (answer == PENDING || answer == null) {
            throw new PTSessionClosedError("Session closed before the answer to message " + id);
        }
        return answer;
    }

    public void shouldStop() {
        // interrupt stops a blocking wait in the worker's own thread. notifyAll wakes callers in
        // getResponse, which then see keepRunning false.
        keepRunning = false;
        interrupt();
        synchronized (this) {
            notifyAll();
        }
    }

    @Override
    public void run() {
        while (keepRunning) {
            try {
                LTV ltv = pipeline.read();
                if (ltv == null) {
                    // A null read is skipped, and keepRunning is checked again.
                    continue;
                }
                if (ltv.isResponse() || ltv.isError()) {
                    deliver(ltv);
                } else if (ltv.isEvent()) {
                    // Events are handled on this thread, before any later answer is delivered.
                    session.handleEvent(ltv);
                } else if (ltv.isMuMessage()) {
                    session.handleMuMessage(ltv);
                }
            } catch (Throwable t) {
                if (t instanceof ThreadDeath) {
                    throw (ThreadDeath) t;
                }
                // Stops when asked to or when the session gives up (connection lost or too many
                // errors). Otherwise it logs and reads on.
                if (!keepRunning || !session.readWorkerError(t)) {
                    break;
                }
                Logger.warn("Read error: " + t);
            }
        }
        // Wakes every caller still waiting, so none stays blocked after the worker ends.
        shouldStop();
    }

    protected synchronized void deliver(LTV answer) {
        int id = answer.getMessageId();
        // Only a pending request takes the answer. A repeat, or one arriving after the caller gave
        // up, is dropped.
        if (answers.get(id) == PENDING) {
            answers.put(id, answer);
            notifyAll();
        } else {
            Logger.warn("Dropped an answer to message " + id + ", which no request waits for");
        }
    }
}
