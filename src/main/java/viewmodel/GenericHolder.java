/*
 * An empty generic class with no fields or methods; T exists only in its declared type.
 */
package viewmodel;

public final class GenericHolder<T> {
}
