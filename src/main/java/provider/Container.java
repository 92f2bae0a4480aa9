package provider;

/**
 * Holder whose callback type the merged callback class u implements; the code shrinker removed the
 * callback's methods (all its calls were inlined), so, like NetworkChangeDetector.Callback, it has none.
 */
public final class Container {
    /**
     * This is an empty marker type; implementing it adds no methods.
     */
    public interface Callback {
    }
}
