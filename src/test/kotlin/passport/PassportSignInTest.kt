package passport

import ads.crypto.SecretHolder
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.yandex.genregames.startMainActivity
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.PassportProcess
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.sloth.findWebView
import com.yandex.passport.internal.ui.sloth.signedInSession
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.yandex.genregames.role.R
import standin.GamesBackendServer
import standin.PassportBackendServer
import java.time.Duration

/**
 * Signing in (from the header on a fresh install, the page's PASSPORT_KIT bridge) and out (the catalog's account sheet) through the main
 * activity's PassportManager and the library's screens; the catalog's header shows the account.
 */
@RunWith(RobolectricTestRunner::class)
class PassportSignInTest {
    private lateinit var server: PassportBackendServer
    private lateinit var games: GamesBackendServer
    /**
     * Started with the sign-in server's url; the tests read and create stored accounts through it.
     */
    private lateinit var component: PassportProcessGlobalComponent

    @Before
    fun start() {
        server = PassportBackendServer.start()
        games = GamesBackendServer.start()
        // Writes the games server overrides and registers its games, so it has to run before any
        // main activity is built.
        rateus.GenreMainScreen.prepare(games)
        component = PassportProcess.start(server.baseUrl)
    }

    /** An account of the stand-in on the device (on the local games host the app signs in on the library's testing environment). */
    private fun storeAccount() {
        // Runs off the main thread; later checks look for uid 42 and the name user42, so they rely
        // on the account this token creates.
        PassportProcess.runOffMain { component.loginController.createAccount(Environment.TESTING, MasterToken.create("mt.42.test")) }
    }

    @After
    fun stop() {
        stopKoin()
        PassportProcess.stop()
        server.close()
        games.close()
    }

    /**
     * The class comes from the intent's component name, hence the unchecked cast; setup() takes
     * the activity to resumed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Depth-first search for the first TextView whose text equals the argument exactly; any other
     * leaf view yields null.
     */
    private fun View.find(text: String): View? =
        if (this is ViewGroup) (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) } else takeIf { (it as? TextView)?.text == text }

    /** Waits, running the main looper a frame at a time (the screens lay out their lists in frames). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // A 20 second wall-clock limit; each pass advances the looper 16 ms of virtual time and
        // sleeps 20 ms so server and off-main work can progress.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    /**
     * False when the view is missing or not VISIBLE.
     */
    private fun Activity.shown(id: Int) = findViewById<View?>(id)?.visibility == View.VISIBLE

    @Test
    fun freshInstallStartSignsInFromTheHeader() {
        val main = startMainActivity(games).get()
        // No account on the device: the autologin fails quietly and the header offers the sign-in.
        waitFor("the header's sign-in button") { main.shown(R.id.login_button) && !main.shown(R.id.login_progress_bar) }
        main.findViewById<View>(R.id.login_button).performClick()

        // This login screen starts the bouncer in turn, which is why two activities are opened.
        val login = shadowOf(main).nextStartedActivityForResult
        val bouncer = open(shadowOf(open(login.intent)).nextStartedActivity)
        // The bouncer's sign-in page: the user signs in there and the page goes to its finish address.
        val page = findWebView(bouncer.window.decorView)!!
        waitFor("the sign-in page") { shadowOf(page).lastLoadedUrl != null }
        val finish = server.baseUrl + "/am/finish?status=ok"
        // The signed-in cookie is set before the finish address is reached, so the bouncer sees a
        // signed-in session there.
        CookieManager.getInstance().setCookie(server.baseUrl, signedInSession(server, finish))
        shadowOf(page).webViewClient.onPageStarted(page, finish, null)
        waitFor("the bouncer's answer") { bouncer.isFinishing }
        // Hands the bouncer's result straight to the main activity as the login request's answer.
        shadowOf(main).receiveResult(login.intent, shadowOf(bouncer).resultCode, shadowOf(bouncer).resultIntent)

        val manager: PassportManager = main.scope.get()
        // single() fails unless exactly one account was stored by this sign-in.
        val uid = component.accountsRetriever.retrieve().masterAccounts.single().uid.value
        waitFor("the signed-in account") { manager.state().value.toString().contains(uid.toString()) }
        waitFor("the header's avatar") { main.shown(R.id.app_bar_login_avatar) && !main.shown(R.id.login_button) }
    }

    @Test
    fun openDialogSignsInTheStoredAccount() {
        storeAccount()
        // With this flag set, the test expects the header to show the sign-in button despite the
        // stored account.
        GlobalContext.get().get<PassportStorage>().prefs.edit().putBoolean("passport_logged_out_by_button", true).commit()
        val main = startMainActivity(games).get()
        waitFor("the header's sign-in button") { main.shown(R.id.login_button) }
        // The page's bridge as the game web view gets it, called as the page script calls it.
        val secretHolder = GlobalContext.get().get<SecretHolder>()
        val bridge = PassportJsBridge(secretHolder, main.scope.get())
        // The first argument is the holder's secret as UTF-8 text, in the form the page script
        // supplies it.
        bridge.openDialog(String(secretHolder.secretBytes, Charsets.UTF_8), "light")

        val login = shadowOf(main).nextStartedActivityForResult
        val bouncer = open(shadowOf(open(login.intent)).nextStartedActivity)
        waitFor("the stored account") { bouncer.window.decorView.find("user42") != null }
        var row = bouncer.window.decorView.find("user42")!!
        // Climbs from the name's text view to the nearest ancestor with a click listener, the
        // account's row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        waitFor("the bouncer's answer") { bouncer.isFinishing }
        val manager: PassportManager = main.scope.get()
        val events = mutableListOf<PassportEvent>()
        // Collection starts before the result is delivered, so the event from the web sign-in is
        // not missed.
        main.lifecycleScope.launch { manager.events().collect { events += it } }
        shadowOf(main).receiveResult(login.intent, shadowOf(bouncer).resultCode, shadowOf(bouncer).resultIntent)

        waitFor("the signed-in account") { manager.state().value.toString().contains("42") }
        // The games site's web session is signed in too.
        waitFor("the web sign-in") { events.isNotEmpty() }
        // Exactly one event, and it must be Idle.
        assertEquals(PassportEvent.Idle.INSTANCE, events.single())
        waitFor("the header's avatar") { main.shown(R.id.app_bar_login_avatar) && !main.shown(R.id.login_button) }
    }

    @Test
    fun logoutFromTheAccountSheetSignsTheAccountOut() {
        storeAccount()
        // Marks uid 42 as the current account, so the header starts with the avatar.
        GlobalContext.get().get<PassportStorage>().setUid(42)
        val main = startMainActivity(games).get()
        val manager: PassportManager = main.scope.get()
        waitFor("the header's avatar") { main.shown(R.id.app_bar_login_avatar) }
        main.findViewById<View>(R.id.app_bar_login_avatar).performClick()
        // The account sheet is a child of the nav host fragment; the newest fragment is the last
        // in the list.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        waitFor("the account sheet") { host.fragments.last() is DialogFragment }
        val sheet = host.fragments.last() as DialogFragment
        waitFor("the account's name") { sheet.dialog?.findViewById<TextView>(R.id.bottom_sheet_account_name)?.text == "user42" }
        sheet.dialog!!.findViewById<View>(R.id.bottom_sheet_logout_button).performClick()

        val logout = shadowOf(main).nextStartedActivityForResult
        // The logout screen finishes on its own; unlike sign-in there is no bouncer hop.
        val screen = open(logout.intent)
        waitFor("the logout to finish") { screen.isFinishing }
        shadowOf(main).receiveResult(logout.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

        waitFor("the signed-out state") { manager.state().value is AccountState.LoggedOut }
        waitFor("the header's sign-in button") { main.shown(R.id.login_button) && !main.shown(R.id.app_bar_login_avatar) }
    }
}
