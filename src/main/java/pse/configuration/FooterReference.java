/*
 * Resolves the referenced id to the collection's footer, or null when no footer has that id.
 */
package pse.configuration;

public class FooterReference extends ContentReference
{

	public FooterReference()
	{
	}

	public String getElementName()
	{
		return "footer-ref";
	}

	public PageObject getReferencedContent(PageCollection collection)
	{
		return collection.getFooter(id);
	}

}
