/*
 * Declares a map contract keyed by Strings that, besides the usual lookups, exposes each entry's
 * key and value by integer position.
 */
package panther.util.general;

import java.util.Collection;
import java.util.Set;

/** a map whose keys are Strings, with access to entries by position. */
public interface StringKeyedMap {

    public int size();
    public boolean isEmpty();

    public boolean containsKey(String key);
    public boolean containsValue(Object value);

    /**
     * Positions are integer indexes shared by getKey and getValue.
     */
    public String getKey(int at) ;
    public Object getValue(int at) ;
    public Object get(String key);

    public Object put(String key, Object value);
    public Object remove(String key);
    public void clear();

    public Set keySet();
    public Collection values();

    public boolean equals(Object map);
    public int hashCode();

}
