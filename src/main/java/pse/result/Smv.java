package pse.result;

/**
 * This class holds a single <smv> element in the result file.
 */
public class Smv extends AbstractObservable
{
	// =============================================
	// ModelObject METHODS
	// =============================================

	public String getElementName()
	{
		// Element name for a single observable entry in the result file.
		return("smv");
	}
}
