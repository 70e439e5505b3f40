/*
 * A PropertyObject subtype written as string-property with CDATA requested, exposing its raw
 * string unchanged as its value.
 */
package pse.configuration;

public class StringProperty extends PropertyObject {
	@Override
	public String getElementName() {
		return "string-property";
	}
	
    @Override
    public boolean shouldUseCData() {
        return true;
    }
	
	public String getValue() {
		return rawValue;
	}
}
