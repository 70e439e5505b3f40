/*
 * Holds one string, fixed at construction, as an LTV Value.
 */
package apicore.message;

public class StringValue implements Value {
	private String value;

	public StringValue(String value) {
		this.value = value;
	}

	public String value() {
		return value;
	}
}
