package observer

import android.net.Uri
import app.events.EventBus
import app.events.StateChanged
import navigation.GameUrlUtils
import navigation.NavigationScreen
import navigation.NavigationTransition

/**
 * Turns navigation into the game state the event bus carries: a game is being played while the
 * game screen (or an ad over it) is shown, and the catalog means idle. Each change of the game
 * state is posted as [StateChanged]; the background and unknown screens leave it as it is.
 */
class NavigationListener(private val eventBus: EventBus) : navigation.NavigationListener {

    /**
     * The state starts as Idle, so the first game opened posts Idle to Game.
     */
    private var gameState: StateChanged.GameState = StateChanged.GameState.Idle.INSTANCE

    override fun onNavigate(from: NavigationTransition, to: NavigationTransition) {
        val newState = when (to.screen) {
            NavigationScreen.GAME -> {
                // A null url, or a url without an app id, keeps the previous state.
                val gameId = to.url?.let { GameUrlUtils.getGameId(Uri.parse(it)) }
                if (gameId != null) StateChanged.GameState.Game(gameId) else gameState
            }
            // An ad keeps the game running, so returning from the ad posts nothing.
            NavigationScreen.AD_INTERSTITIAL, NavigationScreen.AD_REWARDED -> gameState
            NavigationScreen.CATALOG -> StateChanged.GameState.Idle.INSTANCE
            else -> gameState
        }
        // The event is posted only on an actual change; previous is captured before gameState is
        // overwritten.
        if (newState != gameState) {
            val previous = gameState
            gameState = newState
            eventBus.post(StateChanged(previous, newState))
        }
    }
}
