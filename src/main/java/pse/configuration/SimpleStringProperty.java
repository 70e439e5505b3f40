/*
 * A PropertyObject subtype serialized under the element name simple-string-property, whose value
 * is its raw string unchanged.
 */
package pse.configuration;

public class SimpleStringProperty extends PropertyObject {
    @Override
    public String getElementName() {
        return "simple-string-property";
    }
    
	public String getValue() {
		return rawValue;
	}
}
