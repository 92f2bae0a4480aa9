/*
 * Declares a merge of an action flow and a state flow into one action flow.
 */
package mvi;

public interface Combiner<A, S> {
    kotlinx.coroutines.flow.Flow<A> combine(kotlinx.coroutines.flow.Flow<? extends A> actions, kotlinx.coroutines.flow.Flow<? extends S> states);
}
