/*
 * Copies each instruction of the activity file into a new Presentation attached to the result,
 * reporting progress once per page.
 */
package pse.core;

import pse.common.Presentation;

public class PresentationExtractor extends ResultEngineWorker {
    public PresentationExtractor(PantherResultEngine pantherResultEngine) {
        super(pantherResultEngine);
    }

    @Override
    public void process() throws Exception {
        Presentation presentation = new Presentation();
        
        getResult().setPresentation(presentation);
        
        int instructionCount = getActivityFile().getInstructionCount();
        
        getSubmitProgress().startPresentationExtraction(instructionCount);
        
        for (int index = 0; index < instructionCount; ++index) {
            // Pages are numbered from 1 while instructions are read from index 0, so index 0
            // becomes page 1; a zero count still sets an empty presentation on the result.
            presentation.addPage(index + 1, getActivityFile().getInstruction(index));
            
            getSubmitProgress().inProcessPresentationExtraction(index + 1);
        }
        
        getSubmitProgress().finishPresentationExtraction();
    }
}
