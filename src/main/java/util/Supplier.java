package util;

/**
 * Hands out a value on request.
 */
public interface Supplier {
    /**
     * Each call hands out a value; whether it is the same one depends on the implementation.
     */
    Object get();
}
