package com.yandex.passport.internal.analytics

import android.app.Application
import com.yandex.metrica.YandexMetricaInternal
import com.yandex.passport.api.ExternalProvider
import com.yandex.passport.internal.SocialConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The sign-in library's events go to the reporter the application hands to the library in its
 * process (GenreApp: YandexMetricaInternal.getReporter with the passport key), through the
 * tracker the component builds on it, with the tracker's common params and a screen's extension.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsReportingTest {

    private val app = RuntimeEnvironment.getApplication()

    // As GenreApp and the component build them.
    private val reporter = YandexMetricaInternal.getReporter(app, "YOUR_PASSPORT_METRICA_API_KEY")
    private val tracker = AnalyticsTrackerWrapper(reporter)

    @Before
    fun clearLog() {
        ShadowLog.clear()
    }

    private fun reportedEvents(): List<String> =
        ShadowLog.getLogs().filter { it.tag.startsWith("AppMetrica") }.map { it.msg }

    @Test
    fun socialSignInStartReachesTheApplicationsReporter() {
        tracker.addParamsFiller { it["am_version"] = "7.36.2" }
        val socialReporter = SocialAnalytics(tracker)

        socialReporter.reportAuthStarted(
            SocialConfiguration(ExternalProvider.SOCIAL_VKONTAKTE, SocialConfiguration.SocialType.SOCIAL),
            true,
            "native_social",
        )

        val events = reportedEvents()
        assertEquals(1, events.size)
        val event = events.single()
        assertTrue(event, event.startsWith("event auth.social.start "))
        assertTrue(event, event.contains("subtype=vkontakte"))
        assertTrue(event, event.contains("relogin=true"))
        assertTrue(event, event.contains("method=native_social"))
        assertTrue(event, event.contains("am_version=7.36.2"))
    }

    @Test
    fun screenExtensionIsAddedOnlyWhileTheScreenLives() {
        val screen: (MutableMap<String, String>) -> Unit = { it["session_hash"] = "s1" }
        val appBindReporter = EventReporter(tracker)

        tracker.addExtension(screen)
        appBindReporter.reportResult("ok")
        tracker.removeExtension(screen)
        appBindReporter.reportBrowserResult(null)

        val (first, second) = reportedEvents()
        assertTrue(first, first.startsWith("event social_application_bind.result "))
        assertTrue(first, first.contains("status=ok") && first.contains("session_hash=s1"))
        assertTrue(second, second.startsWith("event social_application_bind.browser_result "))
        assertTrue(second, second.contains("status=null"))
        assertFalse(second, second.contains("session_hash"))
    }

    @Test
    fun errorsGoToTheReportersErrorChannel() {
        tracker.reportError(AnalyticsEvent.ErrorEvent.throwIfInPassportProcessWarning, IllegalStateException("boom"))

        val error = ShadowLog.getLogs().single { it.tag.startsWith("AppMetrica") }
        assertEquals("error error.throw_if_in_passport_process_warning", error.msg)
        assertEquals("boom", error.throwable.message)
    }
}
