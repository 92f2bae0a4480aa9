package com.dorvivex.darkside.mvi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mvi.Mapper
import mvi.Reducer
import mvi.Renderer
import mvi.RendererCollector

/**
 * Holds a screen's state: each event is mapped to an action and the reducer makes the next state
 * from it. A bound renderer draws the current state and every later one.
 */
open class Store<S, A, E>(
    initialState: S,
    private val reducer: Reducer<S, A>,
    private val mapper: Mapper<E, A>,
) {

    /**
     * Kept private so outside code reads through states and changes the state only through
     * dispatch.
     */
    private val state = MutableStateFlow(initialState)

    val states: StateFlow<S> = state.asStateFlow()

    fun dispatch(event: E) {
        val action = mapper.map(event)
        // StateFlow ignores a value equal to the current one, so a reducer that returns an equal
        // state causes no new render.
        state.value = reducer.reduce(state.value, action)
    }

    /**
     * Draws the states with [renderer] until the calling coroutine is cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun bindRenderer(renderer: Renderer<S>) {
        // StateFlow.collect never returns on its own, so this suspends until cancelled. The cast
        // lets the typed renderer go through the untyped collector.
        states.collect(RendererCollector(renderer as Renderer<Any?>))
    }
}
