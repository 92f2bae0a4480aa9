/*
 * Computes the next state from the current state and one action.
 */
package mvi;

public interface Reducer<S, A> {
    S reduce(S state, A action);
}
