package apicore.message;

/**
 * Extension of Value that encapsulates boolean values.
 *
 * @see apicore.message.Value
 */
public class BooleanValue implements Value {

    /** Boolean value encapsulated by this BooleanValue. */
    private boolean value;

    /**
     * Constructor.
     *
     * @param value The boolean value represented by this BooleanValue Value.
     */
    public BooleanValue(boolean value) {
        // The value is fixed when the object is built, because there is no setter.
        this.value = value;
    }

    /**
     * Retrieves boolean value represented by this BooleanValue Value.
     *
     * @return The boolean value this BooleanValue represents.
     */
    public boolean value() {
        return value;
    }
}
