/*
 * Supplies a list of FlowTransform instances for one action type.
 */
package mvi;

import java.util.List;

public interface TransformProvider<A> {
    List<FlowTransform<A>> get();
}
