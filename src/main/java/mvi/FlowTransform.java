/*
 * Rewrites a flow of actions into another flow of the same type.
 */
package mvi;

public interface FlowTransform<A> {
    kotlinx.coroutines.flow.Flow<A> transform(kotlinx.coroutines.flow.Flow<? extends A> flow);
}
