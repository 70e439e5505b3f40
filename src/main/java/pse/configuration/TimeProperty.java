/*
 * A PropertyObject subtype written under the element name int-property that stores a raw string
 * and passes it to parse() on every setRawValue call. valueInMilliseconds uses -1 as the marker
 * for no parsed value, and both getters throw an Error quoting the raw text while it holds -1.
 */
package pse.configuration;

public class TimeProperty extends PropertyObject {
    protected long valueInMilliseconds = -1;
    
	@Override
	public String getElementName() {
		return "int-property";
	}

    @Override
    public void setRawValue(String value) {
        super.setRawValue(value);
        parse(value);
    }
	
    public long getValueInMilliseconds() {
        if (valueInMilliseconds == -1) {
            throw new Error("Invalid format for TimeProperty: <" + rawValue + ">");
        }
        
        return valueInMilliseconds;
    }
    
    public int getValueInSeconds() {
        if (valueInMilliseconds == -1) {
            throw new Error("Invalid format for TimeProperty: <" + rawValue + ">");
        }
        
        // Integer division truncates, so 1500 ms gives 1 second and 999 ms gives 0.
        return (int) (valueInMilliseconds / 1000);
    }
    
    protected void parse(String value) {
        // Stub: no parsing yet, so valueInMilliseconds stays -1
    }
}
