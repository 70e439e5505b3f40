package pse.core;

import pse.result.CalculatedObject;
import pse.result.Result;

/**
 * A score engine processor is a wrapper that will time the actual processing
 * of a member object implementation. It's used to "wrap" (by delegate) actions
 * that produce an instance of {@link CalculatedObject}. These methods can
 * throw exceptions, which are passed on to the caller.
 */
public abstract class ScoreEngineProcessor extends ScoreEngineWorker
  {

    /**
     * Standard constructor takes the engine and result it is meant to operate
     * on.
     */
    public ScoreEngineProcessor (PantherEngine engine, Result result)
      {
        super (engine, result);
      }

    /**
     * Every derived score engine (calculator) processor must implement this
     * method to accomplish it's work. The wrapper will time it's execution,
     * which is found in the time-to-calculate field for this score engine's
     * calculated object.
     *
     * @return The object that was calculated by this processor.
     */
    protected abstract CalculatedObject performProcess () throws Exception;

    /**
     * This is the method called by the {@link PantherEngine} to trigger the
     * calculation. It times the actual processing, which is carried out via the
     * {@link #performProcess()} method, and sets the time-to-calculate, pse
     * version, client time and server time on the calculated object.
     */
    @Override
    public void process () throws Exception
      {
        // Only performProcess is timed; an exception from it propagates before any timing or stamp
        // is set on a calculated object.
        long clientStartTime = System.currentTimeMillis ();
        CalculatedObject calculatedObj = this.performProcess ();
        long clientStopTime = System.currentTimeMillis ();
        // Score engine processing runs on the server side, so the server time is stamped and the
        // client time is left to be filled in.
        calculatedObj.setClientTimeForFillIn ();
        calculatedObj.setServerTime ();
        calculatedObj.setTimeToCalculate (clientStopTime - clientStartTime);
        calculatedObj.setPseVersion (this.engine.getVersion ());
      }

  }
