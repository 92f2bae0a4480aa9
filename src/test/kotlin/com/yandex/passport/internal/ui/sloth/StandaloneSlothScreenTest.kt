package com.yandex.passport.internal.ui.sloth

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.webkit.CookieManager
import android.os.Looper
import android.view.View
import com.yandex.passport.api.Theme
import com.yandex.passport.common.account.AccountEnvironment
import com.yandex.passport.common.properties.CommonWebProperties
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.PassportProcess
import com.yandex.passport.internal.impl.PassportIntentFactoryImpl
import com.yandex.passport.internal.impl.PassportUserMenuContract
import com.yandex.passport.internal.properties.UserMenuProperties
import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivity
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothActivity
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.data.SlothTheme
import com.yandex.passport.sloth.data.SlothUrlData
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.PassportBackendServer

/**
 * The standalone web sign-in screen in the library's process: the session's engine builds the
 * sign-in page's address from the environment's web address, which points at the stand-in
 * server, and the screen's web view loads it. The page ends at the finish address: with "ok" the
 * page's session becomes the library's account and the screen's result, with "cancel" the screen
 * closes. The user menu opens the same page in its own mode, signed in for the current account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandaloneSlothScreenTest {
    private val server = PassportBackendServer.start()
    private lateinit var component: PassportProcessGlobalComponent

    @Before
    fun start() {
        component = PassportProcess.start(server.baseUrl)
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
    fun finishAddressWithOkSignsInWithThePagesSession() {
        val screen = StandaloneSlothScreen(null)
        screen.waitFor { shadowOf(screen.webView).lastLoadedUrl }
        // The page signs the user in: the service sets its session cookie and sends the web view
        // to the finish address.
        val finish = server.baseUrl + "/am/finish?status=ok"
        CookieManager.getInstance().setCookie(server.baseUrl, signedInSession(server, finish))
        shadowOf(screen.webView).webViewClient.onPageStarted(screen.webView, finish, null)

        screen.waitFor { screen.activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen.activity).resultCode)
        val account = component.accountsRetriever.retrieve().masterAccounts.single()
        assertTrue(account.masterToken.value!!.startsWith("mt." + account.uid.value + "."))
    }

    @Test
    fun userMenuOpensItsPageSignedInForTheCurrentAccount() {
        val menu = openUserMenu()

        // The account's web session opens first and sends the web view on to the menu page.
        val page = (1..100).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            findWebView(menu.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
        }
        assertTrue("$page", page!!.startsWith(server.baseUrl + "/auth/session?track_id="))
    }

    /** A command the page may send but the screen's binders do not serve is refused, not a crash. */
    @Test
    fun webCardAndUserMenuRefuseCommandsTheirBindersDoNotServe() {
        val params = SlothParams(SlothUrlData.BearRoute(server.baseUrl + "/card", SlothTheme.LIGHT), AccountEnvironment.PRODUCTION, null, CommonWebProperties())
        val card = WebCardSlothActivity.WebCardSlothContract().createIntent(RuntimeEnvironment.getApplication(), params)
        for (activity in listOf(Robolectric.buildActivity(WebCardSlothActivity::class.java, card).setup().get(), openUserMenu())) {
            val screen = StandaloneSlothScreen(activity)
            screen.waitFor { findWebView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } }
            screen.post("""{"version":1,"message":"getSms","requestId":"r1","data":null}""")
            assertEquals("""{"requestId":"r1","status":"error","error":"invalid_message"}""", screen.waitFor { screen.answer() })
        }
    }

    private fun openUserMenu(): UserMenuActivity {
        val account = PassportProcess.addAccount(component, "mt.42.test")
        component.currentAccountManager.selectUid(account.uid)
        val intent = PassportUserMenuContract(PassportIntentFactoryImpl())
            .createIntent(RuntimeEnvironment.getApplication(), UserMenuProperties(Theme.LIGHT, Environment.PRODUCTION))
        return Robolectric.buildActivity(UserMenuActivity::class.java, intent).setup().get()
    }

    @Test
    fun errorKeyWithoutValueInThePagesFragmentShowsTheError() {
        val screen = StandaloneSlothScreen(null)
        val page = screen.waitFor { shadowOf(screen.webView).lastLoadedUrl }
        screen.post("""{"version":1,"message":"ready","requestId":"r1","data":{}}""")
        screen.waitFor { (screen.webView.visibility == View.VISIBLE).takeIf { it } }

        shadowOf(screen.webView).webViewClient.onPageStarted(screen.webView, "$page#error", null)
        assertEquals(View.GONE, screen.webView.visibility)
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
