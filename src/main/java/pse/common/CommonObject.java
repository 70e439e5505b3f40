package pse.common;

import pse.model.ModelObject;

/**
 * CommonObject is the base class for the classes in this
 * package.
 *
 */
public abstract class CommonObject extends ModelObject {
	public CommonObject () {
		super();
	}
	
    /**
     * Every subclass in this package reports this same DTD name unless it overrides the method.
     */
    public String getDtdName () {
        return "panther-common-090430.dtd";
    }
    
}
