package pse.configuration;

/**
 * An object representing a footer in a collection of templates.
 *
 */
public class Footer extends PageObject
{
	/**
	 * Serialised as a footer element.
	 */
	@Override
	public String getElementName()
	{
		return "footer";
	}

}
