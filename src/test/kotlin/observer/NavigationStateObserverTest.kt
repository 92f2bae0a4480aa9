package observer

import android.app.Application
import android.os.Looper
import androidx.startup.InitializationProvider
import com.yandex.genregames.GenreApp
import com.yandex.genregames.startMainActivity
import navigation.NavigationScreen
import navigation.NavigationState
import navigation.NavigationTransition
import navigation.ScreenState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.GamesBackendServer
import java.time.Duration

/**
 * Navigation state and app start/stop: the game web view's state and a shown ad reach the
 * navigation listeners in order, and so does the app going to the background and back (the
 * process lifecycle that the manifest's startup provider attaches).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationStateObserverTest {
    private val observer = NavigationStateObserver()
    private val screens = mutableListOf<Pair<NavigationScreen, NavigationScreen>>()

    private fun NavigationStateObserver.listen() =
        addListener { from: NavigationTransition, to: NavigationTransition -> screens += from.screen to to.screen }

    /**
     * JUnit creates a new instance for each test, so every test gets a fresh observer and an empty
     * transition list.
     */
    init {
        observer.listen()
    }

    @Test
    fun gameAndAdReachTheListeners() {
        observer.notifyActivityLaunch()
        observer.setScreenStateAndPropagate(NavigationState(ScreenState.CONTENT, "https://games.example/app/42"))
        assertTrue(observer.isGameLoaded())
        // An interstitial covers the game; the game screen comes back when it closes.
        observer.onShowStarted()
        // The interstitial's error returns to the game screen, just as a close would.
        observer.onError()

        assertEquals(
            listOf(
                NavigationScreen.UNKNOWN to NavigationScreen.GAME,
                NavigationScreen.GAME to NavigationScreen.AD_INTERSTITIAL,
                NavigationScreen.AD_INTERSTITIAL to NavigationScreen.GAME,
            ),
            screens
        )
    }

    /** From the launcher start, the app going to the background and back reaches the listeners. */
    @Test
    @Config(application = GenreApp::class)
    fun backgroundAndForegroundFromTheLauncherStartReachTheListeners() {
        val games = GamesBackendServer.start()
        try {
            // The manifest's startup provider, which a device creates with the app (Robolectric
            // creates no provider of the manifest).
            val app = RuntimeEnvironment.getApplication()
            // This is the authority under which the startup library's provider is registered in
            // the manifest.
            Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
            val main = startMainActivity(games)
            // This listens on the observer from the app's graph, not the test's own one, so the
            // transitions land in the same list.
            GlobalContext.get().get<NavigationStateObserver>().listen()
            // Home: the process lifecycle reports the stop once its delay has passed.
            main.pause().stop()
            // One second is more than the process lifecycle's delay before it reports the stop.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            main.start().resume()
            // Runs the tasks that report the return to the foreground.
            shadowOf(Looper.getMainLooper()).idle()

            // Going to the background passes through SYSTEM. Coming back first leaves SYSTEM for
            // UNKNOWN and then reaches the catalog.
            assertEquals(
                listOf(
                    NavigationScreen.CATALOG to NavigationScreen.SYSTEM,
                    NavigationScreen.SYSTEM to NavigationScreen.UNKNOWN,
                    NavigationScreen.UNKNOWN to NavigationScreen.CATALOG,
                ),
                screens
            )
            // Closed, so no started screen is left counted in the process lifecycle.
            main.pause().stop().destroy()
        } finally {
            // This runs in finally, so a failed assertion still leaves Koin stopped and the server
            // closed for the next test.
            stopKoin()
            games.close()
        }
    }

    @Test
    fun sameStateIsNotSentTwiceAndDestroyedGameIsNotLoaded() {
        val state = NavigationState(ScreenState.LOADING, "https://games.example/app/42")
        observer.setScreenStateAndPropagate(state)
        // Sending the same state a second time produces no second transition.
        observer.setScreenStateAndPropagate(state)
        assertEquals(listOf(NavigationScreen.UNKNOWN to NavigationScreen.GAME), screens)
        // LOADING does not count as a loaded game; only CONTENT does.
        assertFalse(observer.isGameLoaded())

        observer.setScreenStateAndPropagate(NavigationState(ScreenState.CONTENT, state.url))
        // Destroying the screen clears the loaded state, even after CONTENT.
        observer.onDestroy()
        assertFalse(observer.isGameLoaded())
    }
}
