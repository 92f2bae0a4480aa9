package analytics

import android.app.Application
import app.di.modules.SyncServiceDefinition
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Game events go through the EventLogger the core module binds (SyncServiceDefinition) to
 * AppMetrica, attributes included, whether the caller hands a map (native code) or a JSON object
 * (the page's APPMETRICA_KIT bridge).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventLoggerTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun reported(): List<String> = ShadowLog.getLogsForTag("AppMetrica").map { it.msg }

    @Test
    fun aGameEventReachesAppMetricaWithItsAttributes() {
        val koin = startKoin {
            modules(module { single { SyncServiceDefinition().invoke(this, it) } })
        }.koin
        val eventLogger = koin.get<EventLogger>()

        eventLogger.logEvent("game opened", mapOf("game_id" to "100500", "source" to "catalog"))
        eventLogger.reportEvent("js api call", """{"method":"showFullscreenAdv"}""")
        EventLogger.reportError(eventLogger, "AdInstance", "state must not exist", 4)

        val events = reported()
        assertTrue(events.toString(), events.contains("event game opened {game_id=100500, source=catalog}"))
        assertTrue(events.toString(), events.contains("""event js api call {"method":"showFullscreenAdv"}"""))
        assertTrue(events.toString(), events.contains("error AdInstance: state must not exist"))
    }
}
