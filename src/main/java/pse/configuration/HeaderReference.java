/*
 * Resolves the referenced id to the collection's header, or null when no header has that id.
 */
package pse.configuration;

public class HeaderReference extends ContentReference
{

	public HeaderReference()
	{
	}

	public String getElementName()
	{
		return "header-ref";
	}

	public PageObject getReferencedContent(PageCollection collection)
	{
		return collection.getHeader(id);
	}

}
