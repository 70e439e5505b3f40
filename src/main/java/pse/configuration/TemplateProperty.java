/*
 * A PropertyObject subtype written as template-property with CDATA requested, exposing its raw
 * string unchanged as its value.
 */
package pse.configuration;

public class TemplateProperty extends PropertyObject {
	@Override
	public String getElementName() {
		return "template-property";
	}
	
    @Override
    public boolean shouldUseCData() {
        return true;
    }
	
	public String getValue() {
		return rawValue;
	}
}
