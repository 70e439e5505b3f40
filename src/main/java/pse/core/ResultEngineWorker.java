package pse.core;

import bellador.generated.system.ActivityFile;

import org.w3c.dom.Node;

import pse.pt.PacketTracer;
import pse.result.IosLog;
import pse.result.Result;
import pse.result.Session;
import pse.util.general.SubmitProgress;

/**
 * A result engine worker implementor delegates the actual "work doing" aspect
 * of packet tracer activity data processing to it's derived classes. All
 * workers have the ability to obtain all data from the result engine directly.
 */
public abstract class ResultEngineWorker
  {

    /**
     * The wrapped result engine
     */
    protected PantherResultEngine engine;

    /**
     * Standard constructor just sets the result engine implementor.
     */
    public ResultEngineWorker (PantherResultEngine engine)
      {
        // Every accessor below delegates to this engine, so the engine must be set before any of
        // them is called.
        this.engine = engine;
      }

    /**
     * The actual work performed by each worker.
     */
    public abstract void process () throws Exception;

    /**
     * Returns the activity file of the result engine.
     */
    public ActivityFile getActivityFile ()
      {
        // Pure delegation; the worker keeps no copy, so each call reflects the engine's current
        // state.
        return this.engine.getActivityFile ();
      }

    /**
     * Returns the IOS log that was initially loaded and used by this submit.
     */
    public IosLog getStartingLog ()
      {
        return this.engine.getStartingLog ();
      }

    /**
     * Returns the top-level node in the proficiency model as an actual
     * {@link Node} instance.
     */
    public Node getProficiencyModelTopNode ()
      {
        return this.engine.getProficiencyModelTopNode ();
      }

    /**
     * This provides access to the packet tracer. Other methods of this class,
     * such as {@link #getProficiencyModelXml()} and
     * {@link #getProficiencyModelTopNode()}, make it possible to avoid using
     * the packet tracer directly when performing many processing tasks.
     */
    public PacketTracer getPacketTracer ()
      {
        // Processors read both the final simulation state and the proficiency model through this
        // packet tracer.
        return this.engine.getPacketTracer ();
      }

    /**
     * This provides access to the result instance constructed by the result
     * engine.
     */
    public Result getResult ()
      {
        return this.engine.getResult ();
      }

    /**
     * Returns the session of the result engine.
     */
    public Session getSession ()
      {
        return this.engine.getSession ();
      }

    /**
     * Returns the submit progress object, which is incremented as processing
     * occurs.
     */
    public SubmitProgress getSubmitProgress ()
      {
        // The same progress object is shared by all workers of one submit, so start, in-process
        // and finish calls from different extractors should not overlap.
        return this.engine.getSubmitProgress ();
      }

    /**
     * Returns the proficiency model XML.
     */
    public String getProficiencyModelXml ()
      {
        return this.engine.getProficiencyModelXml ();
      }

  }
