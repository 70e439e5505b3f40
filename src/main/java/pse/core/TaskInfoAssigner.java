package pse.core;

import pse.assessment.AssessmentCompoundObservable;
import pse.assessment.PantherTask;
import pse.result.CompoundObservable;
import pse.result.Result;

/**
 * This class will populate a few fields from the result's compound evidence
 * from the task. This includes: <br />
 * <br />
 * 1. The PantherIdent is used to find the respective compound observable within
 * the task, and from that, we get the max points, which we use to fill in the
 * "possible" points field for the respective compound observable within the
 * result. <br />
 * <br />
 * 2. The VDS Ident for each CompoundObservable that is represented in the Task
 * is copied to the respective compound observable within the result, when the
 * task provides one.
 */
public class TaskInfoAssigner extends ScoreEngineWorker
  {

    /**
     * The task associated with the session.
     */
    protected PantherTask task;

    /**
     * Like all score engine workers, this requires three elements.
     *
     * @param engine
     *          The engine instance; It is not used. Just forwarded to super
     *          class.
     * @param result
     *          {@link #process() } will operate directly on this result.
     * @param task
     *          Provides the compound observables used to fill in the result.
     */
    public TaskInfoAssigner (PantherEngine engine, Result result,
                             PantherTask task)
      {
        super (engine, result);
        this.task = task;
      }

    /**
     * The actual work performed by each worker.
     */
    @Override
    public void process () throws Exception
      {
        // Only compound observables already present in the result are updated; task observables
        // with no counterpart in the result are ignored.
        for (CompoundObservable co : this.getResult ().getCompoundEvidenceIdentification ().getCompoundObservables ())
          {
            String pantherIdent = co.getPantherIdent ();
            AssessmentCompoundObservable taskCo = this.task.getCompoundObservableByPantherIdent (pantherIdent);
            // A result observable with no matching task observable keeps its existing possible
            // points and VDS ident.
            if (taskCo != null)
              {
                // set possible points
                co.setPossiblePoints (taskCo.getMaximumPoints ());

                // set vds data
                // if the task observable has a vds ident, we want
                // to set the result compound observable to match from
                // the task
                String taskCoVdsIdent = taskCo.getVdsIdent ();
                // A null VDS ident in the task never overwrites an ident already set on the result
                // observable.
                if (taskCoVdsIdent != null)
                  co.setVdsIdent (taskCoVdsIdent);
              }
          }
      }

  }
