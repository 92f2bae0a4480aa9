package mvi;

/**
 * Rewrites an action stream, for example by filtering or delaying it.
 */
public interface FlowTransform<A> {
    sc.e_2<A> transform(sc.e_2<? extends A> flow);
}
