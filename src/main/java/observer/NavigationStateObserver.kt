package observer

import ads.AdStateObserver
import game.web.GameViewActions
import java.util.concurrent.CopyOnWriteArrayList
import lifecycle.AppLifecycleObserver
import navigation.NavigationListener
import navigation.NavigationPart
import navigation.NavigationScreen
import navigation.NavigationState
import navigation.TimeProvider

/**
 * Holds the app's navigation state and tells the listeners of each change. The screens report
 * into it: the activity the game web view's load state, the game screen its lifecycle, the ad
 * blocks a shown ad, the catalog its own state, and the app's start/stop tracker the background.
 */
class NavigationStateObserver : TimeProvider, AppLifecycleObserver, GameViewActions, AdStateObserver {

    /**
     * This is UNKNOWN with CONTENT, the same state notifyActivityLaunch resets to.
     */
    override val defaultState: NavigationState = NavigationState(NavigationScreen.UNKNOWN, NavigationPart.CONTENT)

    /** The state the app returns to when it comes back from the background. */
    override var state: NavigationState = defaultState

    /** The catalog's last state, re-sent when the catalog is shown again. */
    var caring: NavigationState = NavigationState(NavigationScreen.CATALOG, NavigationPart.CONTENT)

    /** Whether the catalog is in front. */
    var isActive: Boolean = false

    /** The last state sent to the listeners. */
    var current: NavigationState = defaultState
        private set

    /**
     * This is kept apart from current: an ad or the catalog replaces current, while this keeps the
     * game screen's own state so it can be sent again.
     */
    private var gameState: NavigationState = NavigationState(NavigationPart.LOADING, null)

    /**
     * Copy-on-write lets a listener subscribe during a dispatch without breaking the loop, but
     * that listener misses the event in progress.
     */
    private val listeners = CopyOnWriteArrayList<NavigationListener>()

    override fun addListener(listener: NavigationListener) {
        listeners.add(listener)
    }

    /** A new activity starts from the default state. */
    fun notifyActivityLaunch() {
        state = defaultState
        // This resets without telling the listeners, so the next propagated state is compared
        // against UNKNOWN.
        current = defaultState
    }

    /** The game web view's state: kept as the state to restore and sent to the listeners. */
    fun setScreenStateAndPropagate(newState: NavigationState) {
        gameState = newState
        state = newState
        updateState(newState, true)
    }

    /**
     * Makes [newState] the current state. The listeners hear of it when [propagate] is set and the
     * state differs from the current one.
     */
    override fun updateState(newState: NavigationState, propagate: Boolean) {
        val previous = current
        // current changes even when propagate is false, so a later propagated state is compared
        // against this one, not against the state last heard.
        current = newState
        if (propagate && previous != newState) {
            for (listener in listeners) {
                listener.onNavigate(previous, newState)
            }
        }
    }

    fun dispatchState(newState: NavigationState, propagate: Boolean) {
        updateState(newState, propagate)
    }

    override fun isGameLoaded(): Boolean =
        gameState.screen == NavigationScreen.GAME && gameState.part == NavigationPart.CONTENT

    /** The game screen has a url to open. */
    override fun onLoad() {
        // The url of the previous state is kept; only the part goes back to LOADING.
        gameState = NavigationState(NavigationPart.LOADING, gameState.url)
        updateState(gameState, true)
    }

    /** The game screen is in front again (after an ad or the background): its state is sent again. */
    override fun onError() {
        // Nothing is sent when current already equals the game state.
        updateState(gameState, true)
    }

    override fun onPause() {
    }

    /** The game's web view is gone; a new one starts loading from scratch. */
    override fun onDestroy() {
        // The url is dropped too, so isGameLoaded stays false until a new state arrives.
        gameState = NavigationState(NavigationPart.LOADING, null)
    }

    override fun onExit() {
        gameState = NavigationState(NavigationPart.LOADING, null)
    }

    override fun onGoBackInWeb() {
    }

    /** A rewarded ad is on screen. */
    override fun onAdShown() {
        updateState(NavigationState(NavigationScreen.AD_REWARDED, NavigationPart.CONTENT), true)
    }

    /** An interstitial ad is on screen. */
    override fun onShowStarted() {
        updateState(NavigationState(NavigationScreen.AD_INTERSTITIAL, NavigationPart.CONTENT), true)
    }
}
