package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.ui.bouncer.model.middleware.MainMiddlewareList
import com.yandex.passport.internal.ui.bouncer.model.middleware.ModelMiddlewareList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The bouncer's store. Every action goes to the reducer and to each middleware (actions only) and
 * each actor (actions and states); what they return is dispatched again. Wishes from the screen
 * and events from the sign-in page enter as actions too.
 */
class BouncerModel(
    private val reducer: BouncerEventReporter,
    private val actors: ModelMiddlewareList,
    private val middlewares: MainMiddlewareList,
    private val wishMapper: BouncerReportingModel,
    private val events: BouncerModel2,
) {
    /**
     * No replay: actions emitted before a collector subscribes are lost to it. Up to 64 actions
     * wait for slow collectors, then emit suspends.
     */
    private val actions = MutableSharedFlow<BouncerAction>(extraBufferCapacity = 64)

    /**
     * The first state, before any action, is a default BouncerState2.
     */
    private val state = MutableStateFlow(BouncerState2())

    val states: StateFlow<BouncerState2> = state.asStateFlow()

    /** Runs the store in [scope] until it is cancelled, taking the screen's [wishes]. */
    fun start(scope: CoroutineScope, wishes: Flow<BouncerAction2>) {
        // Every consumer subscribes before the first wish is taken, so no action is missed.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // The reducer and each middleware and actor collect in their own coroutines, so
            // nothing orders them for the same action; an actor may see the state from before or
            // after it.
            actions.collect { state.value = reducer.reduce(state.value, it) }
        }
        for (middleware in middlewares.get()) {
            scope.launch(start = CoroutineStart.UNDISPATCHED) { middleware.transform(actions).collect(::dispatch) }
        }
        for (actor in actors.get()) {
            scope.launch(start = CoroutineStart.UNDISPATCHED) { actor.combine(actions, states).collect(::dispatch) }
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            events.events.collect { dispatch(BouncerAction.ProcessEvent(it)) }
        }
        // Launched normally and last, so the wishes start flowing only after every collector has
        // subscribed; each wish is mapped with the state current at that moment.
        scope.launch { wishes.collect { dispatch(wishMapper.map(it, state.value)) } }
    }

    /**
     * Suspends while the buffer of 64 is full.
     */
    suspend fun dispatch(action: BouncerAction) {
        actions.emit(action)
    }
}
