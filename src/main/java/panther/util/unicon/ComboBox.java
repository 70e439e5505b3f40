package panther.util.unicon;

import java.text.MessageFormat;

/**  A ComboBox item.  It can either be displayed as a selectable combo box
 *   or as a read-only field.  The view switchs given the visibility of
 *   the associated UniconPanther Model.
 *   If visibility=1 or 2, the view print'd will be a field, otherwise print'd will be a combo box
 *   of options given in the constructor.
 */
public class ComboBox extends HTMLComponent 
{
	//***************************************
	// Members
	//***************************************
	protected Object[] options, results;
	public static MessageFormat selectFormat, selectRowFormat, selectRowFormatSelect;		// needs to be initialized

	//***************************************
	// Constructors
	//***************************************
	static {
		// STATIC INITIALIZATION
		// load/create the select-box message formatting artifacts
		selectFormat = new MessageFormat(
										 "<SELECT NAME=\"{0}\" {2}>\n"
										 + " {1}"
										 + "</SELECT>");
		
		selectRowFormat = new MessageFormat(
											"\t<OPTION VALUE=\"{0}\"> {1}\n");
		
		selectRowFormatSelect = new MessageFormat(
												  "\t<OPTION VALUE=\"{0}\" SELECTED> {1}\n");
	}
	/**  Constructor.
	 *   @param   name     Name of the ComboBox.  Value will bound to name in model.
	 *   @param   value    Value of the ComboBox
	 *   @param   options  List of values to display.
	 *   @param   results  List of result values
	 *   @param   model    UniconPanther Model to acquire properties from.
	 */
	public ComboBox(Object name, Object value, Object[] options, Object[] results, Model model) 
	{
		super(name, value, model);
		this.options = options;
		this.results = results;
	}
	/**  Constructor.
	 *   @param   name     Name of the ComboBox.  Value will persit to name in model.
	 *   @param   value    Value of the ComboBox.
	 *   @param   map      Map with <option/results> field.
	 *   @param   model    UniconPanther Model to acquire properties from.
	 */
	public ComboBox(Object name, Object value, ArrayMap map, Model model) 
	{
		this(name, value, map.toArrayValues(), map.toArrayKeys(), model);
	}
	//***************************************
	// Property Methods
	//***************************************
	/**  Returns list of options.
	 */
	public Object[] getOptions() 
	{
		return options;
	}
	/**  Returns list of results to corresponding options.
	 */
	public Object[] getResults() 
	{
		return results;
	}
	/**  Sets list of options.
	 *   @param  options	List of options to display.
	 */
	public void setOptions(Object[] options) 
	{
		this.options = options;
	}
	/**  Sets list of results to be submitted.
	 *   @param  results	List of result strings to be submitted corresponding to options.
	 */
	public void setResults(Object[] results) 
	{
		this.results = results;
	}
	//***************************************
	// HTMLComponent Methods
	//***************************************
	/**  Returns no format; the combo box is rendered by toString.
	 */
	public MessageFormat getFormat() 
	{
		return null;
	}
	/**  Returns the displayed value of the combo box.
	 *   This is a little wierd because
	 *   the string returns for the displayed value of a combo box is that at the
	 *   options.
	 */
	public Object getValue() 
	{
		for (int i=0; i<options.length; i++) {
			if (results[i].equals(value)) {
				return options[i];
			}
		}
		return Constants.EmptyString;
	}
	public Object[] getFormatParameterList() 
	{
		int encrypted = model.getProperty("ENCRYPT") != null ? 1 : 0;
		return new Object[] { name, encrypted == 1 ? Crypt.encrypt((String) value) : value, events };
	}
	public String getFormatOptionList() 
	{
		int encrypted = model.getProperty("ENCRYPT") != null ? 1 : 0;
		int visibility = model.getVisibility();
		// check display mode
		if (visibility == 2 || visibility == 1) {
			// just show the selection
			return super.toString();
		} 
		else {
			if (options == null) {
				return "";
			}
			// display the list of all options
			StringBuffer barf = new StringBuffer(100);
			for (int i=0; i<options.length; i++) {
				Object[] formatList = new Object[] { encrypted == 1 ? Crypt.encrypt((String)results[i]) : results[i], options[i] };
				// check for the selected item
				if (results[i].equals(value)) {
					selectRowFormatSelect.format(formatList, barf, null);
				} else {
					selectRowFormat.format(formatList, barf, null);
				}
			}
			return barf.toString();
		}
	}
	public String toString() 
	{
		int encrypted = model.getProperty("ENCRYPT") != null ? 1 : 0;
		int visibility = model.getVisibility();
		// check display mode
		if (visibility == 2 || visibility == 1) {
			// just show the selection
			return super.toString();
		} 
		else {
			if (options == null) {
				return "";
			}
			// display the list of all options
			StringBuffer barf = new StringBuffer(100);
			for (int i=0; i<options.length; i++) {
				Object[] formatList = new Object[] { 
					encrypted == 1 ? Crypt.encrypt((String)results[i]) :  results[i].toString(), 
					 options[i].toString() };
				// check for the selected item
				if (results[i].equals(value)) {
					selectRowFormatSelect.format(formatList, barf, null);
				} else {
					selectRowFormat.format(formatList, barf, null);
				}
			}
			Object[] args = new Object[] { name, barf, events };
			return selectFormat.format(args);
		}
	}
}
