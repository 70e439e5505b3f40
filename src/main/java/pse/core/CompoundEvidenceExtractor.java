/*
 * Reads each Observable entry under the proficiency model's Observables node, looks up the
 * script-engine value named by its Name, and records it as a CompoundObservable on the result's
 * compound evidence identification. CompoundObservable entries store a numeric value as earned
 * points or a boolean one as correctness; ReportingVariable entries store the value's text as
 * feedback. Progress is reported once per node, and the filled identification is returned.
 */
package pse.core;

import bellador.generated.system.ActivityScriptEngine;
import bellador.generated.system.ScriptValue;

import java.util.List;

import org.w3c.dom.Node;

import pse.result.CalculatedObject;
import pse.result.CompoundEvidenceIdentification;
import pse.result.CompoundObservable;
import pse.util.general.XmlUtils;

public class CompoundEvidenceExtractor extends ResultEngineProcessor {
    public CompoundEvidenceExtractor(PantherResultEngine pantherResultEngine) {
        super(pantherResultEngine);
    }

    @Override
    protected CalculatedObject performProcess() throws Exception {
        CompoundEvidenceIdentification result = getResult().getOrCreateCompoundEvidenceIdentification();
        ActivityScriptEngine engine = getPacketTracer().getActivityScriptEngine();
        
        // The proficiency model node is parsed and set by PantherResultEngine.extractResult before
        // this extractor runs there.
        List<Node> compoundObservableNodes = XmlUtils.getChildren(XmlUtils.getChild(getProficiencyModelTopNode(), "Observables"), "Observable");
        
        getSubmitProgress().startCompoundEvidenceExtraction(compoundObservableNodes.size());

        int count = 0;
        
        for (Node curCompoundObservableNode : compoundObservableNodes) {
            String type = XmlUtils.getTransitiveText(curCompoundObservableNode, "Type");

            // Type is compared case-insensitively; entries of any other type are skipped but still
            // counted in the progress reports below.
            if (type.equalsIgnoreCase("CompoundObservable")) {
                String curIdent = XmlUtils.getTransitiveText(curCompoundObservableNode, "Name");
                ScriptValue compoundValue  = getPacketTracer().getScriptValue(engine, curIdent);
                
                CompoundObservable curCompoundObservable = new CompoundObservable();
                
                curCompoundObservable.setPantherIdent(curIdent);
                
                // A value that is neither a number nor a boolean leaves the observable with only
                // its ident set.
                if (compoundValue.isNumber()) {
                    curCompoundObservable.setEarnedPoints(compoundValue.toInt32());
                } else if (compoundValue.isBoolean()) {
                    curCompoundObservable.setCorrect(compoundValue.toBoolean());
                }

                result.addCompoundObservable(curCompoundObservable);
            } else if (type.equalsIgnoreCase("ReportingVariable")) {
                String curIdent = XmlUtils.getTransitiveText(curCompoundObservableNode, "Name");
                ScriptValue compoundValue = getPacketTracer().getScriptValue(engine, curIdent);
                
                CompoundObservable curCompoundObservable = new CompoundObservable();
                
                curCompoundObservable.setPantherIdent(curIdent);
                curCompoundObservable.setFeedback(compoundValue.toString());
                
                result.addCompoundObservable(curCompoundObservable);
            }
            
            // Pre-increment makes the first report 1, so the last one equals the node count passed
            // to startCompoundEvidenceExtraction.
            getSubmitProgress().inProcessCompoundEvidenceExtraction(++count);
        }

        getSubmitProgress().finishCompoundEvidenceExtraction();
        
        return result;
    }
}
