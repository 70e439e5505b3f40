package panther.util.general;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class manages some core XML dom utility functions.
 *
 */
public class XMLUtils2 {

	public static String getAttribute(Node node, String name){
		if (node == null) return null;
		NamedNodeMap attrs = node.getAttributes();
		if (attrs == null) return null;
		// Returns null for a null node, a node without attributes or a missing attribute. An empty
		// attribute yields "".
		Node a = attrs.getNamedItem(name);
		return (a == null ? null : a.getNodeValue());
	}

	public static boolean getBooleanAttribute(Node node, String name, boolean deflt){
		String s = getAttribute(node, name);
		if (s == null || s.trim().length() == 0) return deflt;
		// The token set matches XMLUtils, compared case-insensitively but untrimmed. Unknown
		// values yield deflt.
		if (s.equalsIgnoreCase("t") || s.equalsIgnoreCase("true") ||
				s.equalsIgnoreCase("y") || s.equalsIgnoreCase("yes")) return true;
		if (s.equalsIgnoreCase("f") || s.equalsIgnoreCase("false") ||
				s.equalsIgnoreCase("n") || s.equalsIgnoreCase("no")) return false;
		return deflt;
	}

	public static Node getChild(Node n, String name){
		// Unlike XMLUtils.getChild, n must be non-null. Any node type can match by name.
		NodeList list = n.getChildNodes();
		for (int i = 0; i < list.getLength(); i++){
			Node node = list.item(i);
			if (node.getNodeName().equals(name)) return node;
		}
		return null;
	}

	/**
	 * Gets the text of a named child element of a node, or the empty
	 * string if there is no such element.
	 *
	 * @param	  node parent node
	 * @param	  name name of the child
	 * @return	  the element's text or the empty string
	 */
	public static String getChildText(Node node, String name) {
		return getChildText(node, name, "");
	}

	/**
	 * Gets the text of a named child element of a node, or a default
	 * if there is no such element.
	 *
	 * @param	  node parent node
	 * @param	  name name of the child
	 * @param	  def if no child, this value is returned
	 * @return	  the element's text or the given default value
	 */
	public static String getChildText(Node node, String name, String def) {
		// def applies only when there is no child. An existing child without text yields "".
		return getText(getChild(node, name), def);
	}

	/**
	 * Gets the named element that is a child of an element.
	 *
	 * @param	  node parent node
	 * @param	  name name of the child
	 * @return	  the element with the given name, or null if there is none.
	 */
	public static Element getElementChild(Node node, String name) {
		// The first node with this name must be an Element, otherwise the cast throws
		// ClassCastException.
		return (Element) getChild(node, name);
	}

	/**
	 * Gets the element children of an element.
	 *
	 * @param	  node parent node
	 * @return	  the element children
	 */
	public static List<Element> getElementChildren(Node node) {
		List<Element> result = new ArrayList<Element>();
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i) instanceof Element)
				result.add((Element)children.item(i));
		}
		return result;
	}

	/**
	 * Gets the element children of a node that have a given name
	 * in document order.
	 *
	 * @param	  node parent node
	 * @param	  name name of the children to get
	 * @return	  the element children
	 */
	public static List<Element> getElementChildren(Node node, String name) {
		List<Element> result = new ArrayList<Element>();
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i) instanceof Element) {
				Element child = (Element) children.item(i);
				// Only elements are considered, so text or comment nodes never match, unlike
				// getNodeChildren(node, name).
				if (child.getNodeName().equals(name))
					result.add(child);
			}
		}
		return result;
	}

	/**
	 * Gets the value of an integer attribute of an element.
	 *
	 * @param	  n the node
	 * @param	  name the name of the attribute
	 * @param	  deflt the default value
	 * @return	  the integer value from the attribute, or default
	 */
	public static int getIntAttribute(Node n, String name, int deflt) {
		String s = getAttribute(n, name);
		if (s == null || s.trim().length() == 0)
			return deflt;
		else {
			int i;
			try {
				// The value is not trimmed. " 7" or an out-of-range value yields deflt.
				i = Integer.parseInt(s);
			}
			catch (Throwable t) {
				i = deflt;
			}
			return i;
		}
	}

	/**
	 * Gets the value of an long attribute of an element.
	 */
	public static long getLongAttribute(Node n, String name, long deflt) {
		String s = getAttribute(n, name);
		if (s == null || s.trim().length() == 0)
			return deflt;
		else {
			long l;
			try {
				// The same rules apply as for the int version: untrimmed, and overflow falls back
				// to deflt.
				l = Long.parseLong(s);
			}
			catch (Throwable t) {
				l = deflt;
			}
			return l;
		}
	}

	/** Returns a java.lang.Boolean for true, false, or null.
	 */
	public static Boolean getNullBooleanAttribute(Node n, String name) {
		// Three-valued. A blank or unrecognised value yields null rather than a default.
		String s = getAttribute(n, name);
		if (s == null || s.trim().length() == 0) {
			return null;
		} else if (s.equalsIgnoreCase("t") ||
				s.equalsIgnoreCase("true") ||
				s.equalsIgnoreCase("y") ||
				s.equalsIgnoreCase("yes")) {
			return Boolean.TRUE;
		} else if (s.equalsIgnoreCase("f") ||
				s.equalsIgnoreCase("false") ||
				s.equalsIgnoreCase("n") ||
				s.equalsIgnoreCase("no")) {
			return Boolean.FALSE;
		} else {
			return null;
		}
	}

	/**
	 * Gets all of the children nodes of a node.
	 */
	public static List<Node> getNodeChildren(Node node) {
		// Snapshot copy of the live child list, covering all node types.
		List<Node> result = new ArrayList<Node>();
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			result.add(children.item(i));
		}
		return result;
	}

	/**
	 * Gets the named child elements of a node in document order.
	 */
	public static List<Node> getNodeChildren(Node node, String name) {
		List<Node> result = new ArrayList<Node>();
		NodeList children = node.getChildNodes();
		// Matches any node type by name, in document order.
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeName().equals(name)) {
				result.add(child);
			}
		}
		return result;
	}

	/**
	 * Returns the name of the node, or null if the node is null.
	 */
	public static String getNodeName(Node node) {
		if (node == null)
			return null;
		else
			return node.getNodeName();
	}

	/**
	 * Gets the value of an attribute, or a default if it is missing or blank.
	 */
	public static String getOptionalAttribute(Node node, String name, String def) {
		String result = getAttribute(node, name);
		// A whitespace-only value yields def. A non-blank value is returned untrimmed.
		if (result != null && result.trim().length() != 0)
			return result;
		else
			return def;
	}


	/**
	 * Gets the text of a named child element of a node, or the empty
	 * string if there is no such element or it has no text.
	 *
	 * @param	  node parent node
	 * @param	  name name of the child
	 * @return	  the element's text, or the empty string
	 */
	public static String getOptionalChildText(Node node, String name) {
		// Yields "" when the child is missing, never null.
		return getText(getChild(node, name));
	}

	/**
	 * Gets the text of a named child element of a node as a long, or the
	 * given default value
	 * if there is no such element or its text is not a number.
	 *
	 * @param	  node parent node
	 * @param	  name name of the child
	 * @param	  def value if no such node
	 * @return	  the parsed value, or the default
	 */
	public static long getOptionalChildTextAsLong(Node node, String name, long def) {
		String text = getOptionalChildText(node, name);
		if (text == null || text.trim().length() == 0)
			return def;
		else {
			long result;
			try {
				// The text is not trimmed. For example, the child text " 42 " fails to parse and
				// yields def.
				result = Long.parseLong(text);
			}
			catch (Throwable t) {
				result = def;
			}
			return result;
		}
	}

	/**
	 * Gets the value of a yes/no attribute of an element.
	 *
	 * @param	  n the node
	 * @param	  name the name of the attribute
	 * @param	  def if the attribute has no value, then return this default.
	 * @return	  the value of the attribute, or default
	 */
	public static boolean getOptionalYesNoAttribute(Node n, String name, boolean def) {
		String s = getAttribute(n, name);
		// Only "yes", in any case, is true. "true" or "y" yields false, unlike
		// getBooleanAttribute.
		if (s == null || s.trim().length() == 0)
			return def;
		else
			return s.equalsIgnoreCase("yes");
	}

	/**
	 * Gets the character data child elements of a node and return
	 * as a string.
	 *
	 * @param	  node xml node
	 * @return	  text value of the node.
	 */
	public static String getText(Node node) {
		return getText(node, "");
	}

	/**
	 * Gets the character data child elements of a node and return
	 * as a string.
	 *
	 * @param	  node xml node
	 * @param	  deflt returned if the node is null
	 * @return	  text value of the node.
	 */
	public static String getText(Node node, String deflt) {
		if (node == null)
			return deflt;
		StringBuilder sb = new StringBuilder();
		NodeList nl = node.getChildNodes();
		// Direct text and CDATA children only, untrimmed, in document order.
		for (int i = 0; i < nl.getLength(); i++) {
			if (nl.item(i).getNodeType() == CharacterData.TEXT_NODE
					|| nl.item(i).getNodeType() == CharacterData.CDATA_SECTION_NODE) {
				sb.append(((CharacterData) nl.item(i)).getData());
			}
		}
		return sb.toString();
	}

	/**
	 * Gets the character data child elements (including all children's
	 * character elements) of a node and return as a string.
	 *
	 * @param	  node xml node
	 * @return	  text value of the node.
	 */
	public static String getTransitiveText(Node node) {
		if (node == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		NodeList nl = node.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			if (nl.item(i).getNodeType() == CharacterData.TEXT_NODE
					|| nl.item(i).getNodeType() == CharacterData.CDATA_SECTION_NODE) {
				sb.append(((CharacterData) nl.item(i)).getData());
			} else {
				// The recursion depth follows the tree depth below node.
				sb.append(getTransitiveText(nl.item(i)));
			}
		}
		return sb.toString();
	}

}
