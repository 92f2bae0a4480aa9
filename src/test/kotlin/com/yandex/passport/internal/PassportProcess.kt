package com.yandex.passport.internal

import android.app.Application
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.yandex.genregames.GenreApp
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.network.BaseUrlDispatcherImpl
import com.yandex.passport.internal.provider.InternalProvider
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
 * component, the validator, start-up work). The library's backend is the URL given, if any.
 */
object PassportProcess {

    /** Starts the library's process; returns the component GenreApp built there. */
    fun start(backendUrl: String? = null): PassportProcessGlobalComponent {
        if (backendUrl != null) {
            System.setProperty(BaseUrlDispatcherImpl.BACKEND_URL_PROPERTY, backendUrl)
        }
        val host = RuntimeEnvironment.getApplication()
        registerAuthenticators(host)
        Robolectric.setupContentProvider(InternalProvider::class.java, InternalProvider.e.getAuthority(host))
        ShadowApplication.setProcessName(host.packageName + ":passport")
        try {
            val app = GenreApp()
            ReflectionHelpers.callInstanceMethod<Any>(
                Application::class.java, app, "attach", ClassParameter.from(Context::class.java, host.baseContext),
            )
            app.onCreate()
        } finally {
            ShadowApplication.setProcessName(host.packageName)
        }
        return com.yandex.passport.internal.di.a_2.a()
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
            val xml = service.serviceInfo.loadXmlMetaData(context.packageManager, AccountManager.AUTHENTICATOR_META_DATA_NAME) ?: continue
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                if (xml.eventType == XmlPullParser.START_TAG && xml.name == AccountManager.AUTHENTICATOR_ATTRIBUTES_NAME) {
                    shadowOf(AccountManager.get(context)).addAuthenticator(xml.getAttributeValue(ANDROID_NS, "accountType"))
                }
            }
        }
    }

    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

    /** Clears what the library's process leaves in static state, for the next test. */
    fun stop() {
        InternalProvider.f = false
        System.clearProperty(BaseUrlDispatcherImpl.BACKEND_URL_PROPERTY)
    }
}
