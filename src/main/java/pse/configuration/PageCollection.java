/*
 * Owns the pages, headers and footers of one template set, each kept in a map keyed by its id,
 * plus optional defaults and a namespace attribute. Callers fetch rendered text by id. The
 * string-varargs getters turn name-value pairs into a fillin map via toFillinMap and, for headers
 * and pages, put the defaults' fillins ahead of it, then delegate to the matching PageObject. XML
 * reading and writing use optional pages, headers and footers wrapper elements, in that order.
 */
package pse.configuration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Node;

import pse.util.general.Utilities;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class PageCollection extends ConfigurationObject
{

	public PageCollection()
	{
		this.pages = new HashMap<String, Page>();
		this.headers = new HashMap<String, Header>();
		this.footers = new HashMap<String, Footer>();
	}

	/**
	 * Keeps only String values and wraps each key in ${ } unless it already starts with ${. For
	 * example, key title with value Home becomes the fillin ${title} = Home, and a non-string
	 * value is dropped.
	 */
	public Map<String, Fillin> convertStringMap(Map<String, Object> map)
	{
		Map<String, Fillin> newMap = new HashMap<String, Fillin>();
		
		for(String key : map.keySet())
		{
			Object raw = map.get(key);
			
			if(raw instanceof String)
			{
				String fillinKey = key;
				
				if(!fillinKey.startsWith("${"))
				{
					fillinKey = "${" + fillinKey + "}";
				}
				
				newMap.put(fillinKey, new Fillin(fillinKey, (String)raw));
			}
		}
		
		return newMap;
	}
	
	public String getElementName()
	{
		return "page-collection";
	}

	public boolean hasAttributes()
	{
		return true;
	}

	public boolean hasChildren()
	{
		return super.hasChildren() || defaults != null || footers.size() > 0 || headers.size() > 0 || pages.size() > 0;
	}

	public Defaults getDefaults()
	{
		return defaults;
	}

	/**
	 * Creates empty defaults on first use, so callers can add attributes or fillins without a null
	 * check.
	 */
	public Defaults getOrCreateDefaults()
	{
		if (defaults == null)
		{
			defaults = new Defaults();
		}

		return defaults;
	}

	public void setDefaults(Defaults defaults)
	{
		this.defaults = defaults;
	}

	public String getNamespace()
	{
		return namespace;
	}

	public void setNamespace(String namespace)
	{
		this.namespace = namespace;
	}

	public String getFooterContent(String footerId, String... nameValuePairs)
	{
		// Passes only the fillins built from the pairs; the defaults' fillins are not added here.
		return getFooterContent(footerId, toFillinMap(nameValuePairs));
	}

	public String getFooterContent(String footerId, Map<String, Fillin>... fillins)
	{
		// The id must be registered; otherwise getFooter returns null and this call throws
		// NullPointerException.
		return getFooter(footerId).getContentAsString(this, fillins);
	}
	
	public Footer getFooter(String footerId)
	{
		return footers.get(footerId);
	}

	public void addFooter(Footer footer)
	{
		// Footers are keyed by getId at the time they are added, so a duplicate id replaces the
		// earlier footer and a later setId does not move it.
		footers.put(footer.getId(), footer);
	}
	
	public String getHeaderContent(String headerId, String... nameValuePairs)
	{
		// getDefaults() must be non-null here, and the defaults' fillins come first in the
		// varargs.
		return getHeaderContent(headerId, getDefaults().getFillins(), toFillinMap(nameValuePairs));
	}

	public String getHeaderContent(String headerId, Map<String, Fillin>... fillins)
	{
		return getHeader(headerId).getContentAsString(this, fillins);
	}
	
	public Header getHeader(String headerId)
	{
		return headers.get(headerId);
	}

	public void addHeader(Header header)
	{
		headers.put(header.getId(), header);
	}

	public String getPageContent(String pageId, String... nameValuePairs)
	{
		return getPageContent(pageId, getDefaults().getFillins(), toFillinMap(nameValuePairs));
	}

	public String getPageContent(String pageId, Map<String, Fillin>... fillins)
	{
		return getPage(pageId).getContentAsString(this, fillins);
	}

	public String getEntirePageContent(String pageId, String... nameValuePairs)
	{
		return getEntirePageContent(pageId, getDefaults().getFillins(), toFillinMap(nameValuePairs));
	}
	
	public String getEntirePageContent(String pageId, Map<String, Fillin>... fillins)
	{
		// Renders header, body and footer through Page, unlike getPageContent, which renders the
		// body alone.
		return getPage(pageId).getEntireContentAsString(this, fillins);
	}
	
	public Page getPage(String pageId)
	{
		return pages.get(pageId);
	}

	public void addPage(Page page)
	{
		pages.put(page.getId(), page);
	}

	protected void readChildrenFromMyNode(Node fromThisNode)
	{
		super.readChildrenFromMyNode(fromThisNode);
		setDefaults((Defaults) readChildFromChildNode(XmlUtils.getChild(fromThisNode, "defaults"), new Defaults()));
		Node pages = XmlUtils.getChild(fromThisNode, "pages");

		// Each wrapper element is optional; when it is absent, that map is left as it was.
		if (pages != null)
		{
			for (Node child : XmlUtils.getNodeChildren(pages, "page"))
			{
				addPage((Page) readChildFromChildNode(child, new Page()));
			}
		}

		Node headers = XmlUtils.getChild(fromThisNode, "headers");

		if (headers != null)
		{
			for (Node child : XmlUtils.getNodeChildren(headers, "header"))
			{
				addHeader((Header) readChildFromChildNode(child, new Header()));
			}
		}

		Node footers = XmlUtils.getChild(fromThisNode, "footers");

		if (footers != null)
		{
			for (Node child : XmlUtils.getNodeChildren(footers, "footer"))
			{
				addFooter((Footer) readChildFromChildNode(child, new Footer()));
			}
		}
	}

	protected void readAttributes(Node fromThisNode)
	{
		super.readAttributes(fromThisNode);
		namespace = XmlUtils.getAttribute(fromThisNode, "namespace");
	}

	protected void addChildren(XmlWriter writer)
	{
		super.addChildren(writer);
		// Defaults are written first, then each group inside its wrapper, matching the order used
		// when reading.
		addChild(writer, defaults);

		// An empty group writes no wrapper element, so there are no empty pages, headers or
		// footers tags.
		if (pages.size() > 0)
		{
			writer.openElement("pages");

			for (Iterator iterator = Utilities.sort(pages.values()).iterator(); iterator.hasNext();)
			{
				Page page = (Page) iterator.next();
				addChild(writer, page);
			}

			writer.closeElement();
		}

		if (headers.size() > 0)
		{
			writer.openElement("headers");

			for (Iterator iterator = Utilities.sort(headers.values()).iterator(); iterator.hasNext();)
			{
				Header header = (Header) iterator.next();
				addChild(writer, header);
			}

			writer.closeElement();
		}

		if (footers.size() > 0)
		{
			writer.openElement("footers");

			for (Iterator iterator = Utilities.sort(footers.values()).iterator(); iterator.hasNext();)
			{
				Footer footer = (Footer) iterator.next();
				addChild(writer, footer);
			}

			writer.closeElement();
		}
	}

	protected void addAttributes(XmlWriter writer)
	{
		super.addAttributes(writer);
		writer.addAttribute("namespace", namespace);
	}

	protected Defaults defaults;
	protected Map<String, Footer> footers;
	protected Map<String, Header> headers;
	protected Map<String, Page> pages;
	protected String namespace;

}
