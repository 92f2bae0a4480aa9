package lifecycle

import navigation.NavigationState

/**
 * The navigation state as the app's start/stop tracking drives it: the state to restore when the
 * app comes back, the state of a fresh start, and the report of a state.
 */
interface AppLifecycleObserver {
    var state: NavigationState

    /**
     * The state to use when there is nothing to restore.
     */
    val defaultState: NavigationState

    fun updateState(newState: NavigationState, propagate: Boolean)
}
