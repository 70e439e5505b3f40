/*
 * Renders a whole page as header text, then the page body, then footer text. Header and footer ids
 * come from the page's own attributes or, failing that, from the collection defaults' header-id
 * and footer-id attributes; with neither, that part is left out. The page's own fillins are
 * combined with the caller's for the header and footer. The body goes through PageObject, which
 * combines them itself.
 */
package pse.configuration;

import java.util.Map;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class Page extends PageObject
{

	public Page()
	{

	}

	public String getElementName()
	{
		return "page";
	}
	
	public boolean hasAttributes()
	{
		return true;
	}
	
	public String getEntireContentAsString(PageCollection collection, Map<String, Fillin>... fillins)
	{
		StringBuilder entireContent = new StringBuilder();
		
		String localHeaderId = headerId;
		
		// Falls back to the defaults only when the page has no header-id, and
		// collection.getDefaults() must then be non-null.
		if(localHeaderId == null)
		{
			ConfigurationAttribute attr = collection.getDefaults().getAttribute("header-id");

			if(attr != null)
			{
				localHeaderId = attr.getValue();
			}
		}
		
		if(localHeaderId != null)
		{
			Header header = collection.getHeader(localHeaderId);

			// An id that names no registered header aborts rendering with an Error rather than
			// skipping the header.
			if (header == null)
			{
				throw new Error("Invalid header reference <" + localHeaderId + ">");
			}
			
			entireContent.append(header.getContentAsString(collection, combine(this.fillins, fillins)));
		}
		
		// Passes only the caller's fillins, because PageObject.getContentAsString combines in this
		// page's fillins itself.
		entireContent.append(super.getContentAsString(collection, fillins));
		
		String localFooterId = footerId;
		
		if(localFooterId == null)
		{
			ConfigurationAttribute attr = collection.getDefaults().getAttribute("footer-id");
			
			if(attr != null)
			{
				localFooterId = attr.getValue();
			}
		}

		if(localFooterId != null)
		{
			Footer footer = collection.getFooter(localFooterId);
			
			if(footer == null)
			{
				throw new Error("Invalid footer reference <" + localFooterId + ">");
			}
			
			entireContent.append(footer.getContentAsString(collection, combine(this.fillins, fillins)));
		}
		
		return entireContent.toString();
	}

	public String getFooterId()
	{
		return footerId;
	}

	public void setFooterId(String footerId)
	{
		this.footerId = footerId;
	}

	public String getHeaderId()
	{
		return headerId;
	}

	public void setHeaderId(String headerId)
	{
		this.headerId = headerId;
	}

	protected void readAttributes(Node fromThisNode)
	{
		super.readAttributes(fromThisNode);
		headerId = XmlUtils.getAttribute(fromThisNode, "header-id");
		footerId = XmlUtils.getAttribute(fromThisNode, "footer-id");
	}

	protected void addAttributes(XmlWriter writer)
	{
		super.addAttributes(writer);
		writer.addOmittableAttribute("footer-id", footerId, "standard");
		writer.addOmittableAttribute("header-id", headerId, "standard");
	}

	protected String footerId;
	protected String headerId;

}
