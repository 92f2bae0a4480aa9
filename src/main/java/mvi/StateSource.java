package mvi;

/**
 * Exposes an external stream of values for the store.
 */
public interface StateSource<W> {
    sc.e_2<W> flow();
}
