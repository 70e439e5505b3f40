/*
 * Front end for the two stages of the pipeline: extractResult builds a PantherResultEngine over a
 * session and PacketTracer and returns its Result, and score runs four workers in sequence that
 * add task, assessment, point totals and VDS data to that same Result. The generateIip overloads
 * render a Result through IipGenerator, either returning a String or writing to a PrintWriter. The
 * PrintWriter overloads with fewer arguments fill in defaults and delegate down to the fullest
 * form.
 */
package pse.core;

import java.io.PrintWriter;

import pse.assessment.PantherForm;
import pse.assessment.PantherTask;
import pse.configuration.PageCollection;
import pse.pt.PacketTracer;
import pse.result.IosLog;
import pse.result.Result;
import pse.result.Session;
import pse.util.general.IipClient;
import pse.util.general.IipClientHandler;
import pse.util.general.SubmitProgress;

public class PantherEngine {
    // Used to access the results of a PacketTracer session
    public Result extractResult(Session session, PacketTracer packetTracer) throws Exception {
        // A fresh engine per call; this constructor supplies an empty IosLog and a
        // SubmitProgressHandler.
        PantherResultEngine resultEngine = new PantherResultEngine(session, packetTracer);
        
        // The Result may be null when the PacketTracer's script engine evaluation reports false.
        return resultEngine.extractResult();
    }

    public Result extractResult(Session session, IosLog initialLog, PacketTracer packetTracer) throws Exception {
        PantherResultEngine resultEngine = new PantherResultEngine(session, initialLog, packetTracer);
        
        return resultEngine.extractResult();
    }
    
    // Same as the above but will update a SubmitProgress object as it works
    public Result extractResult(Session session, IosLog initialLog, PacketTracer packetTracer, SubmitProgress submitProgress) throws Exception {
        PantherResultEngine resultEngine = new PantherResultEngine(session, initialLog, packetTracer, submitProgress);
        
        return resultEngine.extractResult();
    }
    
    // Used to generate an assessment result iip
    public String generateIip(Result result, PantherTask task, PantherForm form) throws Exception {
        return new IipGenerator(this, result, task, form).generate();
    }
    
    public String generateIip(Result result, PantherTask task, PantherForm form, PageCollection pageCollection) throws Exception {
        return new IipGenerator(this, result, task, form, pageCollection).generate();
    }
    
    public void generateIip(PrintWriter out, String formPage, boolean firstMessage, boolean lastMessageIsFeedback, boolean includeButtonLabel,
            Result result, PantherTask task, PantherForm form) throws Exception {
        // Delegates with a null button label.
        generateIip(out, formPage, firstMessage, lastMessageIsFeedback, includeButtonLabel, null, result, task, form);
    }
    
    public void generateIip(PrintWriter out, String formPage, boolean firstMessage, boolean lastMessageIsFeedback, boolean includeButtonLabel,
            String buttonLabel, Result result, PantherTask task, PantherForm form) throws Exception {
        // Delegates with IipClientHandler.DEFAULT as the client.
        generateIip(out, formPage, firstMessage, lastMessageIsFeedback, includeButtonLabel, buttonLabel, result, task, form, IipClientHandler.DEFAULT);
    }
    
    public void generateIip(PrintWriter out, String formPage, boolean firstMessage, boolean lastMessageIsFeedback, boolean includeButtonLabel,
            String buttonLabel, Result result, PantherTask task, PantherForm form, IipClient iipClient) throws Exception {
        // Inserts a null page collection ahead of the button label; note the argument order
        // differs between this overload and the next.
        generateIip(out, formPage, firstMessage, lastMessageIsFeedback, includeButtonLabel, null, buttonLabel, result, task, form, iipClient);
    }
    
    public void generateIip(PrintWriter out, String formPage, boolean firstMessage, boolean lastMessageIsFeedback, boolean includeButtonLabel,
            PageCollection pageCollection, String buttonLabel, Result result, PantherTask task, PantherForm form, IipClient iipClient) throws Exception {
        // pageCollection is handed to generate() rather than to the IipGenerator constructor,
        // which receives null alongside the client.
        new IipGenerator(this, result, task, form, null, iipClient).generate(out, formPage, firstMessage, lastMessageIsFeedback, includeButtonLabel,
            pageCollection, buttonLabel);
    }
    
    // Used to generate an assessment result (score)
    public Result score(Result result, PantherTask task, PantherForm form) throws Exception {
        // Order matters: the workers mutate result in place, EvidenceAccumulator reads the
        // compound evidence already in it, and an Error from that step leaves result partly
        // updated by the first two.
        new TaskInfoAssigner(this, result, task).process();
        new AssessmentInfoAssigner(this, result, form).process();
        new EvidenceAccumulator(this, result, form).process();
        new VdsInfoGenerator(this, result, form).process();

        return result;
    }

    public String getVersion() {
        return "1.0";
    }
}
