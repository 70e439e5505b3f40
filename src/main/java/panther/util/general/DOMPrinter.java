/*
 * Serializes a DOM node to XML text through an identity Transformer set to leave out the XML
 * declaration; nodeString uses it to return the text as a String.
 */
package panther.util.general;

import java.io.StringWriter;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Prints a DOM node as XML text (no XML declaration).
 */
public class DOMPrinter {

	protected Transformer transformer;

	public DOMPrinter(Node node) throws Exception {
		// A Transformer made with no stylesheet copies its source to its result unchanged.
		transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
	}

	public void print(Node node, Writer writer) throws Exception {
		transformer.transform(new DOMSource(node), new StreamResult(writer));
		// Flushes so that text buffered by the writer reaches its target before the call returns.
		writer.flush();
	}

	/**
	 * Prints a node to a string.
	 */
	public static String nodeString(Node node) {
		StringWriter writer = new StringWriter();
		try {
			new DOMPrinter(node).print(node, writer);
		} catch (Exception e) {
			// Every failure becomes an unchecked Error naming the node, so callers of nodeString
			// need no throws clause.
			throw new Error("Unable to print " + node, e);
		}
		return writer.toString();
	}
}
