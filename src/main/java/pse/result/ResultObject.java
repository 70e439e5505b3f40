package pse.result;

import pse.model.ModelObject;

/**
 * This class is the base class for all elements of the result file.
 */
public abstract class ResultObject extends ModelObject
{
	public String getDtdName()
	{
		// Every result element names the same DTD file, which must match the element names and
		// child order written here.
		return("panther-result-111130.dtd");
	}
}
