/*
 * Builds the work product feature identification from the proficiency model XML. Each
 * WorkProductFeature node gives its Name, Value and Expression, and the Expression is reduced to a
 * name. The feature is then recorded with a placeholder answer built from that name. Progress is
 * reported once per node, whether or not the Expression matched.
 */
package pse.core;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Node;

import pse.result.CalculatedObject;
import pse.result.WorkProductFeature;
import pse.result.WorkProductFeatureIdentification;
import pse.util.general.XmlUtils;

public class WpfExtractor extends ResultEngineProcessor
  {

    public WpfExtractor (PantherResultEngine engine)
      {
        super (engine);
      }

    @SuppressWarnings ("unchecked")
    @Override
    protected CalculatedObject performProcess () throws Exception
      {
        WorkProductFeatureIdentification wpfIdent = this.getResult ().getOrCreateWorkProductFeatureIdentification ();

        // parse the model xml
        String modelXml = this.getPacketTracer ().getProficiencyModelXml ();
        Node modelNode = XmlUtils.parseToNode (modelXml);
        // get the WPF Nodes
        Node wpfsNode = XmlUtils.getChild (modelNode, "WorkProductFeatures");
        List<Node> wpfNodes = XmlUtils.getChildren (wpfsNode, "WorkProductFeature");

        // loop through nodes
        int i = 0;
        this.getSubmitProgress().startWpfExtraction (wpfNodes.size ());
        for (Node wpfNode : wpfNodes)
          {
            String wpfPantherIdent = XmlUtils.getTransitiveText (wpfNode, "Name");
            String wpfValue = XmlUtils.getTransitiveText (wpfNode, "Value");
            // The Expression is then cut to the third quoted argument of a getAssessmentItemValue
            // call: x.getAssessmentItemValue("a", "b", "c") gives c, and the answer becomes
            // "((c:TBD))". An Expression that does not match gives a null name and the answer
            // "((null:TBD))".
            String ptName = XmlUtils.getTransitiveText (wpfNode, "Expression");

            // extract name
            ptName = this.match ("^(.*)\\.getAssessmentItemValue\\(\"(.*)\", \"(.*)\"\\)$", ptName, 3);

            // determine answer
            String answer = "((" + ptName + ":TBD))";

            // create and record wpf
            WorkProductFeature wpf = new WorkProductFeature ();
            wpf.setPantherIdent (wpfPantherIdent);
            wpf.setPtName (ptName);
            wpf.setUserValue (wpfValue);
            wpf.setAnswerValue (answer);
            wpfIdent.addWorkProductFeature (wpf);
            this.getSubmitProgress().inProcessWpfExtraction (++i);
          }
        this.getSubmitProgress().finishWpfExtraction ();

        return wpfIdent;
      }

    /**
     * Compiles the regex on every call and returns the requested capture group, or null when the
     * input does not match.
     */
    protected String match (String regex, String input, int group)
      {
        Pattern pattern = Pattern.compile (regex);
        Matcher matcher = pattern.matcher (input);

        // matches() needs the whole input to fit the pattern, so a matching substring alone is not
        // enough.
        if (matcher.matches ())
          return matcher.group (group);
        else
          return null;
      }

  }
