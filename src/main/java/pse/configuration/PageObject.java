/*
 * Shared base of pages, headers and footers, holding an id, fillins keyed by name, an optional
 * content element and a list of comments. Rendering hands the content the result of combining this
 * object's fillins with any the caller passes in, so an object's own fillins reach the text it
 * renders. XML reading and writing handle fillins, then content, then comments, and instances
 * compare by id.
 */
package pse.configuration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

import pse.util.general.Utilities;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public abstract class PageObject extends ConfigurationObject implements Comparable<PageObject>
{

	public PageObject()
	{
		fillins = new HashMap<String, Fillin>();
		comments = new ArrayList<Comment>();
	}

	/**
	 * Orders by id; a null id on either side throws NullPointerException.
	 */
	public int compareTo(PageObject other)
	{
		return id.compareTo(other.getId());
	}

	public boolean hasAttributes()
	{
		return true;
	}

	public boolean hasChildren()
	{
		return super.hasChildren() || fillins.size() > 0 || comments.size() > 0 || content != null;
	}

	public String getContentAsString(PageCollection collection, Map<String, Fillin>... parentFillins)
	{
		// content must be non-null, or this throws NullPointerException.
		return content.getContentAsString(collection, combine(fillins, parentFillins));
	}

	public Fillin getFillin(String name)
	{
		return fillins.get(name);
	}

	public void addFillin(Fillin fillin)
	{
		// A fillin with an existing name replaces the earlier one.
		fillins.put(fillin.getName(), fillin);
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
		// Returns the live list, so changes to it show up in what addChildren writes.
		return comments;
	}

	public void addComment(Comment comment)
	{
		comments.add(comment);
	}

	public Content getContent()
	{
		return content;
	}

	public void setContent(Content content)
	{
		this.content = content;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	protected void readChildrenFromMyNode(Node fromThisNode)
	{
		super.readChildrenFromMyNode(fromThisNode);

		for (Node child : XmlUtils.getNodeChildren(fromThisNode, "fillin"))
		{
			addFillin((Fillin) readChildFromChildNode(child, new Fillin()));
		}

		setContent((Content) readChildFromChildNode(XmlUtils.getChild(fromThisNode, "content"), new Content()));

		for (Node child : XmlUtils.getNodeChildren(fromThisNode, "comment"))
		{
			addComment((Comment) readChildFromChildNode(child, new Comment()));
		}
	}

	protected void readAttributes(Node fromThisNode)
	{
		super.readAttributes(fromThisNode);
		id = XmlUtils.getAttribute(fromThisNode, "id");
	}

	protected void addChildren(XmlWriter writer)
	{
		super.addChildren(writer);

		// Fillins are written in the order Utilities.sort gives, while comments keep their
		// insertion order.
		for (Iterator iterator = Utilities.sort(fillins.values()).iterator(); iterator.hasNext();)
		{
			Fillin fillin = (Fillin) iterator.next();
			addChild(writer, fillin);
		}

		addChild(writer, content);

		for (Comment comment : comments)
		{
			addChild(writer, comment);
		}
	}

	protected void addAttributes(XmlWriter writer)
	{
		super.addAttributes(writer);
		writer.addAttribute("id", id);
	}

	protected Map<String, Fillin> fillins;
	protected List<Comment> comments;
	protected Content content;
	protected String id;

}
