package com.yandex.passport.internal.ui.sloth

import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.yandex.passport.common.account.AccountEnvironment
import com.yandex.passport.common.properties.CommonWebProperties
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.data.SlothUrlData
import com.yandex.passport.sloth.dependencies.SlothLoginProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.PassportBackendServer

/**
 * The standalone web sign-in screen, as the library's process starts it: the session's engine
 * builds the sign-in page's address from the environment's web address, which points at the
 * stand-in server, and the screen's web view loads it.
 */
@RunWith(RobolectricTestRunner::class)
class StandaloneSlothScreenTest {
    private lateinit var server: PassportBackendServer

    @Before
    fun start() {
        server = PassportBackendServer.start()
        PassportProcess.start(server)
    }

    @After
    fun stop() {
        PassportProcess.stop()
        server.close()
    }

    @Test
    fun loadsTheSignInPage() {
        val params = SlothParams(
            SlothUrlData.LoginRoute("someone", SlothLoginProperties(emptySet())),
            AccountEnvironment.PRODUCTION, null, CommonWebProperties(),
        )
        val intent = StandaloneSlothActivity.StandaloneSlothContract()
            .createIntent(RuntimeEnvironment.getApplication(), params)
        val activity = Robolectric.buildActivity(StandaloneSlothActivity::class.java, intent).setup().get()
        val webView = findWebView(activity.window.decorView)
        var url: String? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            url = shadowOf(webView).lastLoadedUrl
            if (url != null) break
            Thread.sleep(100)
        }
        val page = Uri.parse(url)
        assertEquals(server.baseUrl + "/am", page.scheme + "://" + page.encodedAuthority + page.path)
        assertEquals("welcome", page.getQueryParameter("mode"))
        assertEquals("someone", page.getQueryParameter("login"))
    }

    private fun findWebView(view: android.view.View): WebView =
        view as? WebView ?: (view as android.view.ViewGroup).let { group ->
            (0 until group.childCount).asSequence()
                .mapNotNull { runCatching { findWebView(group.getChildAt(it)) }.getOrNull() }
                .first()
        }
}
