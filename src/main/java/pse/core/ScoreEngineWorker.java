package pse.core;

import pse.result.Result;

/**
 * A score engine worker implementor delegates the actual "work doing" aspect
 * of score engine processing to it's derived classes. It holds the engine and
 * the result that the worker operates on.
 */
public abstract class ScoreEngineWorker
  {

    /**
     * The wrapped score engine.
     */
    protected PantherEngine engine;

    /**
     * The current result being built or altered by this instance.
     */
    protected Result result;

    /**
     * Standard constructor just sets the score engine and result implementor.
     */
    public ScoreEngineWorker (PantherEngine engine, Result result)
      {
        // Both references are kept as passed; the worker changes the result in place rather than
        // building a new one.
        this.engine = engine;
        this.result = result;
      }

    /**
     * The actual work performed by each worker.
     */
    public abstract void process () throws Exception;

    /**
     * Provides the current instance of the result being built by this
     * instance.
     */
    public Result getResult ()
      {
        return this.result;
      }

  }
