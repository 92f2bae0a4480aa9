package com.yandex.passport.internal.ui.domik

import android.accounts.AccountManager
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.yandex.genregames.GenreApp
import com.yandex.passport.R
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.flags.experiments.FrozenExperiments
import com.yandex.passport.internal.network.BaseUrlDispatcherImpl
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.provider.InternalProvider
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment
import com.yandex.passport.internal.ui.domik.password.PasswordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication
import standin.PassportBackendServer
import java.time.Duration

/**
 * The native sign-in screens in the library's process: GenreApp's onCreate runs again as that
 * process (its provider created, the process named ":passport") and builds the library's graph;
 * DomikActivity opens on the identifier screen, and the login and password go to the stand-in
 * sign-in server, which the library reaches through its backend URL setting.
 */
@RunWith(RobolectricTestRunner::class)
class DomikSignInTest {
    private lateinit var server: PassportBackendServer
    private lateinit var controller: ActivityController<DomikActivity>

    @Before
    fun startLibraryProcess() {
        server = PassportBackendServer.start()
        System.setProperty(BaseUrlDispatcherImpl.BACKEND_URL_PROPERTY, server.baseUrl)
        val app = RuntimeEnvironment.getApplication() as GenreApp
        // Android registers the library's account type from its authenticator; Robolectric does not.
        shadowOf(AccountManager.get(app)).addAuthenticator(AndroidAccountManagerHelper.ACCOUNT_TYPE)
        ShadowApplication.setProcessName(app.packageName + ":passport")
        Robolectric.setupContentProvider(InternalProvider::class.java, app.packageName + ".passport.provider")
        app.onCreate()

        val properties = LoginProperties.LoginPropertiesBuilder()
            .setFilter(Filter.FilterBuilder().setPrimaryEnvironment(Environment.PRODUCTION).build())
            .build()
        val intent = DomikActivity.createIntent(app, properties, null, FrozenExperiments(emptyMap(), false, false))
        controller = Robolectric.buildActivity(DomikActivity::class.java, intent).setup()
    }

    @After
    fun stop() {
        stopKoin()
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().packageName)
        InternalProvider.f = false
        server.close()
        System.clearProperty(BaseUrlDispatcherImpl.BACKEND_URL_PROPERTY)
    }

    private val activity get() = controller.get()

    private fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** Runs the main looper until [done] holds, while the library's requests run on their threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what; screen ${screen()} error ${screen()?.view?.findViewById<TextView>(R.id.text_error)?.text}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun loginAndPasswordSignInAgainstTheServer() {
        val uid = server.addAccount("alice", "secret")
        waitFor("identifier screen") { screen() is IdentifierFragment && screen()!!.view != null }
        screen()!!.requireView().type(R.id.edit_login, "alice")
        screen()!!.requireView().findViewById<View>(R.id.button_next).performClick()

        waitFor("password screen") { screen() is PasswordFragment && screen()!!.view != null }
        screen()!!.requireView().type(R.id.edit_password, "secret")
        screen()!!.requireView().findViewById<View>(R.id.button_next).performClick()

        waitFor("result") { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val account = result.resultIntent.getParcelableExtra<DomikResult>("domik-result")!!.masterAccount
        assertEquals(uid, account.uid.value)
        // The account is stored in the library's accounts as well.
        assertEquals("alice", AccountManager.get(activity).getAccountsByType(AndroidAccountManagerHelper.ACCOUNT_TYPE).single().name)
    }

    @Test
    fun wrongPasswordIsShownOnThePasswordScreen() {
        server.addAccount("alice", "secret")
        waitFor("identifier screen") { screen() is IdentifierFragment && screen()!!.view != null }
        screen()!!.requireView().type(R.id.edit_login, "alice")
        screen()!!.requireView().findViewById<View>(R.id.button_next).performClick()
        waitFor("password screen") { screen() is PasswordFragment && screen()!!.view != null }
        screen()!!.requireView().type(R.id.edit_password, "guess")
        screen()!!.requireView().findViewById<View>(R.id.button_next).performClick()

        val error = screen()!!.requireView().findViewById<TextView>(R.id.text_error)
        waitFor("error") { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.passport_domik_error_password_not_matched), error.text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun emptyLoginIsRefusedWithTheScreensError() {
        waitFor("identifier screen") { screen() is IdentifierFragment && screen()!!.view != null }
        val view = screen()!!.requireView()
        view.type(R.id.edit_login, "  ")
        view.findViewById<View>(R.id.button_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val error = view.findViewById<TextView>(R.id.text_error)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(activity.getString(R.string.passport_domik_error_login_empty), error.text.toString())
        assertTrue(screen() is IdentifierFragment)
        assertFalse(activity.isFinishing)
    }
}
