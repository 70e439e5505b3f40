package panther.pep;

import javax.swing.JProgressBar;

import pse.util.general.LaunchProgressHandler;
import pse.util.general.ProgressCalculator;

/** Implementation of progress calculator appropriate for launch. */
public class LaunchProgressImpl extends LaunchProgressHandler
{
//---------------- fields

/**The progress calculator */
protected ProgressCalculator progressCalculator;

//---------------- code -- public behaviors

/**Constructor 
 * @param progressBar The progress bar */
public LaunchProgressImpl(JProgressBar progressBar)
{ //initialize
  // initialize rechecks under its lock, so constructors racing past this check still fill the
  // labels only once.
  if (STEP_LABELS == null)
    initialize();
  //make the progress calculator 
  progressCalculator = new ProgressCalculator(progressBar,STEP_COSTS,STEP_LABELS);
}

/** {@inheritDoc} */
public void begin()
{ progressCalculator.begin();
}

/** {@inheritDoc} */
public void startLaunchingAssessment()
{ progressCalculator.startStep(Step.LAUNCHING_ASSESSMENT.ordinal());
}

/** {@inheritDoc} */
public void startGetSessionInfo()
{ progressCalculator.startStep(Step.GET_SESSION_INFO.ordinal());
}

/** {@inheritDoc} */
public void startInitializeResult()
{ progressCalculator.startStep(Step.INITIALIZE_RESULT.ordinal());
}

/** {@inheritDoc} */
public void startFindIpcPort()
{ progressCalculator.startStep(Step.FIND_IPC_PORT.ordinal());
}

/** {@inheritDoc} */
public void startLaunchPacketTracer()
{ progressCalculator.startStep(Step.LAUNCH_PACKET_TRACER.ordinal());
}

/** {@inheritDoc} */
public void startConnectPacketTracer()
{ progressCalculator.startStep(Step.CONNECT_PACKET_TRACER.ordinal());
}

/** {@inheritDoc} */
public void startDisablePacketTracer()
{ progressCalculator.startStep(Step.DISABLE_PACKET_TRACER.ordinal());
}

/** {@inheritDoc} */
public void startLoadPka()
{ progressCalculator.startStep(Step.LOAD_PKA.ordinal());
}

/** {@inheritDoc} */
public void startEnablePacketTracer()
{ progressCalculator.startStep(Step.ENABLE_PACKET_TRACER.ordinal());
}

/** {@inheritDoc} */
public void end()
{ progressCalculator.end();
}

//------------- helpers

/**The steps, in the order of STEP_COSTS and STEP_LABELS */
protected static enum Step
{ LAUNCHING_ASSESSMENT,
  GET_SESSION_INFO,
  INITIALIZE_RESULT,
  FIND_IPC_PORT,
  LAUNCH_PACKET_TRACER,
  CONNECT_PACKET_TRACER,
  DISABLE_PACKET_TRACER,
  /**
   * Weighs 192 of the 420 total cost, close to half the bar.
   */
  LOAD_PKA,
  ENABLE_PACKET_TRACER
}

/**The relative cost of each step */
protected static final int [] STEP_COSTS = new int [] 
  { 4,    //launching assessment
    39,   //get session info
    19,   //initialize result
    4,    //find ipc port
    96,   //launch simulator
    39,   //connect simulator
    19,   //disable simulator
    192,  //load pka
    8     //enable simulator
  };

/**The labels, initialized in initialize */
protected static String [] STEP_LABELS;

/**Initializes static data */
protected static synchronized void initialize()
{ //cannot do it twice...
  // Reached by a constructor that waited on the lock while another thread filled the labels.
  if (STEP_LABELS != null)
    return;
  // Labels are filled by position: label n belongs to the step whose ordinal is n, so reordering
  // Step, STEP_COSTS or these lines must be done in all three.
  int which = 0;
  //one label per step, and the last one for the finished state
  STEP_LABELS = new String [STEP_COSTS.length + 1];
  STEP_LABELS[which++] = "Initialization Step 1";
  STEP_LABELS[which++] = "Initialization Step 2";
  STEP_LABELS[which++] = "Initialization Step 3";
  // FIND_IPC_PORT is shown as the first simulator-start step.
  STEP_LABELS[which++] = "Start Simulator Step 1";
  STEP_LABELS[which++] = "Start Simulator Step 2";
  STEP_LABELS[which++] = "Start Simulator Step 3";
  STEP_LABELS[which++] = "Start Simulator Step 4";
  STEP_LABELS[which++] = "Load Assessment";
  STEP_LABELS[which++] = "Start Assessment";
  STEP_LABELS[which++] = "Launch Assessment Finished";
}

}
