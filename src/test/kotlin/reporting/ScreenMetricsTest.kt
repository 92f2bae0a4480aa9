package reporting

import android.os.SystemClock
import android.view.MotionEvent
import com.yandex.genregames.startMainActivity
import lifecycle.LifecycleEvent
import lifecycle.LifecycleReporter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import standin.GamesBackendServer

/**
 * The main activity, started in GenreApp, reports its screen (the catalog) to AppMetrica's MVI
 * reporter through the graph's ScreenReporter: creation with the startup type the lifecycle
 * history gives (GenreApp's launch tracking makes it a cold start), start, first frame, and the
 * touches the activity dispatches.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenMetricsTest {

    private lateinit var backend: GamesBackendServer

    @Before
    fun setUp() {
        backend = GamesBackendServer.start()
    }

    @After
    fun tearDown() {
        // Stops the global Koin graph GenreApp started, so the next test's application can start
        // its own graph.
        stopKoin()
        backend.close()
    }

    /**
     * Keeps only the text before the first " at ", so the expected strings need not include what
     * follows it; a message without " at " is kept whole.
     */
    private fun mvi() = ShadowLog.getLogsForTag("AppMetrica-MVI").map { it.msg.substringBefore(" at ") }

    @Test
    fun aStartedActivityReportsItsScreenMetrics() {
        val activity = startMainActivity(backend).get()
        val history = GlobalContext.get().get<LifecycleReporter>().events
        // GenreApp's launch tracking saw the process start in the foreground before this activity
        assertTrue(history.toString(), history.containsAll(listOf(LifecycleEvent.ACTIVITY_ON_CREATE, LifecycleEvent.PROCESS_INIT)))

        // A drawn frame (Robolectric's view root draws none itself), then a touch
        activity.window.decorView.viewTreeObserver.dispatchOnDraw()
        val time = SystemClock.uptimeMillis()
        // Down time and event time are the same instant, so this is the start of a new gesture at
        // (10, 10).
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))

        val events = mvi()
        assertTrue(events.toString(), events.containsAll(listOf(
            "onCreate CatalogNaturalFragment", "onStart CatalogNaturalFragment",
            "onFirstFrameDrawn CatalogNaturalFragment", "onTouchEvent CatalogNaturalFragment: 0"
        )))
        // Process start and activity creation in the history make the start a cold one
        val created = ShadowLog.getLogsForTag("AppMetrica-MVI").single { it.msg.startsWith("onCreate") }.msg
        assertTrue(created, created.endsWith("startup COLD"))
    }
}
