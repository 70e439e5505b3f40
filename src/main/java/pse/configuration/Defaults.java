/*
 * Holds collection-wide default attributes and fillins, each kept in a map keyed by its name. It
 * is read from and written back to a defaults element. Page consults its header-id and footer-id
 * attributes when a page names no header or footer of its own. PageCollection's string-based
 * header and page getters pass its fillin map as the first fillin layer.
 */
package pse.configuration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

import pse.util.general.Utilities;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class Defaults extends ConfigurationObject
{

	public Defaults()
	{
		// Both maps start empty so that hasChildren and the read and write loops never see null.
		this.attributes = new HashMap<String, ConfigurationAttribute>();
		this.fillins = new HashMap<String, Fillin>();

	}

	public String getElementName()
	{
		return "defaults";
	}

	public boolean hasChildren()
	{
		return super.hasChildren() || attributes.size() > 0 || fillins.size() > 0;
	}

	public ConfigurationAttribute getAttribute(String name)
	{
		return attributes.get(name);
	}

	public void addAttribute(ConfigurationAttribute attribute)
	{
		// A second attribute with the same name replaces the first.
		attributes.put(attribute.getName(), attribute);
	}

	public Fillin getFillin(String name)
	{
		return fillins.get(name);
	}

	public Set<String> getFillinKeys()
	{
		return fillins.keySet();
	}

	public Map<String, Fillin> getFillins()
	{
		// Returns the live map, so callers that change it change these defaults.
		return fillins;
	}

	public void addFillin(Fillin fillin)
	{
		fillins.put(fillin.getName(), fillin);
	}

	protected void readChildrenFromMyNode(Node fromThisNode)
	{
		super.readChildrenFromMyNode(fromThisNode);

		for (Node child : XmlUtils.getNodeChildren(fromThisNode, "attribute"))
		{
			addAttribute((ConfigurationAttribute) readChildFromChildNode(child, new ConfigurationAttribute()));
		}

		for (Node child : XmlUtils.getNodeChildren(fromThisNode, "fillin"))
		{
			addFillin((Fillin) readChildFromChildNode(child, new Fillin()));
		}
	}

	protected void addChildren(XmlWriter writer)
	{
		super.addChildren(writer);

		// Attributes and then fillins are written in the order Utilities.sort gives, not in
		// HashMap order.
		for (Iterator iterator = Utilities.sort(attributes.values()).iterator(); iterator.hasNext();)
		{
			ConfigurationAttribute attribute = (ConfigurationAttribute) iterator.next();
			addChild(writer, attribute);
		}

		for (Iterator iterator = Utilities.sort(fillins.values()).iterator(); iterator.hasNext();)
		{
			Fillin fillin = (Fillin) iterator.next();
			addChild(writer, fillin);
		}
	}

	protected Map<String, ConfigurationAttribute> attributes;
	protected Map<String, Fillin> fillins;

}
