package panther.program;

import java.io.File;

import pse.assessment.PantherForm;
import pse.assessment.PantherTask;
import pse.core.PantherEngine;
import pse.model.ModelUtils;
import pse.pt.PacketTracer;
import pse.result.Result;
import pse.result.Session;

/**
 * Scores against a single task by wrapping it in a default form, then writes the result as XML
 * instead of IIP HTML.
 */
public class PantherScore extends AbstractScore {
	public void process(File outputXml, PacketTracer pt, PantherTask task) throws Exception {	
		Session checkActivityResultXml = createSimpleDefaultSession(pt);
		// The form is built from the task so the engine can score without an assessment file.
		PantherForm form = createDefaultForm(task);		
		PantherEngine engine = instantiateEngine();
        Result sessionWorkResults = engine.extractResult(checkActivityResultXml,pt);
        if (sessionWorkResults == null) throw new Exception("The simulator could not evaluate the activity's assessment model, so there is no result");
        Result scoredResults = engine.score(sessionWorkResults, task, form);   
		writeResult(outputXml,scoredResults);
	}
	
	
	/* 
	 * ARGS: RESULT-OUT (PKA | PORT) TASK_XML TASK_IDENT?
	 * DESCRIPTION:
	 *     This program reads the assessment task, builds a default assessment form around it,
	 *     and then delegates to the PSE and the Panther portions of the PSE to score the results
	 *     from the input PKA.  The scored results are written as XML.
	 *     
	 * ARGS:
	 *     RESULT-OUT - File that will receive the actual Panther results, in XML.
	 *     PKA/PORT - Either the name of an input file, or the port number of a running PT pgm. 
	 *                If a PKA name is passed, this program launches PT, loads that PKA, reads it,
	 *                then closes PT.  If a port number is passed, this program attaches to that
	 *                port and extracts the PKA from that already-running program instance.
	 *     TASK_XML - Input file containing panther-assessment XML.  First (only) PantherTask
	 *                element will be used if this argument is null;  a specific (additional) task
	 *                can be referenced using the TASK_IDENT argument.
	 *     TASK_IDENT (optional) - TaskId (from the task panther-ident attribute) to specifically
	 *                identify which task element should be used.  If null (omitted), then the first
	 *                task element will be used.
	 */
    public static void main(String[] a) throws Exception {
        // Step 0: Process command line and open PKA
    	// Parameter defaults and usage:
        if(a.length < 3 || a.length > 4) {
        	System.out.println("Usage: java -cp pse.jar pse.programs.PantherScore RESULT-OUT (PKA | PORT) TASK_XML TASK_IDENT?");
            System.out.println("    where:");
            System.out.println("        RESULT-OUT      -- output file for Panther Results XML");
            System.out.println("        PKA             -- input PKA file (fully qualified name)");
            System.out.println("        PORT            -- port of active Packet Tracer program");
            System.out.println("        TASK_XML        -- input file with Panther Task XML");
            System.out.println("        TASK_IDENT      -- (optional) Panther ident of task to use; if omitted, first/only task will be used");
            System.exit(-1);
        }
        
        // Process the arguments:
        File    resultFile = new File(a[0]);
        String  pktOrPortArg  = a[1];
        File    taskFile   = new File(a[2]);
        // With 3 arguments taskId is null, which selects the first task in the file.
        String  taskId     = (a.length == 4? a[3]: null);
        
        // Read in the Task model:
        PantherTask task = ModelUtils.getTaskFromTopLevelXml(taskFile, taskId);
        
        // Figure out whether to load a file or connect to a port:
        PacketTracer  pt    = null;
        int           port;
        try {
        	// Any argument that is not an integer is treated as a PKA path, so an all-digit file
        	// name would be taken as a port.
        	port = Integer.parseInt(pktOrPortArg);
        } catch(Throwable fallthru) {
        	port = -1;
        }
        // A port of -1 means the argument is taken as a PKA file
        boolean       pktOrPort = (port == -1);
        if(pktOrPort) {
        	// Note: This pkaFile must be a full-qualified path to the PKA:
            File pkaFile = new File(pktOrPortArg);

            // Launch Packet Tracer with a full-qualified PKA file:
            pt = new PacketTracer("localhost", 39000, true);
            pt.launch();

            pt.connect();
            // The canonical path is passed because Packet Tracer opens the file itself.
            pt.fileOpen(pkaFile.getCanonicalPath());

        } else {
        	// Connect to Packet Tracer:
        	pt = new PacketTracer("localhost", port, false);
            pt.connect();
        }       
        try {
            PantherScore  pi  = new PantherScore();
            pi.process(resultFile, pt, task);
        } finally {
            if(pktOrPort) {
                pt.shutDown();
            } else {
            	pt.shutDownSession();
            }
        }
        
        System.out.println("\nOutput in "+resultFile+"\n");
	}
}
