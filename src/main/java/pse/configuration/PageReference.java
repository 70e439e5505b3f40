/*
 * Resolves the referenced id to the collection's page, or null when no page has that id.
 */
package pse.configuration;

public class PageReference extends ContentReference
{

	public PageReference()
	{
	}

	public String getElementName()
	{
		return "page-ref";
	}

	public PageObject getReferencedContent(PageCollection collection)
	{
		return collection.getPage(id);
	}

}
