package app.memo;

/**
 * Declares no methods. It only types the value createStore returns, as Cache does for
 * createCache.
 */
public interface Store<K, V> {
}
