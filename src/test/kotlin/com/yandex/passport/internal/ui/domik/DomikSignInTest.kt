/*
 * Drives the native sign-in activity end to end in the library's own process. Setup starts a local
 * backend server, points the library at it through a system property, registers the account type,
 * names the process, sets up the provider and runs the application's onCreate. Only after that
 * does it open the activity with a production-filtered login request. Because the library's
 * requests finish on other threads, helpers poll the main looper until a screen, an error or a
 * result appears. Each test types into the current screen, presses next, and reads either the
 * finished activity's result or the error text the screen shows. Teardown undoes each setup step,
 * so the next test starts in the main process.
 */
package com.yandex.passport.internal.ui.domik

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.yandex.genregames.GenreApp
import com.yandex.passport.R
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.flags.experiments.FrozenExperiments
import com.yandex.passport.internal.network.BaseUrlDispatcherImpl
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.provider.InternalProvider
import com.yandex.passport.internal.ui.domik.chooselogin.ChooseLoginFragment
import com.yandex.passport.internal.ui.domik.choosepassword.ChoosePasswordFragment
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment
import com.yandex.passport.internal.ui.domik.password.PasswordFragment
import com.yandex.passport.internal.ui.domik.phone_number.PhoneNumberFragment
import com.yandex.passport.internal.ui.domik.sms.SmsFragment
import com.yandex.passport.internal.ui.domik.username.UsernameInputFragment
import com.yandex.passport.internal.ui.social.gimap.MailGIMAPActivity
import com.yandex.passport.internal.widget.ConfirmationCodeInput
import com.yandex.passport.legacy.Sha256Hasher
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
    /**
     * A new server is started for every test and closed after it, so accounts added by one test
     * never reach another.
     */
    private lateinit var server: PassportBackendServer
    private lateinit var controller: ActivityController<DomikActivity>

    @Before
    fun startLibraryProcess() {
        server = PassportBackendServer.start()
        // Set before onCreate, because building the library's graph is what reads the backend URL
        // from this property.
        System.setProperty(BaseUrlDispatcherImpl.BACKEND_URL_PROPERTY, server.baseUrl)
        val app = RuntimeEnvironment.getApplication() as GenreApp
        // Android registers the library's account type from its authenticator; Robolectric does not.
        shadowOf(AccountManager.get(app)).addAuthenticator(AndroidAccountManagerHelper.ACCOUNT_TYPE)
        // The process name must be the library's before onCreate runs, or the application would
        // build the main app's graph instead of the library's.
        ShadowApplication.setProcessName(app.packageName + ":passport")
        Robolectric.setupContentProvider(InternalProvider::class.java, app.packageName + ".passport.provider")
        app.onCreate()

        val properties = LoginProperties.LoginPropertiesBuilder()
            .setFilter(Filter.FilterBuilder().setPrimaryEnvironment(Environment.PRODUCTION).build())
            .build()
        // The empty map gives the activity no frozen experiment overrides.
        val intent = DomikActivity.createIntent(app, properties, null, FrozenExperiments(emptyMap(), false, false))
        controller = Robolectric.buildActivity(DomikActivity::class.java, intent).setup()
    }

    @After
    fun stop() {
        // Stopping Koin first lets the next test's onCreate start a fresh graph. The remaining
        // steps restore the main process name, the provider's process flag and the system
        // property.
        stopKoin()
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().packageName)
        InternalProvider.isInPassportProcess = false
        server.close()
        System.clearProperty(BaseUrlDispatcherImpl.BACKEND_URL_PROPERTY)
    }

    /**
     * A getter, not a stored value: the saved-state test replaces the controller, and every later
     * read must reach the new activity.
     */
    private val activity get() = controller.get()

    /**
     * The fragment currently in the container, or null before the activity's first transaction
     * commits.
     */
    private fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** Runs the main looper until [done] holds, while the library's requests run on their threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The deadline is ten seconds of wall-clock time. The failure message names the current
        // screen and its error text, so a timeout shows where the flow stopped.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what; screen ${screen()} error ${screen()?.view?.findViewById<TextView>(R.id.text_error)?.text}" }
            // Each round advances 100 ms of looper time to run posted and delayed callbacks. The
            // 20 ms real sleep then gives the background request threads time to post their
            // results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Types into the current screen's field and presses its next button; returns the screen's view. */
    private fun submit(field: Int, text: String): View {
        // Requires a current screen with a view; it throws if the container is empty.
        val view = screen()!!.requireView()
        view.findViewById<EditText>(field).setText(text)
        view.findViewById<View>(R.id.button_next).performClick()
        return view
    }

    /** Waits for the screen [T] and returns its view. */
    private inline fun <reified T : Fragment> shown(what: String): View {
        // Both conditions are checked because a fragment can already be current before its view
        // has been created.
        waitFor(what) { screen() is T && screen()!!.view != null }
        return screen()!!.requireView()
    }

    /** The domik result the activity finished with: the account it signed in. */
    private fun signedInAccount(): MasterAccount {
        // The activity is finishing once it has set its result and called finish; only then are
        // the result code and intent final.
        waitFor("result") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent.getParcelableExtra<DomikResult>("domik-result")!!.masterAccount
    }

    private fun passwordScreenFor(login: String) {
        waitFor("identifier screen") { screen() is IdentifierFragment && screen()!!.view != null }
        submit(R.id.edit_login, login)
        waitFor("password screen") { screen() is PasswordFragment && screen()!!.view != null }
    }

    @Test
    fun loginAndPasswordSignInAgainstTheServer() {
        // addAccount returns the new account's uid, which is compared with the uid in the
        // activity's result.
        val uid = server.addAccount("alice", "secret")
        passwordScreenFor("alice")
        submit(R.id.edit_password, "secret")

        val account = signedInAccount()
        assertEquals(uid, account.uid.value)
        // The account is stored in the library's accounts as well.
        assertEquals("alice", AccountManager.get(activity).getAccountsByType(AndroidAccountManagerHelper.ACCOUNT_TYPE).single().name)
    }

    @Test
    fun wrongPasswordIsShownOnThePasswordScreen() {
        server.addAccount("alice", "secret")
        passwordScreenFor("alice")
        val error = submit(R.id.edit_password, "guess").findViewById<TextView>(R.id.text_error)
        // The error appears only after the server answers, so a wait is needed here, unlike the
        // empty-login case.
        waitFor("error") { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.passport_domik_error_password_not_matched), error.text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun unknownLoginIsShownOnTheIdentifierScreen() {
        waitFor("identifier screen") { screen() is IdentifierFragment && screen()!!.view != null }
        val error = submit(R.id.edit_login, "nobody").findViewById<TextView>(R.id.text_error)
        waitFor("error") { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.passport_domik_error_account_not_found), error.text.toString())
        assertTrue(screen() is IdentifierFragment)
    }

    @Test
    fun registrationByPhoneCodeNameLoginAndPasswordSignsTheNewAccountIn() {
        shown<IdentifierFragment>("identifier screen").findViewById<View>(R.id.action_registration).performClick()
        val phoneScreen = shown<PhoneNumberFragment>("phone screen")
        assertEquals(View.GONE, phoneScreen.findViewById<View>(R.id.button_skip).visibility)
        submit(R.id.edit_phone_number, "+7 900 123-45-67")
        val codeScreen = shown<SmsFragment>("code screen")
        // Skip is offered only where a screen binds it (social registration); here it is not shown.
        assertFalse(codeScreen.findViewById<View>(R.id.button_skip).isShown)
        // The number typed as "+7 900 123-45-67" reaches the server as "+79001234567".
        // checkNotNull fails the test if no code was sent to that number. Entering the full code
        // moves on without a button press, as the next wait shows.
        codeScreen.findViewById<ConfirmationCodeInput>(R.id.input_code).setCode(checkNotNull(server.smsCodeSentTo("+79001234567")))
        val nameScreen = shown<UsernameInputFragment>("name screen")
        assertFalse(nameScreen.findViewById<View>(R.id.button_skip).isShown)
        nameScreen.findViewById<EditText>(R.id.edit_first_name).setText("Ann")
        submit(R.id.edit_last_name, "Lee")
        shown<ChooseLoginFragment>("login screen").findViewById<EditText>(R.id.edit_login).setText("ann.lee")
        // The next button waits for the login's check by the backend.
        waitFor("password screen") {
            // The click is repeated on each polling round because the button has no effect until
            // the backend has checked the login. takeIf keeps the loop from pressing the next
            // button on the password screen once it appears.
            screen()?.view?.findViewById<View>(R.id.button_next)?.takeIf { screen() is ChooseLoginFragment }?.performClick()
            screen() is ChoosePasswordFragment && screen()!!.view != null
        }
        submit(R.id.edit_password, "fresh-secret")

        assertEquals("ann.lee", signedInAccount().accountName)
    }

    @Test
    fun phoneNumberOfAnAccountSignsInByTheSmsCode() {
        val uid = server.addAccount("carol", "secret", "+79005554433")
        shown<IdentifierFragment>("identifier screen")
        // A phone number typed into the login field leads to the SMS code screen rather than the
        // password screen.
        submit(R.id.edit_login, "+7 900 555-44-33")
        val code = shown<SmsFragment>("code screen").findViewById<ConfirmationCodeInput>(R.id.input_code)
        code.setCode(checkNotNull(server.smsCodeSentTo("+79005554433")))
        shown<UsernameInputFragment>("name screen").findViewById<EditText>(R.id.edit_first_name).setText("Carol")
        submit(R.id.edit_last_name, "King")

        assertEquals(uid, signedInAccount().uid.value)
    }

    @Test
    fun gimapMailboxSignsInWithItsPassword() {
        val uid = server.addAccount("bob@mail.example", "imap-secret")
        val gimap = Robolectric.buildActivity(MailGIMAPActivity::class.java,
            MailGIMAPActivity.createIntent(activity, LoginProperties.LoginPropertiesBuilder()
                .setFilter(Filter.FilterBuilder().setPrimaryEnvironment(Environment.PRODUCTION).build()).build(), "bob@mail.example")).setup().get()
        val form = gimap.findViewById<ViewGroup>(android.R.id.content + 1).getChildAt(0) as ViewGroup
        // The next button is the form's last Button child. The same view is pressed twice: once
        // for the address, and once after the password is typed.
        val next = (0 until form.childCount).map { form.getChildAt(it) }.last { it is Button }
        next.performClick()
        // The address's mail service isn't a known one: the password is asked for.
        val password = form.getChildAt(1) as EditText
        waitFor("password field") { password.visibility == View.VISIBLE }
        password.setText("imap-secret")
        next.performClick()

        waitFor("result") { gimap.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(gimap).resultCode)
        // The mailbox activity returns the signed-in uid in its result extras, not as a domik
        // result.
        assertEquals(uid, Uid.fromBundle(shadowOf(gimap).resultIntent.extras!!).value)
    }

    @Test
    fun browserSocialSignInBackFromSavedStateSendsTheVerifierOfItsChallenge() {
        shown<IdentifierFragment>("identifier screen").findViewById<View>(R.id.button_social_auth_gg).performClick()
        waitFor("browser") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The challenge is read from the browser intent before the activity dies, so it can be
        // checked against the verifier that is sent later.
        val challenge = shadowOf(activity).nextStartedActivityForResult.intent.data!!.getQueryParameter("code_challenge")
        // The process dies while the browser is open: the screen comes back from its saved state,
        // with a new view model.
        val saved = Bundle().also { controller.saveInstanceState(it) }
        controller.pause().stop().destroy()
        // activity.intent is read from the old controller before the assignment, so the rebuilt
        // activity gets the same login request and is restored from the saved bundle.
        controller = Robolectric.buildActivity(DomikActivity::class.java, activity.intent).setup(saved)
        @Suppress("DEPRECATION")
        screen()!!.onActivityResult(101, Activity.RESULT_OK, Intent().setData(Uri.parse("app://social/?code=c1")))

        waitFor("code exchange") { server.codeVerifierSentWith("c1") != null }
        // Hashing the verifier that reached the server must reproduce the challenge sent before
        // the process died. This shows that the verifier survived through saved state into the new
        // view model.
        assertEquals(challenge, Sha256Hasher.sha256Base64(server.codeVerifierSentWith("c1")))
    }

    @Test
    fun emptyLoginIsRefusedWithTheScreensError() {
        waitFor("identifier screen") { screen() is IdentifierFragment && screen()!!.view != null }
        // A login of two spaces counts as empty. A single idle is enough for the error to show, so
        // it is raised without waiting on the server.
        val error = submit(R.id.edit_login, "  ").findViewById<TextView>(R.id.text_error)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(activity.getString(R.string.passport_domik_error_login_empty), error.text.toString())
        assertTrue(screen() is IdentifierFragment)
        assertFalse(activity.isFinishing)
    }
}
