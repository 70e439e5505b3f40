/*
 * A name and text value pair, kept in fillin maps keyed by name; the name is written as the name
 * attribute and the value as element text.
 */
package pse.configuration;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class Fillin extends ConfigurationObject implements Comparable<Fillin>
{

	public Fillin()
	{
	}

	public Fillin(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	public String getElementName()
	{
		return "fillin";
	}

	public boolean hasAttributes()
	{
		return true;
	}

	public boolean hasText()
	{
		return true;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	/**
	 * Orders by name; a null name on either side makes String.compareTo throw
	 * NullPointerException.
	 */
	public int compareTo(Fillin other)
	{
		return name.compareTo(other.getName());
	}

	protected void readText(Node fromThisNode)
	{
		setValue(XmlUtils.getTransitiveText(fromThisNode));
	}

	protected void readAttributes(Node fromThisNode)
	{
		super.readAttributes(fromThisNode);
		// The name must be read here, because Defaults and PageObject key their maps by getName
		// when the read object is added.
		name = XmlUtils.getAttribute(fromThisNode, "name");
	}

	protected void addText(XmlWriter writer)
	{
		writer.addText(value);
	}

	protected void addAttributes(XmlWriter writer)
	{
		super.addAttributes(writer);
		writer.addAttribute("name", name);
	}

	protected String name;
	protected String value;

}
