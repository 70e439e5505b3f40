package pse.core;

import pse.result.CalculatedObject;

/**
 * A result engine processor is a wrapper that will time the actual processing
 * of a member object implementation. It's used to "wrap" (by delegate) actions
 * that produce an instance of {@link CalculatedObject}. It is used by the
 * {@link PantherResultEngine} to encapsulate action on the packet tracer and
 * proficiency model. The actual method of interest is {@link #process()}, which
 * is required by all engine workers.
 */
public abstract class ResultEngineProcessor extends ResultEngineWorker
  {

    /**
     * Standard constructor takes only the result engine itself.
     */
    public ResultEngineProcessor (PantherResultEngine engine)
      {
        super (engine);
      }

    /**
     * Every derived result engine processor must implement this method to
     * accomplish it's work. The wrapper will time it's execution.
     *
     * @return The object that was calculated by this processor.
     */
    protected abstract CalculatedObject performProcess () throws Exception;

    /**
     * This is the method called by the {@link PantherResultEngine} to trigger
     * the processing. It times the actual processing, which is carried out via
     * the {@link #performProcess()} method.
     */
    @Override
    public void process () throws Exception
      {
        // Wall-clock milliseconds around performProcess only; the time stamping and version
        // setting below are not included in the measurement.
        long clientStartTime = System.currentTimeMillis ();
        CalculatedObject calculatedObj = this.performProcess ();
        long clientStopTime = System.currentTimeMillis ();
        // Result engine processors stamp the client time and leave the server time to be filled
        // in; score engine processors do the reverse.
        calculatedObj.setClientTime ();
        calculatedObj.setServerTimeForFillIn ();
        // Elapsed time in milliseconds, for example a start of 1000 and a stop of 1250 gives 250.
        calculatedObj.setTimeToCalculate (clientStopTime - clientStartTime);
        calculatedObj.setPseVersion (this.engine.getVersion ());
      }

  }
