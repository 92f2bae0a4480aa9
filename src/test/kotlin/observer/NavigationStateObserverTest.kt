package observer

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.yandex.genregames.AppStartStopTracker
import navigation.NavigationScreen
import navigation.NavigationState
import navigation.NavigationTransition
import navigation.ScreenState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Navigation state and app start/stop: the game web view's state, a shown ad and the app going to
 * the background reach the navigation listeners in order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationStateObserverTest {
    private val observer = NavigationStateObserver()
    private val tracker = AppStartStopTracker(observer)
    private val screens = mutableListOf<Pair<NavigationScreen, NavigationScreen>>()

    init {
        observer.addListener { from: NavigationTransition, to: NavigationTransition -> screens += from.screen to to.screen }
    }

    @Test
    fun gameAdAndBackgroundReachTheListeners() {
        observer.notifyActivityLaunch()
        observer.setScreenStateAndPropagate(NavigationState(ScreenState.CONTENT, "https://games.example/app/42"))
        assertTrue(observer.isGameLoaded())
        // An interstitial covers the game; the game screen comes back when it closes.
        observer.onShowStarted()
        observer.onError()
        val owner = ProcessLifecycleOwner.get()
        tracker.onStop(owner)
        tracker.onStart(owner)

        assertEquals(
            listOf(
                NavigationScreen.UNKNOWN to NavigationScreen.GAME,
                NavigationScreen.GAME to NavigationScreen.AD_INTERSTITIAL,
                NavigationScreen.AD_INTERSTITIAL to NavigationScreen.GAME,
                NavigationScreen.GAME to NavigationScreen.SYSTEM,
                NavigationScreen.SYSTEM to NavigationScreen.UNKNOWN,
            ),
            screens
        )
    }

    @Test
    fun sameStateIsNotSentTwiceAndDestroyedGameIsNotLoaded() {
        val state = NavigationState(ScreenState.LOADING, "https://games.example/app/42")
        observer.setScreenStateAndPropagate(state)
        observer.setScreenStateAndPropagate(state)
        assertEquals(listOf(NavigationScreen.UNKNOWN to NavigationScreen.GAME), screens)
        assertFalse(observer.isGameLoaded())

        observer.setScreenStateAndPropagate(NavigationState(ScreenState.CONTENT, state.url))
        observer.onDestroy()
        assertFalse(observer.isGameLoaded())
    }
}
