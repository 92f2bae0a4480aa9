package sources;

/**
 * Source of a value, asked for it each time it is needed.
 */
public interface ValueSource {
    /**
     * Called on each use, so an implementation may give a new value each time.
     */
    Object get();
}
