package com.yandex.passport.internal.ui.bouncer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yandex.genregames.GenreMainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import passport.LoginSource
import passport.PassportManager
import standin.PassportBackendServer

@RunWith(RobolectricTestRunner::class)
class BouncerTest {
    private lateinit var server: PassportBackendServer

    @Before
    fun start() {
        server = PassportBackendServer.start()
    }

    @After
    fun stop() {
        stopKoin()
        SignInProcess.stop()
        server.close()
    }

    @Test
    fun loginOpensTheBouncerWithTheStoredAccount() {
        val component = SignInProcess.start(server)
        val account = SignInProcess.storeAccount(component, 42)
        println("stored: $account")
        org.koin.core.context.GlobalContext.get().get<passport.PassportStorage>().prefs.edit().putBoolean("passport_logged_out_by_button", true).commit()
        val main = Robolectric.buildActivity(GenreMainActivity::class.java).setup().get()
        val manager = main.scope.get<PassportManager>()
        SignInProcess.waitFor("autologin") { true }
        manager.login(LoginSource.BUTTON)
        val intent = shadowOf(main).nextStartedActivityForResult
        println("intent: ${intent?.intent} ${intent?.intent?.extras?.keySet()}")
        val router = Robolectric.buildActivity(Class.forName(intent.intent.component!!.className) as Class<android.app.Activity>, intent.intent).setup().get()
        val next = shadowOf(router).nextStartedActivity
        println("next: $next")
        val bouncer = Robolectric.buildActivity(BouncerActivity::class.java, next).setup().get()
        val twm = androidx.lifecycle.ViewModelProvider(bouncer).get(BouncerActivityTwm::class.java)
        var last: Any? = null
        try { SignInProcess.waitFor("x") { val st = twm.model.states.value; if (st != last) { println("STATE: $st"); last = st }; false }} catch (e: Throwable) {}
        try { SignInProcess.waitFor("x") { bouncer.window.decorView.texts().any { it.contains("user42") } } } finally {
        dump(bouncer.window.decorView, 0) }
    }

    private fun dump(v: View, depth: Int) {
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
