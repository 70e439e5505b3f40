/*
 * A property whose raw string value is parsed to an int on every getValue call.
 */
package pse.configuration;

public class IntegerProperty extends PropertyObject
{
	@Override
	public String getElementName()
	{
		return "integer-property";
	}

	public int getValue()
	{
		return Integer.parseInt(rawValue);
	}
}
