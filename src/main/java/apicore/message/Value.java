package apicore.message;

/**
 * Marker interface for values carried by LTVs.
 */
public interface Value {
}
