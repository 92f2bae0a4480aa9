package com.yandex.passport.internal.ui.sloth

import android.app.Application
import android.net.Uri
import com.yandex.passport.internal.PassportProcess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.PassportBackendServer

/**
 * The standalone web sign-in screen in the library's process: the session's engine builds the
 * sign-in page's address from the environment's web address, which points at the stand-in
 * server, and the screen's web view loads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandaloneSlothScreenTest {
    private val server = PassportBackendServer.start()

    @Before
    fun start() {
        PassportProcess.start(server.baseUrl)
    }

    @After
    fun stop() {
        PassportProcess.stop()
        server.close()
    }

    @Test
    fun loadsTheSignInPage() {
        val screen = StandaloneSlothScreen("someone")
        val page = Uri.parse(screen.waitFor { shadowOf(screen.webView).lastLoadedUrl })
        assertEquals(server.baseUrl + "/am", page.scheme + "://" + page.encodedAuthority + page.path)
        assertEquals("welcome", page.getQueryParameter("mode"))
        assertEquals("someone", page.getQueryParameter("login"))
    }

    @Test
    fun finishAddressWithCancelClosesTheScreen() {
        val screen = StandaloneSlothScreen(null)
        val page = screen.waitFor { shadowOf(screen.webView).lastLoadedUrl }
        // The page went on to an ordinary page of the sign-in: the screen stays.
        shadowOf(screen.webView).webViewClient.onPageStarted(screen.webView, page + "&step=password", null)
        screen.waitFor { Unit }
        assertFalse(screen.activity.isFinishing)

        shadowOf(screen.webView).webViewClient.onPageStarted(screen.webView, server.baseUrl + "/am/finish?status=cancel", null)
        screen.waitFor { screen.activity.isFinishing.takeIf { it } }
    }
}
