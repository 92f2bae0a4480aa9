/*
 * Derives an action from a value of type W and a state.
 */
package mvi;

public interface StateMapper<W, S, A> {
    A map(W w, S s);
}
