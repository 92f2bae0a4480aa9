/*
 * Supplies a list of Combiner instances for one action and state type.
 */
package mvi;

import java.util.List;

public interface CombinerProvider<A, S> {
    List<Combiner<A, S>> get();
}
