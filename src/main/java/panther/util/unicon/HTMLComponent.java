package panther.util.unicon;

import java.text.MessageFormat;

/**  An HTML form component bound to a name in a UniconPanther Model.
 *   It prints as its format filled with its format parameters, or as its value if it has no format.
 */
public abstract class HTMLComponent 
{
	protected Object name, value;
	protected Model model;
	/**  Event attributes of the HTML element.
	 */
	protected String events = Constants.EmptyString;

	public HTMLComponent(Object name, Object value, Model model) 
	{
		this.name = name;
		this.value = value;
		this.model = model;
	}
	/**
	 * May return null; toString then prints the value instead.
	 */
	public abstract MessageFormat getFormat();
	public abstract Object[] getFormatParameterList();
	public Object getValue() 
	{
		return value;
	}
	public String toString() 
	{
		MessageFormat format = getFormat();
		// With no format, a null value prints as "null".
		return format == null ? String.valueOf(getValue()) : format.format(getFormatParameterList());
	}
}
