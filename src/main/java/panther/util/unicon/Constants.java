package panther.util.unicon;

import java.text.SimpleDateFormat;

/**  Container of global constants used in the UniconPanther API framework.
 */
public class Constants 
{
	//*****************************************
	// Members
	//*****************************************
	/**  A constant.
	 */
	public static String EmptyString="";
	
	public static SimpleDateFormat logDateFormat=new SimpleDateFormat("");
}
