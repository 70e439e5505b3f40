package pse.model;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;

import org.w3c.dom.Node;

import pse.assessment.PantherAssessment;
import pse.assessment.PantherAssessments;
import pse.assessment.PantherForm;
import pse.assessment.PantherTask;
import pse.assessment.PantherTasks;
import pse.result.Result;
import pse.util.general.XmlUtils;

/**
 * This is a collection of static methods for reading top-level model object
 * XML files.
 */
public class ModelUtils
  {

    /**
     * Find the first form within the respective "top-level" [XML] file. The
     * file may hold panther-assessments, an assessment, or a form.
     *
     * @param f
     *          The file to parse.
     * @return The first form found in the input file.
     */
    public static PantherForm getFormFromTopLevelXml (File f) throws Exception
      {
        PantherForm form = null;

        ModelObject model = readTopLevelXml (f);
        // With several assessments or forms, only the first of each is used.
        if (model instanceof PantherAssessments)
          form = ((PantherAssessments) model).getFirstAssessment ().getFirstForm ();
        else if (model instanceof PantherAssessment)
          form = ((PantherAssessment) model).getFirstForm ();
        else if (model instanceof PantherForm)
          form = (PantherForm) model;

        // Thrown as an Error rather than an Exception, so callers catching Exception will not
        // intercept it.
        if (form == null)
          throw new Error ("No form could be found in input file " + f.getCanonicalPath ());

        return form;
      }

    /**
     * Find a task within the respective "top-level" [XML] file. The file may
     * hold panther-tasks or a panther-task.
     *
     * @param f
     *          The file to parse.
     * @param vdsIdent
     *          This is an optional parameter. If not null, it is used to find
     *          the expected task instance, else the first task is used.
     * @return The task matching the optional vdsIdent in the respective input
     *         file.
     */
    public static PantherTask getTaskFromTopLevelXml (File f, String vdsIdent) throws Exception
      {
        PantherTask task = null;

        ModelObject model = readTopLevelXml (f);
        if (model instanceof PantherTasks)
          {
            if (vdsIdent == null)
              task = ((PantherTasks) model).getFirstTask ();
            else
              task = ((PantherTasks) model).getTask (vdsIdent);
          }
        else if (model instanceof PantherTask)
          {
            task = (PantherTask) model;
            // A single task whose VDS ident differs from the requested one counts as not found; a
            // null task ident here throws a NullPointerException.
            if (vdsIdent != null && !task.getVdsIdent ().equals (vdsIdent))
              task = null;
          }

        if (task == null)
          throw new Error ("No task matching task ident " + vdsIdent + " could be found in input file " +
                           f.getCanonicalPath ());

        return task;
      }

    /**
     * Returns a Panther Model object that is parsed from the specified file.
     *
     * @param f
     *          The file to read as a Panther Model object.
     */
    public static ModelObject readTopLevelXml (File f) throws Exception
      {
        Node node = null;

        Reader reader = null;
        try
          {
            reader = new FileReader (f);
            // Any parse failure, including an unreadable file, is rethrown as an Error with the
            // cause kept.
            node = XmlUtils.parseToNode (f.getCanonicalPath (), reader);
          }
        catch (Throwable t)
          {
            throw new Error ("Unable to parse task file " + f.getCanonicalPath (), t);
          }
        finally
          {
            // The reader is closed on both success and failure.
            if (reader != null)
              reader.close ();
          }

        ModelObject model = null;
        String top = node.getNodeName ();
        // The root tag picks the model class.
        if (top.equals ("assessment"))
          model = new PantherAssessment ();
        else if (top.equals ("assessmentform"))
          model = new PantherForm ();
        else if (top.equals ("panther-assessments"))
          model = new PantherAssessments ();
        else if (top.equals ("panther-result"))
          model = new Result ();
        else if (top.equals ("panther-task"))
          model = new PantherTask ();
        else if (top.equals ("panther-tasks"))
          model = new PantherTasks ();
        else
          throw new Error ("The tag <" + top + "> isn't recognized as a top-level Panther tag name.");

        try
          {
            // Read failures from the model classes are wrapped with the file path so the offending
            // file can be identified.
            model.fromMyNode (node);
          }
        catch (Throwable t)
          {
            throw new Error ("Unable to create a valid Panther Model object from input file " + f.getCanonicalPath (),
                             t);
          }

        return model;
      }

  }
