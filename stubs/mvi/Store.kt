// Stand-in for the darkside toolkit's MVI store (com.dorvivex.darkside.mvi.Store, not served by any registry): the states it holds are handed to a bound renderer.
package mvi

import kotlinx.coroutines.flow.Flow

class Store<S, A, E>(private val states: Flow<S>) {

    /** Renders every state of the store until the calling coroutine is cancelled. */
    @Suppress("UNCHECKED_CAST")
    suspend fun bindRenderer(renderer: Renderer<S>) {
        states.collect(RendererCollector(renderer as Renderer<Any?>))
    }
}
