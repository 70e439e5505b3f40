package panther.program;

import java.io.File;

import pse.pt.PacketTracer;
import pse.result.Result;
import pse.result.Session;

/**
 * Extraction only: writes the unscored response, so no task or form is needed.
 */
public class PantherResponse extends AbstractScore {
	public void process(File outputXml, PacketTracer pt) throws Exception {	
		Session checkActivityResultXml = createSimpleDefaultSession(pt);
        Result sessionWorkResults = instantiateEngine().extractResult(checkActivityResultXml,pt);
        if (sessionWorkResults == null) throw new Exception("The simulator could not evaluate the activity's assessment model, so there is no result");
        writeResult(outputXml,sessionWorkResults);
	}
	
	
	/* 
	 * ARGS: RESPONSE-OUT (PKA | PORT)
	 * DESCRIPTION:
	 *     This program extracts the unscored Panther response from the input PKA and
	 *     writes it as XML.
	 *     
	 * ARGS:
	 *     RESPONSE-OUT - File that will receive the Panther response, in XML.
	 *     PKA/PORT - Either the name of an input file, or the port number of a running PT pgm. 
	 *                If a PKA name is passed, this program launches PT, loads that PKA, reads it,
	 *                then closes PT.  If a port number is passed, this program attaches to that
	 *                port and extracts the PKA from that already-running program instance.
	 */
    public static void main(String[] a) throws Exception {
        // Step 0: Process command line and open PKA
    	// Parameter defaults and usage:
        if(a.length != 2) {
        	System.out.println("Usage: java -cp pse.jar panther.program.PantherResponse RESPONSE-OUT (PKA | PORT)");
            System.out.println("    where:");
            System.out.println("        RESPONSE-OUT    -- output file for Panther Response XML");
            System.out.println("        PKA             -- input PKA file (fully qualified name)");
            System.out.println("        PORT            -- port of active Packet Tracer program");
            System.exit(-1);
        }
        
        // Process the arguments:
        File    resultFile = new File(a[0]);
  
        // Figure out whether to load a file or connect to a port:
        PacketTracer  pt    = null;
        int           port;
        try {
        	// Any argument that is not an integer, including a mistyped port, is taken as a PKA
        	// path.
        	port = Integer.parseInt(a[1]);
        } catch(Throwable fallthru) {
        	port = -1;
        }
        // A port of -1 means the argument is taken as a PKA file
        boolean       pktOrPort = (port == -1);
        if(pktOrPort) {
        	// Note: This pkaFile must be a full-qualified path to the PKA:
            File pkaFile = new File(a[1]);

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
            PantherResponse  pi  = new PantherResponse();
            pi.process(resultFile, pt);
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
