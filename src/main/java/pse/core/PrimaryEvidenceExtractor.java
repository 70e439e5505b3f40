package pse.core;

import bellador.generated.system.ActivityScriptEngine;

import java.util.List;

import org.w3c.dom.Node;

import pse.result.CalculatedObject;
import pse.result.PrimaryEvidenceIdentification;
import pse.result.PrimaryObservable;
import pse.util.general.XmlUtils;

/**
 * Builds the primary evidence identification by walking the Observables listed in the proficiency
 * model and asking the packet tracer's script engine whether each primary observable is satisfied.
 */
public class PrimaryEvidenceExtractor extends ResultEngineProcessor
  {

    public PrimaryEvidenceExtractor (PantherResultEngine engine)
      {
        super (engine);
      }

    @SuppressWarnings ("unchecked")
    @Override
    protected CalculatedObject performProcess () throws Exception
      {
        // this implementation uses the model (proficiency model XML) to guide
        // it's extraction, driving a lookup into the final state of the packet tracer.

        PrimaryEvidenceIdentification pei = this.getResult().getOrCreatePrimaryEvidenceIdentification();

        ActivityScriptEngine se = this.getPacketTracer ().getActivityScriptEngine ();

        // get modelNode
        String modelXml = this.getPacketTracer ().getProficiencyModelXml ();
        Node modelNode = XmlUtils.parseToNode (modelXml);

        // get all observable nodes from model
        Node proficiencyNode = XmlUtils.getChild (modelNode, "Observables");
        List<Node> observableNodes = XmlUtils.getChildren (proficiencyNode, "Observable");

        // now loop through the nodes, checking each one for primary evidence, saving if found
        int current = 0;
        this.getSubmitProgress().startPrimaryEvidenceExtraction (observableNodes.size ());
        for (Node observableNode : observableNodes)
          {
            String observableTypeName = XmlUtils.getTransitiveText (observableNode, "Type");
            // Only observables of type PrimaryObservable (case-insensitive) are recorded; every
            // other type is skipped but still counts toward progress.
            if (observableTypeName.equalsIgnoreCase ("PrimaryObservable"))
              {
                String pantherIdent = XmlUtils.getTransitiveText (observableNode, "Name");

                // The observable's Name is used as the script identifier, so the model's Name must
                // match a value known to the activity script engine.
                boolean isCorrect = this.getPacketTracer ().getScriptValue (se, pantherIdent).toBoolean ();

                PrimaryObservable po = new PrimaryObservable ();
                po.setPantherIdent (pantherIdent);
                po.setCorrect (isCorrect);
                pei.addPrimaryObservable (po);
              }
            // Progress advances once per observable node, recorded or not, so it reaches the total
            // given to startPrimaryEvidenceExtraction.
            this.getSubmitProgress().inProcessPrimaryEvidenceExtraction (++current);
          }
        this.getSubmitProgress().finishPrimaryEvidenceExtraction ();

        return pei;
      }

  }
