/*
 * Base for named properties whose raw string value lives either in a value attribute or, when
 * shouldUseCData returns true, in a CDATA section as element text. Every read and write path
 * checks shouldUseCData, so the value is taken from and written to exactly one place. Subclasses
 * switch to CDATA by overriding that method. Comments may follow as child elements, and properties
 * order by name.
 */
package pse.configuration;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public abstract class PropertyObject extends ConfigurationObject implements Comparable<PropertyObject>
{

	public PropertyObject()
	{
		this.comments = new ArrayList<Comment>();
	}

	/**
	 * Defaults to the value-attribute form; overriding it to return true switches both reading and
	 * writing to text.
	 */
	public boolean shouldUseCData()
	{
		return false;
	}
	
	public int compareTo(PropertyObject other)
	{
		return name.compareTo(other.getName());
	}

	public boolean hasAttributes()
	{
		return true;
	}

	public boolean hasChildren()
	{
		return super.hasChildren() || comments.size() > 0;
	}

	public boolean hasText()
	{
		// Text is reported only in CDATA mode, and only when nonEmptyString accepts the raw value.
		return shouldUseCData() && nonEmptyString(rawValue);
	}
	
	public int getCommentsSize()
	{
		return comments.size();
	}

	public Comment getComment(int index)
	{
		return comments.get(index);
	}

	public List<Comment> getComments()
	{
		return comments;
	}

	public void addComment(Comment comment)
	{
		comments.add(comment);
	}

	public String getRawValue()
	{
		return rawValue;
	}
	
	public void setRawValue(String value)
	{
		rawValue = value;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	protected void addAttributes(XmlWriter writer)
	{
		super.addAttributes(writer);
		writer.addAttribute("name", name);

		if(!shouldUseCData())
		{
			writer.addAttribute("value", rawValue);
		}
	}


	protected void readAttributes(Node fromThisNode)
	{
		super.readAttributes(fromThisNode);
		name = XmlUtils.getAttribute(fromThisNode, "name");
		
		if(!shouldUseCData())
		{
			// In CDATA mode the value attribute is ignored and readText supplies the value
			// instead.
			setRawValue(XmlUtils.getAttribute(fromThisNode, "value"));
		}
	}
	
	@Override
	protected void readText(Node fromThisNode)
	{
		if(shouldUseCData())
		{
			setRawValue(XmlUtils.getTransitiveText(fromThisNode));
		}
	}
	
	@Override
	protected void addText(XmlWriter writer)
	{
		if(shouldUseCData())
		{
			writer.addCData(rawValue);
		}
	}
	
	protected void addChildren(XmlWriter writer)
	{
		super.addChildren(writer);
		
		for (Comment comment : comments)
		{
			addChild(writer, comment);
		}
	}

	protected void readChildrenFromMyNode(Node fromThisNode)
	{
		super.readChildrenFromMyNode(fromThisNode);

		for(Node child : XmlUtils.getNodeChildren(fromThisNode, "comment"))
		{
			addComment((Comment) readChildFromChildNode(child, new Comment()));
		}
	}
	
	protected List<Comment> comments;
	protected String rawValue;
	protected String name;


}
