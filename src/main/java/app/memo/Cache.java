/*
 * Generic key and value type with no methods, returned by MemoFactory.createCache.
 */
package app.memo;

public interface Cache<K, V> {
}
