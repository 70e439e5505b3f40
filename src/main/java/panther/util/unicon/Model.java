package panther.util.unicon;

/**  A UniconPanther Model: the properties and visibility that its HTML components show.
 */
public interface Model 
{
	/**  Returns a property, or null if it is not set.
	 */
	public Object getProperty(String name);
	/**  Returns the visibility: 1 or 2 shows components as read-only fields.
	 */
	public int getVisibility();
}
