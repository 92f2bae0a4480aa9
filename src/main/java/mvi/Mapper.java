/*
 * Converts a single event into a single action.
 */
package mvi;

public interface Mapper<E, A> {
    A map(E event);
}
