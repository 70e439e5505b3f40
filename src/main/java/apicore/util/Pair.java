package apicore.util;

/**
 * Two values held together, such as a name and its value or the two halves of a type-14 IPC
 * value.
 */
public class Pair<A, B> {
    /**
     * Both fields are protected and not final, so a subclass may replace either value after
     * construction.
     */
    protected A first;
    protected B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
