package panther.util.general;

/**
 * StringSequencePattern matches a string that starts with the
 * minimum string and is itself a prefix of the maximum string.
 */
public class StringSequencePattern extends StringPattern {
    protected String minimumString;
    protected String maximumString;
    
    public StringSequencePattern(String minimumString, String maximumString) {
        this.minimumString = minimumString;
        this.maximumString = maximumString;
    }
    
    public boolean matches(String input) {
        // Matches any string between the two bounds, inclusive: with min "ab" and max "abcd",
        // "ab", "abc" and "abcd" match but "abx" does not.
        return (input != null && input.startsWith(this.minimumString) && maximumString.startsWith(input));
    }
}
