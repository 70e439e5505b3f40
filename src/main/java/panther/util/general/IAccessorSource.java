package panther.util.general;

/**
 * A source of named values.
 */
public interface IAccessorSource {

    /**
     * @return the value at loc, or null if there is none.
     */
    public String getValue(String loc);
}
