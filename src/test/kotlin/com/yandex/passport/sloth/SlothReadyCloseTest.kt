package com.yandex.passport.sloth

import android.app.Application
import android.view.View
import com.yandex.passport.internal.PassportProcess
import com.yandex.passport.internal.ui.sloth.StandaloneSlothScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The page's `ready` and `close` messages, posted to the web sign-in screen's bridge as the page
 * posts them, go through the session's command processor and performers: each is answered to the
 * page, `ready` shows the page and `close` ends the session, which closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SlothReadyCloseTest {

    @Before
    fun start() {
        PassportProcess.start()
    }

    @After
    fun stop() {
        PassportProcess.stop()
    }

    @Test
    fun readyShowsThePageAndCloseEndsTheSession() {
        val screen = StandaloneSlothScreen(null)
        screen.waitFor { shadowOf(screen.webView).lastLoadedUrl }
        assertEquals(View.GONE, screen.webView.visibility)

        screen.post("""{"version":1,"message":"ready","requestId":"r1","data":{}}""")
        assertEquals("""{"requestId":"r1","status":"ok"}""", screen.waitFor { screen.answer() })
        assertEquals(View.VISIBLE, screen.webView.visibility)
        assertFalse(screen.activity.isFinishing)

        screen.post("""{"version":1,"message":"close","requestId":"r2","data":null}""")
        assertEquals("""{"requestId":"r2","status":"ok"}""", screen.waitFor { screen.answer()?.takeIf { "r2" in it } })
        screen.waitFor { screen.activity.isFinishing.takeIf { it } }
    }

    @Test
    fun unknownCommandIsRefused() {
        val screen = StandaloneSlothScreen(null)
        screen.waitFor { shadowOf(screen.webView).lastLoadedUrl }

        screen.post("""{"version":1,"message":"noSuchCommand","requestId":"r3","data":null}""")
        assertEquals("""{"requestId":"r3","status":"error","error":"invalid_message"}""", screen.waitFor { screen.answer() })
        assertFalse(screen.activity.isFinishing)
    }
}
