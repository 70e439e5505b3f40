/*
 * Totals earned and possible points for each SMV of the form by summing the matching compound
 * observables already in the result. One Smv per AssessmentSmv is added to the result's evidence
 * accumulation, which is returned. It depends on compound evidence written earlier and stops with
 * an Error when a listed compound ident is absent.
 */
package pse.core;

import pse.assessment.AssessmentCompoundObservable;
import pse.assessment.AssessmentSmv;
import pse.assessment.PantherForm;
import pse.result.CalculatedObject;
import pse.result.CompoundEvidenceIdentification;
import pse.result.CompoundObservable;
import pse.result.EvidenceAccumulation;
import pse.result.Result;
import pse.result.Smv;

public class EvidenceAccumulator extends ScoreEngineProcessor {
    protected PantherForm form;
    
    public EvidenceAccumulator(PantherEngine pantherEngine, Result result, PantherForm form) {
        super(pantherEngine, result);
        
        this.form = form;
    }

    @Override
    protected CalculatedObject performProcess() throws Exception {
        EvidenceAccumulation evidenceAccumulation = getResult().getOrCreateEvidenceAccumulation();
        CompoundEvidenceIdentification compoundEvidenceIdentification = getResult().getCompoundEvidenceIdentification();
        
        for (AssessmentSmv assessmentSmv : form.getSmvs()) {
            // Totals restart for each SMV; e.g. compounds earning 2 of 3 and 1 of 2 points give
            // earned 3 and possible 5.
            int earnedPoints = 0;
            int possiblePoints = 0;
            
            for (AssessmentCompoundObservable curCompound : assessmentSmv.getCompoundObservables()) {
                CompoundObservable curCompoundObservable = compoundEvidenceIdentification.getCompoundObservableByPantherIdent(curCompound.getPantherIdent());
                
                if (curCompoundObservable != null) {
                    earnedPoints += curCompoundObservable.getEarnedPoints();
                    possiblePoints += curCompoundObservable.getPossiblePoints();
                } else {
                    // Error is not an Exception, so this passes through callers that catch
                    // Exception and aborts scoring, leaving SMVs added so far in the accumulation.
                    throw new Error("Unable to find compound variable <" + curCompound.getPantherIdent() + "> in current result");
                }
            }

            // An SMV that lists no compound observables still gets an Smv with 0 of 0 points.
            Smv smv = new Smv();
            
            smv.setVdsIdent(assessmentSmv.getVdsIdent());
            smv.setEarnedPoints(earnedPoints);
            smv.setPossiblePoints(possiblePoints);
            
            evidenceAccumulation.addSmv(smv);
        }
        
        return evidenceAccumulation;
    }
}
