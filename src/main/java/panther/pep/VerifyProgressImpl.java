package panther.pep;

import javax.swing.JProgressBar;

import pse.util.general.VerifyProgressHandler;
import pse.util.general.ProgressCalculator;

/** Implementation of progress calculator appropriate for verify (the exam warning page). */
public class VerifyProgressImpl extends VerifyProgressHandler
{
//---------------- fields

/**The progress calculator */
protected ProgressCalculator progressCalculator;

//---------------- code -- public behaviors

/**Constructor 
 * @param progressBar The progress bar */
public VerifyProgressImpl(JProgressBar progressBar)
{ //initialize
  // initialize rechecks under its lock, so racing constructors still fill the labels only once.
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
public void startPreparation()
{ progressCalculator.startStep(Step.PREPARATION.ordinal());
}

/** {@inheritDoc} */
public void startFindPacketTracer()
{ progressCalculator.startStep(Step.FIND_PACKET_TRACER.ordinal());
}

/** {@inheritDoc} */
public void startFindPtaFile()
{ progressCalculator.startStep(Step.FIND_PTA_FILE.ordinal());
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
public void startCheckPacketTracerVersion()
{ progressCalculator.startStep(Step.CHECK_PACKET_TRACER_VERSION.ordinal());
}

/** {@inheritDoc} */
public void startClosePacketTracer()
{ progressCalculator.startStep(Step.CLOSE_PACKET_TRACER.ordinal());
}

/** {@inheritDoc} */
public void end()
{ progressCalculator.end();
}

//------------- helpers

/**The steps, in the order of STEP_COSTS and STEP_LABELS */
protected static enum Step
{ PREPARATION,
  /**
   * Ordinals index STEP_COSTS and STEP_LABELS, so the enum and both arrays change together.
   */
  FIND_PACKET_TRACER,
  FIND_PTA_FILE,
  FIND_IPC_PORT,
  /**
   * Weighs 96 of the 224 total cost, over two fifths of the bar.
   */
  LAUNCH_PACKET_TRACER,
  CONNECT_PACKET_TRACER,
  CHECK_PACKET_TRACER_VERSION,
  CLOSE_PACKET_TRACER
}

/**The relative cost of each step */
protected static final int [] STEP_COSTS = new int [] 
  { 19,   //preparation
    4,    //find simulator
    4,    //find pta file
    4,    //find ipc port
    96,   //launch simulator
    39,   //connect simulator
    19,   //check simulator version
    39    //close simulator
  };

/**The labels, initialized in initialize */
protected static String [] STEP_LABELS;

/**Initializes static data */
protected static synchronized void initialize()
{ //cannot do it twice...
  // Reached by a constructor that waited on the lock while another thread filled the labels.
  if (STEP_LABELS != null)
    return;
  // Positional: label n belongs to the step with ordinal n, so 9 labels cover 8 steps plus one.
  int which = 0;
  //one label per step, and the last one for the finished state
  STEP_LABELS = new String [STEP_COSTS.length + 1];
  STEP_LABELS[which++] = "Preparation";
  STEP_LABELS[which++] = "Find Simulator";
  // Shown for FIND_PTA_FILE.
  STEP_LABELS[which++] = "Find Assessment Player";
  // FIND_IPC_PORT is shown as the first simulator-start step.
  STEP_LABELS[which++] = "Start Simulator Step 1";
  STEP_LABELS[which++] = "Start Simulator Step 2";
  STEP_LABELS[which++] = "Start Simulator Step 3";
  STEP_LABELS[which++] = "Check Simulator Version";
  STEP_LABELS[which++] = "Close Simulator";
  STEP_LABELS[which++] = "Verification Finished";
}

}
