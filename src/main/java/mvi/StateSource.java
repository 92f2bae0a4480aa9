/*
 * Exposes a flow of values of type W to collectors.
 */
package mvi;

public interface StateSource<W> {
    kotlinx.coroutines.flow.Flow<W> flow();
}
