package pse.util.general;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * <p>This class is an XML Error Handle that emits messages to the
 * standard output stream.</p>
 * 
 */
public class XmlParsingErrorHandler implements ErrorHandler {
	/**
	 * A textual name or description of the source of this data.
	 * 
	 * @see #XmlParsingErrorHandler(String)
	 */
	protected String sourceName;
	
	/**
	 * Whether a source description has been printed, or in other words,
	 * whether data parsing has started yet.
	 * <p>This is used to avoid setting up the parsing sections twice.</p>
	 */
	protected boolean havePrintedSource = false;
	
	/**
	 * Create a basic handler for handling error messages.
	 * 
	 * @param srcName A textual namem or description for the source of data.
	 */
	public XmlParsingErrorHandler(String srcName) {
		// sourceName appears only in the header line printed before the first message.
		sourceName = srcName;
	}
	
	/**
	 * Print an error and continue.
	 * 
	 * @param e
	 */
	public void error(SAXParseException e) throws SAXException {
		// The header is printed once per handler instance, so each source needs its own handler to
		// get its own header.
		if ( ! havePrintedSource ) {
			System.out.println("Warnings/Errors while parsing " + sourceName + ":");
			havePrintedSource = true;
		}
		System.out.println("\tError: Sys=" + e.getSystemId() + " Pub=" + e.getPublicId() + " Line=" + e.getLineNumber() + ": " + e.getMessage());
	}

	/**
	 * Print a fatal error and continue.
	 * 
	 * @param e
	 */
	public void fatalError(SAXParseException e) throws SAXException {
		// Nothing is thrown here, so the parser alone decides whether to go on after a fatal
		// error.
		if ( ! havePrintedSource ) {
			System.out.println("Warnings/Errors while parsing " + sourceName + ":");
			havePrintedSource = true;
		}
		System.out.println("\tFatal Error: Sys=" + e.getSystemId() + " Pub=" + e.getPublicId() + " Line=" + e.getLineNumber() + ": " + e.getMessage());
	}

	/**
	 * Print a warning and continue.
	 * 
	 * @param e
	 */
	public void warning(SAXParseException e) throws SAXException {
		if ( ! havePrintedSource ) {
			System.out.println("Warnings/Errors while parsing " + sourceName + ":");
			havePrintedSource = true;
		}
		System.out.println("\tWarning: Sys=" + e.getSystemId() + " Pub=" + e.getPublicId() + " Line=" + e.getLineNumber() + ": " + e.getMessage());
	}
}
