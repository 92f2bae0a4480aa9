package com.yandex.passport.internal

import android.app.Application
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import com.yandex.genregames.GenreApp
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.network.BaseUrlDispatcherImpl
import com.yandex.passport.internal.provider.InternalProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.xmlpull.v1.XmlPullParser

/**
 * The sign-in library's process as Android starts it: the manifest's InternalProvider is created
 * (which marks the process as the library's), then GenreApp's onCreate runs in a process named
 * "<package>:passport" and takes its second-process branch (properties, crash handler, the Dagger
 * component, the validator, start-up work).
 */
object PassportProcess {

    /**
     * Starts the library's process; returns the component GenreApp built there. Without a
     * [backendUrl] the backend is a loopback port where nothing answers: no test reaches a real host.
     */
    fun start(backendUrl: String = "http://127.0.0.1:9"): PassportProcessGlobalComponent {
        // This is set first because the component built in onCreate takes its backend from this
        // property. stop() clears it for the next test.
        System.setProperty(BaseUrlDispatcherImpl.BACKEND_URL_PROPERTY, backendUrl)
        val host = RuntimeEnvironment.getApplication()
        // The authenticators are registered before the library starts, so its AccountManager calls
        // already know the declared account type.
        registerAuthenticators(host)
        // A device has an Android id; the library's analytics identifiers fall back on it.
        Settings.Secure.putString(host.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789")
        // The provider is created before onCreate. Creating it marks the process as the library's,
        // and GenreApp's second-process branch depends on that.
        Robolectric.setupContentProvider(InternalProvider::class.java, InternalProvider.COMPANION.getAuthority(host))
        // The name goes back in finally even when onCreate throws, for example on the validator's
        // IllegalStateException. Later code then runs as the main process again.
        ShadowApplication.setProcessName(host.packageName + ":passport")
        try {
            val app = GenreApp()
            // Android attaches the base context before onCreate. attach is not public, so it is
            // called by reflection on the Application class.
            ReflectionHelpers.callInstanceMethod<Any>(
                Application::class.java, app, "attach", ClassParameter.from(Context::class.java, host.baseContext),
            )
            app.onCreate()
        } finally {
            ShadowApplication.setProcessName(host.packageName)
        }
        return com.yandex.passport.internal.di.PassportComponentHolder.awaitComponent()
    }

    /**
     * Android's AccountManager knows an account type from the authenticator services the manifest
     * declares; Robolectric's reads none, so the declared ones are handed to it here.
     */
    private fun registerAuthenticators(context: Context) {
        val services = context.packageManager.queryIntentServices(
            Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(context.packageName), PackageManager.GET_META_DATA,
        )
        for (service in services) {
            // Services whose metadata has no authenticator XML are skipped.
            val xml = service.serviceInfo.loadXmlMetaData(context.packageManager, AccountManager.AUTHENTICATOR_META_DATA_NAME) ?: continue
            // Every authenticator tag in the document is registered by its android:accountType
            // attribute.
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                if (xml.eventType == XmlPullParser.START_TAG && xml.name == AccountManager.AUTHENTICATOR_ATTRIBUTES_NAME) {
                    shadowOf(AccountManager.get(context)).addAuthenticator(xml.getAttributeValue(ANDROID_NS, "accountType"))
                }
            }
        }
    }

    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

    /**
     * Adds the account of [masterToken] as the library's add-account method does: its user info
     * comes from the backend.
     */
    fun addAccount(component: PassportProcessGlobalComponent, masterToken: String): MasterAccount = runOffMain {
        component.loginController.createAccount(Environment.PRODUCTION, MasterToken.create(masterToken))
    }

    /**
     * Runs [block] on a thread of its own, as a call from another process or a worker would run,
     * while this (main) thread runs the main looper: the library's main-thread work goes on meanwhile.
     */
    fun <T> runOffMain(block: suspend () -> T): T {
        var result: Result<T>? = null
        // runCatching keeps the block's failure, so getOrThrow rethrows it on the calling thread.
        val thread = Thread { result = runCatching { runBlocking { block() } } }
        thread.start()
        val end = System.currentTimeMillis() + 20_000
        // The loop runs for at most 20 000 ms. If the thread is still alive at the end, result is
        // still null and checkNotNull fails.
        while (thread.isAlive && System.currentTimeMillis() < end) {
            // The main looper is idled on each pass so main-thread work the block waits on can
            // run. join(10) bounds each wait to 10 ms.
            shadowOf(Looper.getMainLooper()).idle()
            thread.join(10)
        }
        return checkNotNull(result) { "no answer in 20 s" }.getOrThrow()
    }

    /** Clears what the library's process leaves in static state, for the next test. */
    fun stop() {
        // This flag was set when InternalProvider was created in start(). If it is left set, the
        // next test starts as the library's process.
        InternalProvider.isInPassportProcess = false
        System.clearProperty(BaseUrlDispatcherImpl.BACKEND_URL_PROPERTY)
    }
}
