package panther.pep;

import javax.swing.JProgressBar;

import pse.util.general.SubmitProgressHandler;
import pse.util.general.ProgressCalculator;

/** Implementation of progress calculator appropriate for submit. */
public class SubmitProgressImpl extends SubmitProgressHandler
{
//---------------- fields

/**The progress calculator */
protected ProgressCalculator progressCalculator;

//---------------- code -- public behaviors

/**Constructor 
 * @param progressBar The progress bar */
public SubmitProgressImpl(JProgressBar progressBar)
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
public void startSubmittingAssessment()
{ progressCalculator.startStep(Step.SUBMITTING_ASSESSMENT.ordinal());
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
public void startGetActivityFile()
{ progressCalculator.startStep(Step.GET_ACTIVITY_FILE.ordinal());
}

/** {@inheritDoc} */
public void startCreateResult()
{ progressCalculator.startStep(Step.CREATE_RESULT.ordinal());
}

/** {@inheritDoc} */
public void startWorkProductExtractionConfigs(int count)
{ progressCalculator.startStep(Step.WORK_PRODUCT_EXTRACTION_CONFIGS.ordinal(),count);
}

/** {@inheritDoc} */
public void inProcessWorkProductExtractionConfigs(int count)
{ progressCalculator.inProgressStep(count);
}

/** {@inheritDoc} */
public void startWorkProductExtractionLog(int count)
{ progressCalculator.startStep(Step.WORK_PRODUCT_EXTRACTION_LOG.ordinal(),count);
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
public void startPresentationExtraction(int count)
{ progressCalculator.startStep(Step.PRESENTATION_EXTRACTION.ordinal(),count);
}

/** {@inheritDoc} */
public void inProcessPresentationExtraction(int count)
{ progressCalculator.inProgressStep(count);
}

/** {@inheritDoc} */
public void startScriptEngineEvaluation()
{ progressCalculator.startStep(Step.SCRIPT_ENGINE_EVALUATION.ordinal());
}

/** {@inheritDoc} */
public void startGetProficiencyXml()
{ progressCalculator.startStep(Step.GET_PROFICIENCY_XML.ordinal());
}

/** {@inheritDoc} */
public void startWpfExtraction(int count)
{ progressCalculator.startStep(Step.WPF_EXTRACTION.ordinal(),count);
}

/** {@inheritDoc} */
public void inProcessWpfExtraction(int count)
{ progressCalculator.inProgressStep(count);
}

/** {@inheritDoc} */
public void startPrimaryEvidenceExtraction(int count)
{ progressCalculator.startStep(Step.PRIMARY_EVIDENCE_EXTRACTION.ordinal(),count);
}

/** {@inheritDoc} */
public void inProcessPrimaryEvidenceExtraction(int count)
{ progressCalculator.inProgressStep(count);
}

/** {@inheritDoc} */
public void startCompoundEvidenceExtraction(int count)
{ progressCalculator.startStep(Step.COMPOUND_EVIDENCE_EXTRACTION.ordinal(),count);
}

/** {@inheritDoc} */
public void inProcessCompoundEvidenceExtraction(int count)
{ progressCalculator.inProgressStep(count);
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

/**The steps, in the order of STEP_COSTS and STEP_LABELS */
protected static enum Step
{ SUBMITTING_ASSESSMENT,
  /**
   * Reordering these constants moves each step onto another cost and label; STEP_COSTS and
   * STEP_LABELS must change with them.
   */
  DISABLE_PACKET_TRACER,
  CLOSE_SESSION,
  GET_ACTIVITY_FILE,
  CREATE_RESULT,
  /**
   * This and the other counted steps are started with a count; inProgressStep names no step, so it
   * reports on whichever step was started last.
   */
  WORK_PRODUCT_EXTRACTION_CONFIGS,
  WORK_PRODUCT_EXTRACTION_LOG,
  WORK_PRODUCT_EXTRACTION_BYTES,
  PRESENTATION_EXTRACTION,
  SCRIPT_ENGINE_EVALUATION,
  GET_PROFICIENCY_XML,
  WPF_EXTRACTION,
  PRIMARY_EVIDENCE_EXTRACTION,
  COMPOUND_EVIDENCE_EXTRACTION,
  XML_GENERATION,
  /**
   * Weighs 192 of the 713 total cost, the largest single step.
   */
  XML_SUBMISSION,
  CLOSE_PACKET_TRACER,
  END_ASSESSMENT
}

/**The relative cost of each step */
protected static final int [] STEP_COSTS = new int [] 
  { 4,    //submitting assessment
    19,   //disable simulator
    4,    //close session
    19,   //get activity file
    4,    //create result
    39,   //work product extraction configs
    19,   //work product extraction log
    96,   //work product extraction bytes
    19,   //presentation extraction
    96,   //script engine evaluation
    19,   //get proficiency xml
    39,   //wpf extraction
    39,   //primary evidence extraction
    19,   //compound evidence extraction
    39,   //xml generation
    192,  //xml submission
    39,   //close simulator
    8     //end assessment
  };

/**The labels, initialized in initialize */
protected static String [] STEP_LABELS;

/**Initializes static data */
protected static synchronized void initialize()
{ //cannot do it twice...
  // Reached by a constructor that waited on the lock while another thread filled the labels.
  if (STEP_LABELS != null)
    return;
  // Positional: label n belongs to the step with ordinal n, so 19 labels cover 18 steps plus one.
  int which = 0;
  //one label per step, and the last one for the finished state
  STEP_LABELS = new String [STEP_COSTS.length + 1];
  // The three initialization labels cover SUBMITTING_ASSESSMENT, DISABLE_PACKET_TRACER and
  // CLOSE_SESSION.
  STEP_LABELS[which++] = "Initialization Step 1";
  STEP_LABELS[which++] = "Initialization Step 2";
  STEP_LABELS[which++] = "Initialization Step 3";
  // Gather Raw Data Step 1 is GET_ACTIVITY_FILE; the six gather labels run through
  // PRESENTATION_EXTRACTION.
  STEP_LABELS[which++] = "Gather Raw Data Step 1";
  STEP_LABELS[which++] = "Gather Raw Data Step 2";
  STEP_LABELS[which++] = "Gather Raw Data Step 3";
  STEP_LABELS[which++] = "Gather Raw Data Step 4";
  STEP_LABELS[which++] = "Gather Raw Data Step 5";
  STEP_LABELS[which++] = "Gather Raw Data Step 6";
  // Evaluate Work Step 1 is SCRIPT_ENGINE_EVALUATION, running through COMPOUND_EVIDENCE_EXTRACTION
  // at Step 5.
  STEP_LABELS[which++] = "Evaluate Work Step 1";
  STEP_LABELS[which++] = "Evaluate Work Step 2";
  STEP_LABELS[which++] = "Evaluate Work Step 3";
  STEP_LABELS[which++] = "Evaluate Work Step 4";
  STEP_LABELS[which++] = "Evaluate Work Step 5";
  STEP_LABELS[which++] = "Generate Final Report";
  STEP_LABELS[which++] = "Send Final Report to Server";
  STEP_LABELS[which++] = "Close Simulator";
  STEP_LABELS[which++] = "Complete Assessment";
  STEP_LABELS[which++] = "Submit Assessment Finished";
}

}
