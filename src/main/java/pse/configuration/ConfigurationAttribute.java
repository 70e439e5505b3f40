package pse.configuration;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * ConfigurationAttribute is used to specify an attribute.  Each has a
 * name and a value.
 *
 */
public class ConfigurationAttribute extends ConfigurationObject
		implements Comparable<ConfigurationAttribute> {
	protected String name;     // name of this attribute
	protected String value;    // value of this attribute

	public ConfigurationAttribute () {
		super();
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#getElementName()
	 */
	public String getElementName () {
		return "attribute";
	}

    public int compareTo (ConfigurationAttribute anAttribute) {
        // Ordering is by name only, and a null name throws.
        return name.compareTo (anAttribute.getName ());
    }

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#hasAttributes()
	 */
	public boolean hasAttributes() {
		return true;
	}

	/**
	 * @return	The Attribute name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param	aName						Set the Attribute name
	 */
	public void setName(String aName) {
		name = aName;
	}

	/**
	 * @return	The Attribute value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param	aValue						Set the Attribute value
	 */
	public void setValue(String aValue) {
		value = aValue;
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#addAttributes(pse.util.XmlWriter)
	 */
	protected void addAttributes(XmlWriter xmlWriter) {
		super.addAttributes(xmlWriter);
		xmlWriter.addAttribute ("name", name);
		xmlWriter.addAttribute ("value", value);
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#readAttributes(org.w3c.dom.Node)
	 */
	protected void readAttributes(Node node) {
		super.readAttributes(node);
		name = XmlUtils.getAttribute(node, "name");
		value = XmlUtils.getAttribute(node, "value");
	}

}
