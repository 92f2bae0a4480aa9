package com.yandex.passport.internal.ui.bouncer

import android.app.Activity
import android.content.Intent
import com.yandex.genregames.GenreMainActivity
import com.yandex.passport.internal.PassportProcess
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.bouncer.Waiting.texts
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivity
import com.yandex.passport.internal.ui.router.GlobalRouterActivity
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
import passport.LoginSource
import passport.PassportManager
import passport.PassportStorage
import standin.PassportBackendServer

/**
 * The library's sign-in router and challenge screens as the app reaches them: GenreApp's graph
 * (the main activity's PassportManager) starts them, the library's process serves them, and the
 * sign-in stand-in server answers the backend calls.
 */
@RunWith(RobolectricTestRunner::class)
class BouncerTest {
    private lateinit var server: PassportBackendServer
    private lateinit var component: PassportProcessGlobalComponent

    @Before
    fun start() {
        server = PassportBackendServer.start()
        component = PassportProcess.start(server.baseUrl)
        PassportProcess.addAccount(component, "mt.42.test")
    }

    @After
    fun stop() {
        // Teardown runs in reverse order of start: the Koin graph and the library process stop
        // first, and the server they talk to closes last.
        stopKoin()
        PassportProcess.stop()
        server.close()
    }

    /** The main activity with its PassportManager, after [prepare] set up the app's storage. */
    private fun mainActivity(prepare: PassportStorage.() -> Unit): Pair<GenreMainActivity, PassportManager> {
        // The storage is prepared before the activity is built, because setup() drives onCreate
        // through onResume and the main activity reads the storage there.
        GlobalContext.get().get<PassportStorage>().prepare()
        val main = Robolectric.buildActivity(GenreMainActivity::class.java).setup().get()
        // The PassportManager is taken from the activity's own scope, so it is the one the
        // activity uses.
        return main to main.scope.get()
    }

    /**
     * Starts whatever activity an explicit intent names; an intent without a component fails on
     * the !!.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    @Test
    fun loginIntentOpensTheBouncerWhichOffersTheStoredAccount() {
        // Signed out by the user before: no autologin runs, the login button starts the sign-in.
        val (main, manager) = mainActivity { prefs.edit().putBoolean("passport_logged_out_by_button", true).commit() }
        manager.login(LoginSource.BUTTON)

        // Robolectric hands out each started intent once, so this is the login intent the manager
        // just sent.
        val loginIntent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(GlobalRouterActivity::class.java.name, loginIntent.component!!.className)
        val router = open(loginIntent)
        // The router passes on to the bouncer with a plain start, not for result.
        val bouncer = open(shadowOf(router).nextStartedActivity)
        assertTrue(bouncer is BouncerActivity)

        // The account list loads in the background, so its texts appear only after a few looper
        // passes.
        Waiting.waitFor("the roundabout with the stored account") {
            bouncer.window.decorView.texts().containsAll(listOf("user42", "Add account"))
        }
    }

    @Test
    fun logoutThroughTheChallengeScreenRemovesTheAccount() {
        val (main, manager) = mainActivity { setUid(42) }
        // The signed-in state loads asynchronously; logout is called only once the state names uid
        // 42.
        Waiting.waitFor("the stored account signed in") { manager.state().value.toString().contains("42") }
        manager.logout()

        val logoutIntent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(LogoutActivity::class.java.name, logoutIntent.component!!.className)
        // The account sheet's "delete from this device" choice, as it hands it to the screen.
        val screen = open(logoutIntent.putExtra(LogoutActivity.KEY_BEHAVIOUR, "DROP_X_TOKEN"))

        // The backend's risk check allows it (/external-score), so the account goes.
        Waiting.waitFor("the logout to finish") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Only one account was added in start(), so after the logout none is left.
        assertEquals(emptyList<Any>(), component.accountsRetriever.retrieve().masterAccounts)
    }
}
