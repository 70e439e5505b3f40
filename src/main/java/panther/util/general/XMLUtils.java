package panther.util.general;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import pse.util.general.ApplicationError;
import pse.util.general.XmlEntityResolver;
import pse.util.general.XmlParsingErrorHandler;

/**
 * This class provides utility methods for dealing with the DOM and SAX APIs.
 */
public class XMLUtils {

	/**
	 * Gets the value of an attribute.
	 * Returns null instead of the empty string.
	 */
	public static String getValue (Attributes atts, String key) {
		return getValue(atts, key, null);
	}

	/**
	 * Gets the value of an attribute.
	 */
	public static String getValue (Attributes atts, String key, String deflt) {
		String val = atts.getValue(key);
		// An attribute that is present but empty counts as missing, so "" never comes back from
		// here.
		return (val == null || val.length() == 0) ? deflt : val;
	}

	/**
	 * Clears the children of a node.
	 */
	public static void clear (Node n) throws Exception {
		NodeList list = n.getChildNodes();
		// The child list is live and shrinks on each removal, so item(0) is always the next child.
		// A forward index loop would skip every other child.
		for (; list.getLength() > 0;) {
			n.removeChild(list.item(0));
		}
	}

	/**
	 * Parses a document.
	 */
	public static void parse (String path, DefaultHandler handler) throws Exception {
		// Passing the file as a URL system id lets the parser open it and resolve relative
		// references against the file's location.
		InputSource inputSource = new InputSource(new File(path).toURL().toString());
		parse(inputSource, handler);
	}

	/**
	 * Parses a document.
	 */
	public static void parse (InputSource inputSource, DefaultHandler handler) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser parser = factory.newSAXParser();
		parser.parse(inputSource, handler);
	}

	/**
	 * Safely parses a String into XML without document or extra
	 * wrapper tags.
	 * @param xml String to parse
	 * @return Node or null if any error occurred
	 */
	public static Node safeParse(String xml){
		Node rtn = null;

		try {
			rtn = myParse(xml);
		} catch (Throwable e) {
			// Only ThreadDeath propagates. Every other Throwable, including parse errors and other
			// Errors, makes this return null.
			if (e instanceof ThreadDeath) throw (ThreadDeath)e;
			ErrorUtils.swallow("XMLUtils.safeParse()", e);
		}

		return rtn;
	}

	/**
	 * Parses a String into XML without document or extra
	 * wrapper tags.
	 * @param xml String to parse
	 * @return Node
	 * @throws pse.util.general.ApplicationError.XMLSyntax
	 */
	public static Node myParse(String xml) {
		Reader reader = null;
		try {
			// Only the root element is returned. The owning Document can still be reached through
			// getOwnerDocument.
			return XMLUtils.parseToNode(xml);
		} catch (Throwable e) {
			// Every failure, malformed input included, becomes ApplicationError.XMLSyntax. The
			// cause is carried only as stack-trace text.
			if (e instanceof ThreadDeath) throw (ThreadDeath)e;
			String trace = ErrorUtils.stackTrace(e);
			throw new ApplicationError.XMLSyntax(trace);
		}
	}

	public static DocumentBuilder createDocumentBuilder() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Each call builds a fresh factory, so settings here do not affect the other parse paths,
		// which use their own factories.
		factory.setValidating(false);
		factory.setIgnoringElementContentWhitespace(true);
		return factory.newDocumentBuilder();
	}

	/**
	 * Parses a file into a DOM document.
	 */
	public static Document parse (String fileName) throws Exception {
		// The stream opened here is closed by the InputStream overload.
		return parse(new FileInputStream(fileName));
	}

	/**
	 * Parses a stream into a DOM document.
	 */
	public static Document parse (InputStream inputStream) throws Exception {
		DocumentBuilder builder = createDocumentBuilder();
		try {
			// The stream is closed in finally whether parsing succeeds or throws. Callers must not
			// reuse it.
			return builder.parse(new InputSource(inputStream));
		}
		finally {
			inputStream.close();
		}
	}

	/**
	 * Parses an input stream into a DOM document.
	 */
	public static Document parse (Reader reader) throws Exception {
		DocumentBuilder builder = createDocumentBuilder();
		InputSource inputSource = new InputSource(reader);
		try {
			// The reader is closed even on failure. The parseToDocument overloads leave closing to
			// the caller.
			return builder.parse(inputSource);
		}
		finally {
			reader.close();
		}
	}

	/**
	 * Parses a string into a DOM document element.
	 */
	public static Node parseToNode (String s) throws Exception {
		return parseToNode(new StringReader(s));
	}

	/**
	 * Parses an input stream into a DOM document element.
	 */
	public static Node parseToNode (Reader reader) throws Exception {
		return parseToDocument(reader).getDocumentElement();
	}

	/**
	 * Parses a string into a DOM document.
	 */
	public static Document parseToDocument (String s) throws Exception {
		return parseToDocument(new StringReader(s));
	}

	/**
	 * Parses an input stream into a DOM document.
	 */
	public static Document parseToDocument (Reader reader) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();
		// The entity resolver is installed on every parse through this path. Other factory
		// settings stay at their defaults.
		builder.setEntityResolver(new XmlEntityResolver());
		InputSource source = new InputSource(reader);
		return builder.parse(source);
	}

	/**
	 * Parses a named string into a DOM document.
	 */
	public static Document parseToDocument (String systemId, String s) throws Exception {
		return parseToDocument(systemId, new StringReader(s));
	}

	/**
	 * Parses a named input stream into a DOM document.
	 */
	public static Document parseToDocument (String systemId, Reader reader) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Validation is set off explicitly here.
		factory.setValidating(false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		builder.setEntityResolver(new XmlEntityResolver());
		InputSource source = new InputSource(reader);
		return builder.parse(source);
	}

	/**
	 * Parses a named input stream into a DOM document.
	 */
	public static Document parseToDocument (String systemId, Reader reader, boolean validate) throws Exception {
		// systemId is given only to the error handler. The InputSource itself carries no system
		// id.
		return parseToDocument(reader, validate, new XmlParsingErrorHandler(systemId), new XmlEntityResolver());
	}

	/**
	 * Parses an input stream into a DOM document.
	 *
	 * @param	  validate  true if validating DocumentBuilder instance should be used
	 * @param	  errorHandler SAX error handler object
	 * @param	  entityResolver SAX entity resolver object
	 */
	public static Document parseToDocument(Reader reader, boolean validate, ErrorHandler errorHandler, EntityResolver entityResolver) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(validate);		//set validation
		DocumentBuilder builder = factory.newDocumentBuilder();
		// A null handler or resolver leaves the parser's own default in place rather than clearing
		// it.
		if (errorHandler != null) {
			builder.setErrorHandler(errorHandler);
		}
		if (entityResolver != null) {
			builder.setEntityResolver(entityResolver);
		}
		InputSource source = new InputSource(reader);
		return builder.parse(source);
	}

	/**
	 * Parses a named string into a DOM document element.
	 */
	public static Node parseToNode (String systemId, String s) throws Exception {
		return parseToNode(systemId, new StringReader(s));
	}

	/**
	 * Parses a named input stream into a DOM document element.
	 */
	public static Node parseToNode (String systemId, Reader reader) throws Exception {
		return parseToDocument(systemId, reader).getDocumentElement();
	}

	/**
	 * Prints a node.
	 */
	public static String print (Node node) {
		return DOMPrinter.nodeString(node);
	}

	/**
	 * Prints a node to a named file.
	 */
	public static void printToFile (Node node, String fileName) throws Exception {
		// FileWriter writes in the platform default encoding.
		FileWriter writer = new FileWriter(fileName);
		print(node, writer);
		writer.close();
	}

	/**
	 * Prints a node.
	 */
	public static void print (Node node, Writer writer) throws Exception {
		DOMPrinter printer = new DOMPrinter(node);
		printer.print(node, writer);
	}

	/**
	 * Prints a list of nodes.
	 */
	public static String print (List nodes) {
		StringBuffer buf = new StringBuffer();
		// Each node is followed by a newline, the last one included. An empty list yields "".
		for (int i = 0; i < nodes.size(); ++i) {
			buf.append(print((Node) nodes.get(i)));
			buf.append("\n");
		}
		return buf.toString();
	}

	/**
	 * Gets the text value of the LANGSTRING sub-element.
	 */
	public static String getIMSText (Node node) {
		// Returns "" when there is no LANGSTRING child, because getDirectText maps a null node to
		// "".
		return getDirectText(node, "LANGSTRING");
	}

	/**
	 * Gets the text values.
	 */
	public static List getIMSText (List nodes) {
		// A null list yields an empty list. Otherwise there is one entry per node, in the same
		// order.
		if (nodes == null) return new ArrayList();
		List list = new ArrayList(nodes.size());
		for (int i = 0; i < nodes.size(); ++i) {
			list.add(getIMSText((Node)nodes.get(i)));
		}
		return list;
	}

	/**
	 * Gets an attribute.
	 * @param	  node the node
	 * @param	  name the name of the attribute
	 * @return	  a Attr with the given name, or null if there is none.
	 */
	public static Attr getAttr (Node node, String name) {
		if (node == null) {
			return null;
		}
		// Non-element nodes have no attribute map, so they yield null here.
		NamedNodeMap attrs = node.getAttributes();
		if (attrs == null) return null;
		return (Attr)attrs.getNamedItem(name);
	}

	/**
	 * Gets the value of an attribute.
	 */
	public static String getAttributeValue(Node node, String attrName) {
		String attrValue = null;
		// The node must be non-null. getAttribute adds that check.
		NamedNodeMap map = node.getAttributes();
		if (map != null) {
			Node attrNode = map.getNamedItem(attrName);
			// A present but empty attribute yields "", unlike getValue(Attributes), which maps it
			// to the default.
			if (attrNode != null) attrValue = attrNode.getNodeValue();
		}
		return attrValue;
	}

	/**
	 * Gets the value of an attribute.
	 */
	public static String getAttribute (Node n, String name) {
		if (n == null) return null;
		return getAttributeValue(n, name);
	}

	/**
	 * Gets the value of an attribute.
	 */
	public static String getAttribute (Node n, String name, String def) {
		// Only a missing attribute or null node yields def. An empty value comes back as "".
		String result = getAttribute(n, name);
		if (result != null) return result;
		return def;
	}

	/**
	 * Gets the boolean value of an attribute.
	 */
	public static boolean getBooleanAttribute (Node n, String name, boolean def) {
		String s = getAttribute(n, name);
		if (s == null || s.trim().length() == 0) return def;
		// Tokens are compared case-insensitively but untrimmed. " yes" is not blank, matches no
		// token and falls through to def.
		if (s.equalsIgnoreCase("t") ||
			s.equalsIgnoreCase("true") ||
			s.equalsIgnoreCase("y") ||
			s.equalsIgnoreCase("yes")) return true;
		if (s.equalsIgnoreCase("f") ||
			s.equalsIgnoreCase("false") ||
			s.equalsIgnoreCase("n") ||
			s.equalsIgnoreCase("no")) return false;
		return def;
	}

	/**
	 * Gets the double value of an attribute.
	 */
	public static double getDoubleAttribute (Node n, String name, double def) {
		String s = getAttribute(n, name);
		if (s == null || s.trim().length() == 0) {
			return def;
		}
		else {
			double d;
			try {
				// parseDouble ignores surrounding whitespace and accepts forms like "1e3" (1000.0)
				// and "NaN". Unparseable text yields def.
				d = Double.parseDouble(s);
			}
			catch (Throwable t) {
				d = def;
			}
			return d;
		}
	}

	/**
	 * Gets the integer value of an attribute.
	 */
	public static int getIntAttribute (Node n, String name, int def) {
		String s = getAttribute(n, name);
		if (s == null || s.trim().length() == 0) {
			return def;
		}
		else {
			int i;
			try {
				// parseInt does not trim. " 5" and out-of-range "3000000000" both yield def.
				i = Integer.parseInt(s);
			}
			catch (Throwable t) {
				i = def;
			}
			return i;
		}
	}

	/**
	 * Sets the value of an attribute.
	 */
	public static void setAttribute (Node n, String name, String val) {
		if (n == null) return;
		Attr attr = getAttr(n, name);
		// Only an existing attribute is updated. A missing one is not created, and the call does
		// nothing.
		if (attr != null) attr.setValue(val);
	}

	/**
	 * Gets the named elements that are children of a node.
	 */
	public static List getNamedChildren (Node node, String name) {
		List result = new ArrayList();
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// The match is on node name for any node type and is case-sensitive. Only direct
			// children are searched.
			if (child.getNodeName().equals(name))
				result.add(child);
		}
		return result;
	}

	/**
	 * Gets the named element that is a child of a node.
	 */
	public static Node getNamedChild (Node node, String name) {
		// The node must be non-null. The first match in document order wins.
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeName().equals(name))
				return child;
		}
		return null;
	}

	/**
	 * Gets the named child of a node.
	 * Returns null if there is no child.
	 */
	public static Node getChild(Node n, String name){
		if (n == null) return null;
		return getNamedChild(n, name);
	}

	/**
	 * Gets the named first-level child of a node.
	 * Returns null if there is no child.
	 */
	public static Node getChildNamed(Node node, String s) {
		if (node == null) return null;
		// This gives the same node as getChild but builds the full match list first.
		List siblings = getNamedChildren(node, s);
		if (siblings == null || siblings.isEmpty()) return null;
		return (Node)siblings.get(0);
	}

	/**
	 * Gets a CDATA element as a string.
	 */
	public static String getCData(Node n){
		if (n == null) return null;
		StringBuffer sb = new StringBuffer();
		NodeList list = n.getChildNodes();
		for (int i = 0;i < list.getLength();i++){
			Node node = list.item(i);
			// Comment nodes also implement CharacterData, so comment text is appended along with
			// text and CDATA.
			if (node instanceof CharacterData){
				sb.append(((CharacterData)node).getData());
					}
				}
		return sb.toString();
	}

	/**
	 * Gets the character data child elements of a node and return
	 * as a string.
	 */
	public static String getDirectText (Node node) {
		if (node == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		NodeList nl = node.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			// Only text and CDATA children count, untrimmed. Comments and child elements are
			// skipped.
			if (nl.item(i).getNodeType() == CharacterData.TEXT_NODE
				|| nl.item(i).getNodeType() == CharacterData.CDATA_SECTION_NODE) {
				sb.append(((CharacterData) nl.item(i)).getData());
			}
		}
		return sb.toString();
	}

	/**
	 * Gets the character data child elements of a node and return
	 * as a string.
	 */
	public static String getDirectText (Node node, String childName) {
		// A missing child yields "".
		return getDirectText(getChild(node, childName));
	}

	/**
	 * Gets the character data child elements (including all children's
	 * character elements) of a node and return as a string.
	 */
	public static String getTransitiveText (Node node) {
		if (node == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		NodeList nl = node.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			if (nl.item(i).getNodeType() == CharacterData.TEXT_NODE
				|| nl.item(i).getNodeType() == CharacterData.CDATA_SECTION_NODE) {
				sb.append(((CharacterData) nl.item(i)).getData());
			} else {
				// Recurses into every non-text child. Comments and processing instructions
				// contribute nothing because they have no children.
				sb.append(getTransitiveText(nl.item(i)));
			}
		}
		return sb.toString();
	}

	/**
	 * Gets the character data child elements of a node and return
	 * as a string.
	 */
	public static String getTransitiveText (Node node, String childName) {
		return getTransitiveText(getChild(node, childName));
	}

	/**
	 * Gets the text values of the direct text of nodes.
	 */
	public static List getDirectText (List nodes) {
		if (nodes == null) return new ArrayList();
		List list = new ArrayList(nodes.size());
		for (int i = 0; i < nodes.size(); ++i) {
			list.add(getDirectText((Node)nodes.get(i)));
		}
		return list;
	}

	/**
	 * Gets the children matching a name of a node. An empty list
	 * is returned if node is null.
	 */
	public static List getChildren (Node node, String name) {
		if (node == null) {
			return new ArrayList();
		}
		return getNamedChildren(node, name);
	}

	/**
	 * Gets all children of a node.
	 */
	public static List getChildren (Node node) {
		if (node == null) {
			return new ArrayList();
		} else {
			NodeList nl = node.getChildNodes();
			// This is a snapshot of the live NodeList. Changing the DOM afterwards does not change
			// the list's membership.
			List children = new ArrayList(nl.getLength());
			for (int i = 0; i < nl.getLength(); i++) {
				children.add(nl.item(i));
			}
			return children;
		}
	}

	/**
	 * Gets the value of an attribute of all named element children of a node.
	 */
	public static List getChildrensAttributes(Node node, String elemName, String attrName) {
		List children = getChildren(node, elemName);
		List list = new ArrayList(children.size());
		for (int i = 0; i < children.size(); ++i) {
			Object child = children.get(i);
			// An entry is null where a child lacks the attribute, so the size always equals the
			// number of named children.
			list.add(getAttribute((Node)child, attrName));
		}
		return list;
	}

	/**
	 * Gets the child of a node with an attribute with a name and value.
	 */
	public static Node getChild (Node node, String childName, String attrName,
			String attrValue) {

		List children = getChildren(node, childName);
		for (int i = 0; i < children.size(); ++i) {
			Object child = children.get(i);
			String value = getAttribute((Node)child, attrName);
			// The element name match is case-sensitive but the attribute value match is not.
			// attrValue must be non-null once a child has the attribute.
			if (value != null && attrValue.equalsIgnoreCase(value)) {
				return (Node)child;
			}
		}
		return null;
	}

	/**
	 * Gets the element children of a node.
	 */
	public static List getElementChildren (Node node) {
		if (node == null) {
			return new ArrayList();
		} else {
			NodeList nl = node.getChildNodes();
			List children = new ArrayList(nl.getLength());
			for (int i = 0; i < nl.getLength(); i++) {
				if (nl.item(i).getNodeType() == Node.ELEMENT_NODE)
					children.add(nl.item(i));
			}
			return children;
		}
	}

	/**
	 * Replaces the child of a node.
	 */
	public static void replaceChild (Node parent, Node oldChild, Node newChild) {
		// Argument order is (old, new), the reverse of Node.replaceChild(new, old).
		parent.replaceChild(newChild, oldChild);
	}

	/**
	 * Makes a cdata element.
	 */
	public static String cdata (char ch) {
		return "<![CDATA[" + escapeCData(ch) + "]]>";
	}

	/**
	 * Makes a cdata element.
	 */
	public static String cdata (String s) {
		return "<![CDATA[" + escapeCData(s) + "]]>";
	}

	/**
	 * Makes a cdata element.
	 */
	public static String cdata (String s, String indent) {
		// The content sits on its own lines: a newline after the opening marker, and a newline
		// plus indent before the closing one.
		return indent + "<![CDATA[\n" + escapeCData(s) + "\n" + indent + "]]>";
	}

	/**
	 * Converts a char to an escapable representation.
	 */
	public static String escape (char ch) {
		// Control characters are handled first. A double quote becomes backslash-quote rather than
		// an entity. The apostrophe is unchanged. For example, a<b becomes a&lt;b.
		if (ch < 32) return escapeLowCharacter(ch);
		if (ch == '&') return "&amp;";
		if (ch == '>') return "&gt;";
		if (ch == '<') return "&lt;";
		if (ch == '\"') return "\\\"";
		return String.valueOf(ch);
	}

	/**
	 * Converts a string to an escapable representation.
	 */
	public static String escape (String s) {
		StringBuffer ret = new StringBuffer();
		for (int i = 0; i < s.length(); ++i) {
			char ch = s.charAt(i);
			ret.append(escape(ch));
		}
		return ret.toString();
	}

	/**
	 * Converts a char to an escapable representation.
	 */
	public static String escapeCData (char ch) {
		// Inside CDATA only control characters change. & and < pass through as is.
		if (ch < 32) return escapeLowCharacter(ch);
		return String.valueOf(ch);
	}

	/**
	 * Converts a string to an escapable representation.
	 */
	public static String escapeCData (String s) {
		StringBuffer ret = new StringBuffer();
		for (int i = 0; i < s.length(); ++i) {
			char ch = s.charAt(i);
			ret.append(escapeCData(ch));
		}
		return ret.toString();
	}

	/**
	 * Converts the low characters.
	 */
	public static String escapeLowCharacters (String s) {
		// Only characters below 32 are mapped. All others are copied unchanged.
		StringBuffer ret = new StringBuffer();
		for (int i = 0; i < s.length(); ++i) {
			char ch = s.charAt(i);
			ret.append(escapeLowCharacter(ch));
		}
		return ret.toString();
	}

	/**
	 * Writes a doc to a file.
	 */
	public static void writeXmlFile(Document doc, String filename){

		try {
			// Prepare the DOM document for writing
			Source source = new DOMSource(doc);

			// Prepare the output file
			File file = new File(filename);
			Result result = new StreamResult(file);

			// Write the DOM document to the file
			Transformer xformer = TransformerFactory.newInstance().newTransformer();
			// The output is indented XML. An existing file is overwritten.
			xformer.setOutputProperty(OutputKeys.INDENT, "yes");
			xformer.setOutputProperty(OutputKeys.METHOD, "xml");
			xformer.transform(source, result);
		} catch (TransformerConfigurationException e) {
			// Transformer failures are rethrown unchecked, so callers see no checked exception.
			throw new RuntimeException(e);
		} catch (TransformerException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Converts the low characters.
	 */
	public static String escapeLowCharacter (char ch) {
		// Newline and tab pass through unchanged and carriage return is dropped. For example,
		// "a\r\nb" becomes "a\nb".
		if (ch == 0x0A) return "\n";
		if (ch == 0x09) return "\t";
		if (ch == 0x0) return "^0";
		// The other control characters become two-character caret forms, e.g. 0x1 becomes "^A".
		// Characters 32 and above come back unchanged.
		if (ch == 0x1) return "^A";
		if (ch == 0x2) return "^B";
		if (ch == 0x3) return "^C";
		if (ch == 0x4) return "^D";
		if (ch == 0x5) return "^E";
		if (ch == 0x6) return "^F";
		if (ch == 0x7) return "^G";
		if (ch == 0x8) return "^H";
		if (ch == 0x9) return "^I";
		if (ch == 0xA) return "^J";
		if (ch == 0xB) return "^K";
		if (ch == 0xC) return "^L";
		if (ch == 0xD) return "";
		if (ch == 0xE) return "^N";
		if (ch == 0xF) return "^O";
		if (ch == 0x10) return "^P";
		if (ch == 0x11) return "^Q";
		if (ch == 0x12) return "^R";
		if (ch == 0x13) return "^S";
		if (ch == 0x14) return "^T";
		if (ch == 0x15) return "^U";
		if (ch == 0x16) return "^V";
		if (ch == 0x17) return "^W";
		if (ch == 0x18) return "^X";
		if (ch == 0x19) return "^Y";
		if (ch == 0x1A) return "^Z";
		if (ch == 0x1B) return "^1";
		if (ch == 0x1C) return "^2";
		if (ch == 0x1D) return "^3";
		if (ch == 0x1E) return "^4";
		if (ch == 0x1F) return "^5";
		return String.valueOf(ch);
	}

}
