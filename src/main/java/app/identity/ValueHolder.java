/*
 * Common contract for objects that expose a single string value.
 */
package app.identity;

public interface ValueHolder {
    String getValue();
}
