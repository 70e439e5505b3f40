package pse.util.general;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import panther.util.general.XMLUtils;
import panther.util.general.XMLUtils2;

/**
 * The XML utilities of pse: those of {@link XMLUtils}, joined with the ones that only
 * {@link XMLUtils2} has. A null node reads as a node without children.
 */
public class XmlUtils extends XMLUtils {

	public static String getChildText(Node node, String name) {
		return XMLUtils2.getText(getChild(node, name));
	}

	public static List<Node> getNodeChildren(Node node, String name) {
		// A null node gives a new empty list, and XMLUtils2 is not called.
		if (node == null) return new ArrayList<Node>();
		return XMLUtils2.getNodeChildren(node, name);
	}

	public static List<Element> getElementChildren(Node node) {
		// Same null rule as getNodeChildren.
		if (node == null) return new ArrayList<Element>();
		return XMLUtils2.getElementChildren(node);
	}

	/**
	 * Only the two children methods above check for a null node. This method and the others pass
	 * the node to XMLUtils2 as given.
	 */
	public static long getLongAttribute(Node n, String name, long deflt) {
		return XMLUtils2.getLongAttribute(n, name, deflt);
	}

	public static String getOptionalAttribute(Node node, String name, String def) {
		return XMLUtils2.getOptionalAttribute(node, name, def);
	}

	public static boolean getOptionalYesNoAttribute(Node n, String name, boolean def) {
		return XMLUtils2.getOptionalYesNoAttribute(n, name, def);
	}

	public static String getText(Node node) {
		return XMLUtils2.getText(node);
	}
}
