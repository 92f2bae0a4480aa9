package providers;

/**
 * Supplies a value on request; R8 merged such suppliers into classes like ThrowOnError.
 */
public interface ValueProvider {
    /**
     * The value comes back untyped, so callers cast it to the type they expect.
     */
    Object get();
}
