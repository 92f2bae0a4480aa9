package mvi;

/**
 * Builds a new action stream from the action stream and the state stream.
 */
public interface Combiner<A, S> {
    sc.e_2<A> combine(sc.e_2<? extends A> actions, sc.e_2<? extends S> states);
}
