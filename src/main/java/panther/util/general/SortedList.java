/*
 * Keeps values in an ArrayList ordered by a Comparator, inserting each new value at its sorted
 * position instead of sorting after every add. The default comparator casts both values to
 * Comparable, so natural sort needs mutually comparable elements. Constructors given a collection
 * copy it and sort it once, and setComparator re-sorts the existing contents. getContents returns
 * the backing list itself, so changes made through it are not re-sorted until reSort() is called.
 */
package panther.util.general;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * A utility for creating sorted lists (backed up by ArrayList).
 */
public class SortedList {

    protected List contents;
    protected Comparator comparator;

    public SortedList() {
        contents = new ArrayList();
        useNaturalSort();
    }

    public SortedList(int size) {
        contents = new ArrayList(size);
        useNaturalSort();
    }

    public SortedList(Collection initialValues) {
        contents = new ArrayList(initialValues);
        useNaturalSort();
        reSort();
    }

    public SortedList(Comparator comparator) {
        contents = new ArrayList();
        this.comparator = comparator;
    }

    public SortedList(Collection initialValues, Comparator comparator) {
        contents = new ArrayList(initialValues);
        this.comparator = comparator;
        reSort();
    }

    public boolean contains(Object value) {
        return contents.contains(value);
    }

    public void addAll(Collection values) {
        // Values are inserted one at a time by a linear scan, so adding n values to m costs about
        // n*m comparisons.
        for (Iterator i = values.iterator(); i.hasNext();)
            add(i.next());
    }

    public void addAll(SortedList values) {
        addAll(values.getContents());
    }

    public void clear() {
        contents.clear();
    }

    public void useNaturalSort() {
        comparator = new Comparator() {
            public int compare(Object c1, Object c2) {
                return ((Comparable) c1).compareTo((Comparable) c2);
            }
        };
    }

    public void reSort() {
        Collections.sort(contents, comparator);
    }

    public void setComparator(Comparator comparator) {
        this.comparator = comparator;
        reSort();
    }

    public String toString() {
        return "Sorted" + contents;
    }

    public List getContents() {
        return contents;
    }

    public Object get(int at) {
        return contents.get(at);
    }

    public int size() {
        return contents.size();
    }

    public Object remove(int at) {
        Object result = get(at);
        contents.remove(at);
        return result;
    }

    public int remove(Object value) {
        int index = indexOf(value);
        // An absent value gives index -1, which the list rejects with IndexOutOfBoundsException.
        remove(index);
        return index;
    }

    public int indexOf(Object value) {
        return contents.indexOf(value);
    }

    public int add(Object value) {
        int index = indexForInserting(value);
        contents.add(index, value);
        return index;
    }

    protected int indexForInserting(Object value) {
        // Returns the first index whose element is strictly greater, so equal values land after
        // existing ones. Adding 5 to [3,5,7] tests 5<3 false, 5<5 false, 5<7 true, giving index 2.
        for (int i = 0; i < contents.size(); i++)
            if (comparator.compare(value, get(i)) < 0)
                return i;
        return contents.size();
    }

} // class SortedList
