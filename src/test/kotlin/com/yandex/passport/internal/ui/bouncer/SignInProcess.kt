package com.yandex.passport.internal.ui.bouncer

import android.accounts.AccountManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.network.BaseUrlDispatcherImpl
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import com.yandex.passport.internal.provider.InternalProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import standin.PassportBackendServer

/**
 * The sign-in library's own process in a Robolectric run: GenreApp started as the main process
 * (Robolectric's one), and its onCreate runs once more as the ":passport" process, which builds
 * the library's component. Every host of the library points at the stand-in sign-in server.
 */
object SignInProcess {
    fun start(server: PassportBackendServer): PassportProcessGlobalComponent {
        System.setProperty(BaseUrlDispatcherImpl.BACKEND_URL_PROPERTY, server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        // The library's provider, which the system creates in its process before the Application.
        Robolectric.setupContentProvider(InternalProvider::class.java, app.packageName + ".passport.provider")
        // The system's registry of account authenticators knows the library's account type.
        shadowOf(AccountManager.get(app)).addAuthenticator("com.yandex.passport")
        ShadowApplication.setProcessName(app.packageName + ":passport")
        try {
            app.onCreate()
        } finally {
            ShadowApplication.setProcessName(app.packageName)
        }
        return com.yandex.passport.internal.di.a_2.a_5!!
    }

    fun stop() {
        System.clearProperty(BaseUrlDispatcherImpl.BACKEND_URL_PROPERTY)
    }

    /** An account the library stores for a master token of the stand-in server (uid [uid]). */
    fun storeAccount(component: PassportProcessGlobalComponent, uid: Long): MasterAccount =
        component.loginController.createAccount(Environment.PRODUCTION, MasterToken("mt.$uid.test"))

    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
