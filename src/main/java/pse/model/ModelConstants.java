package pse.model;

/**
 * String constants used by the model objects.
 */
public class ModelConstants
  {

    /**
     * The "default" type of a formal SMV in the assessment section.
     */
    public static String ASSESSMENT_SMV_DEFAULT_TYPE = "Default";

    /**
     * The "secondary" type of a formal SMV in the assessment section.
     */
    public static String ASSESSMENT_SMV_OTHER_TYPE = "Secondary";

  }
