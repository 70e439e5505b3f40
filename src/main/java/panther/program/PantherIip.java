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
 * Full pipeline: extract the response from Packet Tracer, score it against the task and form, and
 * write the IIP HTML.
 */
public class PantherIip extends AbstractScore {
	/**
	 * The order matters: scoring needs the extracted result, and the IIP is generated from the
	 * scored result rather than the raw one.
	 */
	public void process(File outputXml, PacketTracer pt, PantherForm form, PantherTask task) throws Exception {	
		Session checkActivityResultXml = createDefaultSession(form, task, pt);		
		PantherEngine engine = instantiateEngine();
        Result sessionWorkResults = engine.extractResult(checkActivityResultXml,pt);
        if (sessionWorkResults == null) throw new Exception("The simulator could not evaluate the activity's assessment model, so there is no result");
        Result scoredResults =engine.score(sessionWorkResults, task, form);
        String iipOutput = engine.generateIip(scoredResults, task, form);
       	writeFile(outputXml,iipOutput);	 
	}
	
	
	/* 
	 * ARGS: RESULT-OUT (PKA | PORT) ASSESSMENT_XML TASK_XML TASK_IDENT?
	 * DESCRIPTION:
	 *     This program centers around processing the model (assessment form and assessment task)
	 *     and then delegates to the PSE and the Panther portions of the PSE to score the results
	 *     from the input PKA.  The scored results are turned into an IIP HTML document.
	 *     
	 * ARGS:
	 *     RESULT-OUT - File that will receive the Panther IIP HTML output.
	 *     PKA/PORT - Either the name of an input file, or the port number of a running PT pgm. 
	 *                If a PKA name is passed, this program launches PT, loads that PKA, reads it,
	 *                then closes PT.  If a port number is passed, this program attaches to that
	 *                port and extracts the PKA from that already-running program instance.
	 *     ASSESSMENT_XML - Input file containing panther-assessment XML.  First (only) PantherForm
	 *                element will be used.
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
        if(a.length < 4 || a.length > 5) {
        	System.out.println("Usage: java -cp pse.jar pse.programs.PantherIip RESULT-OUT (PKA | PORT) ASSESSMENT_XML TASK_XML TASK_IDENT?");
            System.out.println("    where:");
            System.out.println("        RESULT-OUT      -- output file for Panther IIP HTML");
            System.out.println("        PKA             -- input PKA file (fully qualified name)");
            System.out.println("        PORT            -- port of active Packet Tracer program");
            System.out.println("        ASSESSMENT_XML  -- input file with Panther Assessment XML (first/only form found will be used)");
            System.out.println("        TASK_XML        -- input file with Panther Task XML");
            System.out.println("        TASK_IDENT      -- (optional) Panther ident of task to use; if omitted, first/only task will be used");
            System.exit(-1);
        }
        
        // Process the arguments:
        File    resultFile = new File(a[0]);
        String  pktOrPortArg  = a[1];
        File    formFile   = new File(a[2]);
        File    taskFile   = new File(a[3]);
        // With 4 arguments taskId is null, which selects the first task in the file.
        String  taskId     = (a.length == 5? a[4]: null);
        
        // Read in the Assessment and Task models:
        PantherForm form = ModelUtils.getFormFromTopLevelXml(formFile);
        PantherTask task = ModelUtils.getTaskFromTopLevelXml(taskFile, taskId);
        // The task must be attached to the form before scoring, since both are passed to the
        // engine together.
        form.addTask(task);
        
        // Figure out whether to load a file or connect to a port:
        PacketTracer  pt    = null;
        int           port;
        try {
        	// Any argument that is not an integer is treated as a PKA path. A PKA file whose name
        	// is all digits would be taken as a port.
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
            // The canonical path is passed because Packet Tracer opens the file itself and may not
            // share this process's working directory.
            pt.fileOpen(pkaFile.getCanonicalPath());

        } else {
        	// Connect to Packet Tracer:
        	pt = new PacketTracer("localhost", port, false);
            pt.connect();
        }
			
        try {
        	PantherIip  pi  = new PantherIip();
            pi.process(resultFile, pt, form, task);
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
