package passport

import ads.crypto.SecretHolder
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yandex.genregames.GenreMainActivity
import com.yandex.passport.internal.PassportProcess
import com.yandex.passport.internal.ui.bouncer.Waiting
import com.yandex.passport.internal.ui.bouncer.Waiting.texts
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.PassportBackendServer

/**
 * Signing in from the app: the page's PASSPORT_KIT bridge drives the main activity's PassportManager (GenreApp's graph) and the library's screens answer it. The
 * sign-in backend is the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PassportSignInTest {
    private lateinit var server: PassportBackendServer

    @Before
    fun start() {
        server = PassportBackendServer.start()
        PassportProcess.addAccount(PassportProcess.start(server.baseUrl), "mt.42.test")
    }

    @After
    fun stop() {
        stopKoin()
        PassportProcess.stop()
        server.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    @Test
    fun openDialogSignsInTheStoredAccount() {
        GlobalContext.get().get<PassportStorage>().prefs.edit().putBoolean("passport_logged_out_by_button", true).commit()
        val main = Robolectric.buildActivity(GenreMainActivity::class.java).setup().get()
        // The page's bridge as the game web view gets it, called as the page script calls it.
        val secretHolder = GlobalContext.get().get<SecretHolder>()
        val bridge = PassportJsBridge(secretHolder, main.scope.get())
        bridge.openDialog(String(secretHolder.secretBytes, Charsets.UTF_8), "light")

        val login = shadowOf(main).nextStartedActivityForResult
        val bouncer = open(shadowOf(open(login.intent)).nextStartedActivity)
        Waiting.waitFor("the stored account") { bouncer.window.decorView.texts().contains("user42") }
        var row = bouncer.window.decorView.find("user42")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        Waiting.waitFor("the bouncer's answer") { bouncer.isFinishing }
        shadowOf(main).receiveResult(login.intent, shadowOf(bouncer).resultCode, shadowOf(bouncer).resultIntent)

        val manager: PassportManager = main.scope.get()
        Waiting.waitFor("the signed-in account") { manager.state().value.toString().contains("42") }
    }
}
