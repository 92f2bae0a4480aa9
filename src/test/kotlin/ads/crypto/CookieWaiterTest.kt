/*
 * Starts the app's Koin graph on a debug base URL, launches a cookie-gated request in the
 * background, then sets its two cookies one at a time.
 */
package ads.crypto

import android.app.Application
import android.content.Context
import android.webkit.CookieManager
import app.di.modules2.AppModule
import app.di.SettingsModuleHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A request that waits for the game host's cookies (CookieWaiter, as the app's plain-dependency
 * module builds it with its cookie status) is held back until the "i" and "yandexuid" cookies are
 * in the WebView cookie store, and then runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CookieWaiterTest {

    @After
    fun stop() {
        // Each test starts the global Koin context, and Koin refuses a second start until this
        // stops it.
        stopKoin()
    }

    @Test
    fun requestWaitsForTheGameHostsCookies() {
        val app = RuntimeEnvironment.getApplication()
        // Written with commit, which is synchronous, before Koin starts, so the graph built
        // afterwards sees the override.
        app.getSharedPreferences("features_debug_panel_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("base_url", true)
            .putString("base_url.url", "https://games.test/games/")
            .commit()
        val koin = startKoin {
            androidContext(app)
            modules(AppModule.module, SettingsModuleHolder.settingsModule)
        }.koin
        val urls = koin.get<CookieUrlProvider>()
        assertEquals("test", koin.get<ModelService>().getRegion())

        runBlocking {
            // Runs on the IO dispatcher so the waiting request does not block the test thread that
            // sets the cookies.
            val request = CoroutineScope(Dispatchers.IO).async {
                koin.get<CookieWaiter>().invokeOrWaitForCookies { "sent" }
            }
            CookieManager.getInstance().setCookie(urls.gameUrl, "i=4217")
            // Gives the request time to finish; with only the first cookie set it must still be
            // pending.
            Thread.sleep(1200)
            assertFalse(request.isCompleted)

            CookieManager.getInstance().setCookie(urls.gameUrl, "yandexuid=9631")
            // The timeout makes a request that never resumes fail instead of hanging the test.
            assertEquals("sent", withTimeout(3000) { request.await() })
        }
    }
}
