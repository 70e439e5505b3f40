/*
 * Drives extraction of a Result from a PacketTracer session and holds the state its workers share:
 * each extractor is built with this engine and reads the activity file, proficiency model node,
 * result and progress sink through its getters. extractResult fills these fields in order, so a
 * getter returns null until its stage has run. SubmitProgress receives a start and finish call
 * around each stage.
 */
package pse.core;

import bellador.generated.system.ActivityFile;

import org.w3c.dom.Node;
import org.xml.sax.SAXParseException;

import pse.pt.PacketTracer;
import pse.result.IosLog;
import pse.result.Result;
import pse.result.Session;
import pse.util.general.SubmitProgress;
import pse.util.general.SubmitProgressHandler;
import pse.util.general.XmlUtils;

public class PantherResultEngine {
    protected ActivityFile activityFile;
    protected IosLog startingLog;
    protected Node proficiencyModelTopNode;
    protected PacketTracer packetTracer;
    protected Result result;
    protected Session session;
    protected String proficiencyModelXml;
    protected SubmitProgress submitProgress;
    
    public PantherResultEngine(Session session, PacketTracer packetTracer) {
        this(session, new IosLog(), packetTracer);
    }
    
    public PantherResultEngine(Session session, IosLog startingLog, PacketTracer packetTracer) {
        this(session, startingLog, packetTracer, new SubmitProgressHandler());
    }
    
    public PantherResultEngine(Session session, IosLog startingLog, PacketTracer packetTracer, SubmitProgress submitProgress) {
        this.session = session;
        this.startingLog = startingLog;
        this.packetTracer = packetTracer;
        this.submitProgress = submitProgress;
    }
    
    public ActivityFile getActivityFile() {
        return activityFile;
    }
    
    public IosLog getStartingLog() {
        return startingLog;
    }

    public Node getProficiencyModelTopNode() {
        return proficiencyModelTopNode;
    }
    
    public PacketTracer getPacketTracer() {
        return packetTracer;
    }
    
    public Result getResult() {
        return result;
    }
    
    public Session getSession() {
        return session;
    }
    
    public SubmitProgress getSubmitProgress() {
        return submitProgress;
    }
    
    public String getProficiencyModelXml() {
        return proficiencyModelXml;
    }
    
    public String getVersion() {
        return "1.0";
    }
    
    public Result extractResult() throws Exception {
        submitProgress.startGetActivityFile();
        
        this.activityFile = packetTracer.getActivityFile();

        submitProgress.finishGetActivityFile();      
        submitProgress.startCreateResult();
        
        this.result = new Result();
        
        this.result.setSession(session);
        
        submitProgress.finishCreateResult();
        
        // These two run before script evaluation and need only the activity file and the new
        // result.
        new WorkProductExtractor(this).process();
        new PresentationExtractor(this).process();

        submitProgress.startScriptEngineEvaluation();

        boolean scriptEngineEvaluated = packetTracer.evaluateScriptEngine();
        
        submitProgress.finishScriptEngineEvaluation();

        // A failed evaluation returns null, leaving result holding only session, work product and
        // presentation.
        if (scriptEngineEvaluated == false) {
            return null;
        }

        submitProgress.startGetProficiencyXml();
        
        this.proficiencyModelXml = packetTracer.getProficiencyModelXml();
        
        try {
            this.proficiencyModelTopNode = XmlUtils.parseToNode(proficiencyModelXml);
        } catch (SAXParseException exception) {
            System.out.println("Error parsing proficiency model XML");
            System.out.println("  Description: " + exception.getMessage());
            System.out.println("  Line Number: " + exception.getLineNumber());
            System.out.println("  Col  Number: " + exception.getColumnNumber());
            throw exception;
        }
        
        submitProgress.finishGetProficiencyXml();

        // These need the parsed proficiency model; CompoundEvidenceExtractor reads its Observables
        // node.
        new WpfExtractor(this).process();
        new PrimaryEvidenceExtractor(this).process();
        new CompoundEvidenceExtractor(this).process();
        
        return result;
    }
}
