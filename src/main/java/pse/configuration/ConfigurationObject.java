package pse.configuration;

import java.util.HashMap;
import java.util.Map;

import pse.model.ModelObject;
import pse.util.general.XmlWriter;

/**
 * The ConfigurationObject class is used for everything in this package where a
 * class must be used in XML.  It sets the DTD name and provides helpers for
 * working with Fillin maps.
 *
 */
public abstract class ConfigurationObject extends ModelObject {
    /**
     * Add XML declarations.
     *
     * @param xmlWriter
     */
    public void addXmlDeclarations (XmlWriter xmlWriter) {
        xmlWriter.addXmlDeclaration ();
    }
    
    /**
     * Return a canonicalized version of aString.  A canonicalized version is
     * trimmed and will have an initial newline, a final newline, or both if
     * any are present in the original String.
     *
     * @param aString is the String to be canonicalized
     * @return the canonicalized version of aString
     */
    public String canonicalize (String aString) {
        // Null and empty strings are returned unchanged.
        if (aString == null || aString.length () == 0) {
            return aString;
        }
        
        boolean leadingNewline = aString.charAt (0) == '\n';
        // The length check keeps a single "\n" from counting as both leading and trailing; trim
        // removes it, so "\n" becomes "\n".
        boolean trailingNewline = aString.length () > 1 && aString.charAt (aString.length () - 1) == '\n';
        
        // For example "\n  abc  \n" becomes "\nabc\n", and "  abc\n" becomes "abc\n".
        return (leadingNewline ? "\n" : "") + aString.trim () + (trailingNewline ? "\n" : "");
    }
    
    /**
     * Return an array of Map<String, Fillin> formed by combining the
     * first Map and the various remaining Maps.  The first Map constitutes
     * the first element of the array and the remaining Maps fill in the rest
     * of the array.
     *
     * @param head is the first Map to contribute to the result
     * @param tail provides the remaining contributing Maps
     * @return the Map<String, Fillin>[] formed as the combination
     */
    public Map<String, Fillin>[] combine (Map<String, Fillin> head, Map<String, Fillin>... tail) {
        // The unchecked generic array is needed because Java cannot create an array of Map<String,
        // Fillin> directly.
        Map<String, Fillin>[] result = new Map[tail.length + 1];

        result[0] = head;
        
        for (int i = 0; i < tail.length; i++) {
            result[i + 1] = tail[i];
        }
        
        return result;
    }
    
    /**
     * Return a flattened collection of aMap and the given Map's, where later
     * Map's entries override previous Maps' entries.
     *
     * @param aMap is a Map that will provide the first entries, overridden by any later entry with the same key
     * @param theMaps provide the rest of the map, later ones overriding earlier ones
     * @return a Map containing all of the provided Map entries, later overriding earlier in case of duplicate keys
     */
    public Map<String, Fillin> flatten (Map<String, Fillin> aMap, Map<String, Fillin>... theMaps) {
        Map<String, Fillin> result = new HashMap<String, Fillin> ();
        
        // The result is a new map, so the inputs are never modified; a null map throws.
        result.putAll (aMap);
        
        for (Map<String, Fillin> map : theMaps) {
            result.putAll (map);
        }
        
        return result;
    }
    
    /**
     * Return a flattened collection of the given Map's, where entries
     * of later Map's override those of earlier ones.
     *
     * @param theMaps is an array of Map's to be flattened
     * @return a Map constructed from all of the separate matches modulo key duplicates
     */
    public Map<String, Fillin> flatten (Map<String, Fillin>... theMaps) {
        Map<String, Fillin> result = new HashMap<String, Fillin> ();
        
        for (Map<String, Fillin> map : theMaps) {
            result.putAll (map);
        }
        
        return result;
    }
    
    /**
     * Return a Map<String, Fillin> as specified by the even-indexed Strings in
     * args mapped to Fillin instances whose String values are the odd-indexed
     * entry in args.  A trailing unpaired entry is ignored.
     *
     * @param args provide the even-indexed Strings being mapped and the odd-indexed values
     * @return the Map<String, Fillin> containing the mappings from key-String to value-String for
     * every other entry in args
     */
    public Map<String, Fillin> toFillinMap (String... args) {
        Map<String, Fillin> result = new HashMap<String, Fillin> ();
        
        // Stopping at length minus one drops a trailing unpaired argument; for example four
        // arguments give two entries and five still give two.
        for (int i = 0; i < args.length - 1; i += 2) {
            // The key is also stored as the Fillin's first argument.
            result.put (args[i], new Fillin (args[i], args[i + 1]));
        }
        
        return result;
    }
    
    /**
     * Return the name of the DTD for this class, which for ConfigurationObject
     * is "None".
     * 
     * @return the DTD name for this class
     */
    public String getDtdName () {
        return "None";
    }
    
}
