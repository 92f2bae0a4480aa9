package com.yandex.passport.internal.analytics

import android.app.Application
import com.yandex.passport.api.ExternalProvider
import com.yandex.passport.internal.PassportProcess
import com.yandex.passport.internal.SocialConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import standin.PassportBackendServer

/**
 * The sign-in library's events go to the reporter GenreApp hands to the library's component
 * (YandexMetricaInternal.getReporter with the passport key; its stand-in logs under
 * "AppMetrica:YOUR_PAS"), through the tracker the component builds on it, with the tracker's
 * common params and a screen's extension.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsReportingTest {
    private val server = PassportBackendServer.start()
    private val component = PassportProcess.start(server.baseUrl)

    @After
    fun stop() {
        server.close()
        PassportProcess.stop()
    }

    private fun reportedEvents(): List<String> =
        ShadowLog.getLogsForTag("AppMetrica:YOUR_PAS").map { it.msg }.filter { it.startsWith("event ") }

    @Test
    fun signInReachesTheReporterGenreAppHandsIn() {
        ShadowLog.clear()

        PassportProcess.addAccount(component, "mt.4242.abc")

        val signIn = reportedEvents().single { it.startsWith("event auth.auth_success ") }
        assertTrue(signIn, signIn.contains("from=token") && signIn.contains("uid=4242"))
        assertTrue(signIn, signIn.contains("am_version=7.36.2"))
    }

    @Test
    fun socialSignInStartCarriesItsAttributes() {
        ShadowLog.clear()

        component.socialReporter.reportAuthStarted(
            SocialConfiguration(ExternalProvider.SOCIAL_VKONTAKTE, SocialConfiguration.SocialType.SOCIAL),
            true,
            "native_social",
        )

        val event = reportedEvents().single()
        assertTrue(event, event.startsWith("event auth.social.start "))
        assertTrue(event, event.contains("subtype=vkontakte") && event.contains("relogin=true") && event.contains("method=native_social"))
    }

    @Test
    fun screenExtensionIsAddedOnlyWhileTheScreenLives() {
        val screen: (MutableMap<String, String>) -> Unit = { it["session_hash"] = "s1" }
        val tracker = component.analyticsTrackerWrapper
        ShadowLog.clear()

        tracker.addExtension(screen)
        component.appBindReporter.reportResult("ok")
        tracker.removeExtension(screen)
        component.appBindReporter.reportBrowserResult(null)

        val (first, second) = reportedEvents().filter { it.startsWith("event social_application_bind.") }
        assertTrue(first, first.contains("status=ok") && first.contains("session_hash=s1"))
        assertTrue(second, second.startsWith("event social_application_bind.browser_result ") && second.contains("status=null"))
        assertFalse(second, second.contains("session_hash"))
    }

    @Test
    fun errorsGoToTheReportersErrorChannel() {
        ShadowLog.clear()

        component.analyticsTrackerWrapper.reportError(AnalyticsEvent.ErrorEvent.throwIfInPassportProcessWarning, IllegalStateException("boom"))

        val error = ShadowLog.getLogsForTag("AppMetrica:YOUR_PAS").single { it.msg.startsWith("error ") }
        assertEquals("error error.throw_if_in_passport_process_warning", error.msg)
        assertEquals("boom", error.throwable.message)
    }
}
