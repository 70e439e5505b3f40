package panther.pep;

import javax.swing.JProgressBar;

import pse.util.general.InterruptProgressHandler;
import pse.util.general.ProgressCalculator;

/** Implementation of progress calculator appropriate for interrupt. */
public class InterruptProgressImpl extends InterruptProgressHandler
{

//---------------- fields

/**The progress calculator */
protected ProgressCalculator progressCalculator;

//---------------- code -- public behaviors

/**Constructor 
 * @param progressBar The progress bar */
public InterruptProgressImpl(JProgressBar progressBar)
{ //initialize
  // Labels are built once and shared by all instances; initialize checks again under its lock, so
  // calls from two threads do no harm.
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
public void startInterruptingAssessment()
{ progressCalculator.startStep(Step.INTERRUPTING_ASSESSMENT.ordinal());
}

/** {@inheritDoc} */
public void startDisablePacketTracer()
{ progressCalculator.startStep(Step.DISABLE_PACKET_TRACER.ordinal());
}

/** {@inheritDoc} */
public void startCloseSession()
{ progressCalculator.startStep(Step.CLOSE_SESSION.ordinal());
}

/** {@inheritDoc} */
public void inProcessWorkProductExtractionConfigs(int count)
{ progressCalculator.inProgressStep(count);
}

/** {@inheritDoc} */
public void startWorkProductExtractionLog(int count)
{
  // This step carries a count, which the in-process calls then move through.
  progressCalculator.startStep(Step.WORK_PRODUCT_EXTRACTION_LOG.ordinal(),count);
}

/** {@inheritDoc} */
public void inProcessWorkProductExtractionLog(int count)
{ progressCalculator.inProgressStep(count);
}

/** {@inheritDoc} */
public void startWorkProductExtractionBytes()
{ progressCalculator.startStep(Step.WORK_PRODUCT_EXTRACTION_BYTES.ordinal());
}

/** {@inheritDoc} */
public void startXmlGeneration()
{ progressCalculator.startStep(Step.XML_GENERATION.ordinal());
}

/** {@inheritDoc} */
public void startXmlSubmission()
{ progressCalculator.startStep(Step.XML_SUBMISSION.ordinal());
}

/** {@inheritDoc} */
public void startClosePacketTracer()
{ progressCalculator.startStep(Step.CLOSE_PACKET_TRACER.ordinal());
}

/** {@inheritDoc} */
public void startEndAssessment()
{ progressCalculator.startStep(Step.END_ASSESSMENT.ordinal());
}

/** {@inheritDoc} */
public void end()
{ progressCalculator.end();
}

//------------- helpers

/**The steps */
protected static enum Step
{ INTERRUPTING_ASSESSMENT,
  /**
   * Ordinals index STEP_COSTS and STEP_LABELS, so the enum order must match both arrays.
   */
  DISABLE_PACKET_TRACER,
  CLOSE_SESSION,
  WORK_PRODUCT_EXTRACTION_LOG,
  WORK_PRODUCT_EXTRACTION_BYTES,
  XML_GENERATION,
  XML_SUBMISSION,
  CLOSE_PACKET_TRACER,
  END_ASSESSMENT
}

/**The relative cost of each step */
protected static final int [] STEP_COSTS = new int [] 
  { 4,    //interrupting assessment
    19,   //disable packet tracer
    4,    //close session
    19,   //work product extraction log
    96,   //work product extraction bytes
    39,   //xml generation
    192,  //xml submission
    39,   //close packet tracer
    8     //end assessment
  };

/**The labels, initialized in initialize */
protected static String [] STEP_LABELS;

/**Initializes static data */
protected static synchronized void initialize()
{ //cannot do it twice...
  if (STEP_LABELS != null)
    return;
  int which = 0;
  // One label more than there are steps; the last label is for the finished state after every
  // step.
  STEP_LABELS = new String [STEP_COSTS.length + 1];
  STEP_LABELS[which++] = "Initialization Step 1";
  STEP_LABELS[which++] = "Initialization Step 2";
  STEP_LABELS[which++] = "Initialization Step 3";
  STEP_LABELS[which++] = "Gather Raw Data Step 1";
  STEP_LABELS[which++] = "Gather Raw Data Step 2";
  STEP_LABELS[which++] = "Generate Final Report";
  STEP_LABELS[which++] = "Send Final Report to Server";
  STEP_LABELS[which++] = "Close Packet Tracer";
  STEP_LABELS[which++] = "Complete Assessment";
  // This tenth entry fills the last slot; adding a step needs both a cost and a label here.
  STEP_LABELS[which++] = "Interrupt Assessment Finished";
}

}
