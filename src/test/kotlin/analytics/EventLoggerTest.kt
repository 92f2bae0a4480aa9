package analytics

import android.net.Uri
import game.web.GameAnalytics
import game.web.GameScreen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import ru.yandex.games.libs.core.app.KoinActivity

/**
 * Game events go through the EventLogger of GenreApp's graph to AppMetrica, attributes included,
 * whether the caller hands a map (the game screen's analytics) or a JSON object (the page's
 * APPMETRICA_KIT bridge).
 */
@RunWith(RobolectricTestRunner::class)
class EventLoggerTest {

    /** An activity of the app, whose scope holds the game screen's analytics. */
    class Host : KoinActivity()

    @After
    fun tearDown() {
        /**
         * Each test starts the app's graph through the activity; stopping it here lets the next
         * test start a fresh one.
         */
        stopKoin()
    }

    private fun reported(): List<String> = ShadowLog.getLogsForTag("AppMetrica").map { it.msg }

    @Test
    fun aGameEventReachesAppMetricaWithItsAttributes() {
        // setup() takes the activity to resumed, and its Koin scope provides GameAnalytics.
        val scope = Robolectric.buildActivity(Host::class.java).setup().get().scope
        val eventLogger = GlobalContext.get().get<EventLogger>()

        // Expected attributes: source from CATALOG, game_id as the last path segment, the full uri
        // and its path.
        scope.get<GameAnalytics>().trackGameOpened(Uri.parse("https://games.example/games/app/100500"), GameScreen.CATALOG)
        eventLogger.reportEvent("js api call", """{"method":"showFullscreenAdv"}""")
        // The static companion form is the one Java callers use; only tag and message appear in
        // the logged line.
        EventLogger.reportError(eventLogger, "AdInstance", "state must not exist", 4)

        val events = reported()
        // Checked with contains, so other events logged meanwhile do not matter.
        assertTrue(events.toString(), events.contains(
            "event game opened {source=catalog, game_id=100500, uri=https://games.example/games/app/100500, path=/games/app/100500}"
        ))
        assertTrue(events.toString(), events.contains("""event js api call {"method":"showFullscreenAdv"}"""))
        assertTrue(events.toString(), events.contains("error AdInstance: state must not exist"))
    }
}
