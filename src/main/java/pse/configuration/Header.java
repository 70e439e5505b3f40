package pse.configuration;

/**
 * An object representing a header in a collection of templates.
 *
 */
public class Header extends PageObject
{
	/**
	 * Serialised as a header element.
	 */
	@Override
	public String getElementName()
	{
		return "header";
	}

}
