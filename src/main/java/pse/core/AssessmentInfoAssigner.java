/*
 * A scoring step that copies the VDS identifiers of the form and of its assessment onto the
 * Result; form must be non-null, since process() dereferences it.
 */
package pse.core;

import pse.assessment.PantherForm;
import pse.result.Result;

public class AssessmentInfoAssigner extends ScoreEngineWorker {
    protected PantherForm form;
    
    public AssessmentInfoAssigner(PantherEngine pantherEngine, Result result, PantherForm form) {
        super(pantherEngine, result);
        
        this.form = form;
    }

    @Override
    public void process() throws Exception {
        getResult().setVdsAssessmentIdent(form.getAssessment().getVdsIdent());
        getResult().setVdsFormIdent(form.getVdsIdent());
    }
}
