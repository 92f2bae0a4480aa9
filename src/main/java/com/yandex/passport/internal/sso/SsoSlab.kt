package com.yandex.passport.internal.sso

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.EventReporter2

/**
 * Talks to the library's content provider in another trusted application: asks it for its
 * accounts, or hands it this application's. An application that is not trusted, has no such
 * provider or fails to answer gives null.
 */
class SsoSlab(
    private val context: Context,
    private val eventReporter: EventReporter2,
    private val ssoAccountProvider: SsoAccountProvider,
) {

    /**
     * This is null when the application is untrusted, has no provider, or the call failed.
     */
    fun getAccounts(packageName: String): List<SsoAccount>? {
        val result = call(packageName, METHOD_GET_ACCOUNTS, null) ?: return null
        return SsoAccount.bundleCodec.fromBundle(result)
    }

    /**
     * This is true only when the provider answered with a bundle. A null answer counts as failure,
     * which makes the announcer fall back to a broadcast.
     */
    fun insertAccounts(packageName: String, accounts: List<SsoAccount>): Boolean =
        call(packageName, METHOD_INSERT_ACCOUNTS, SsoAccount.bundleCodec.toBundle(accounts)) != null

    private fun call(packageName: String, method: String, extras: Bundle?): Bundle? {
        // Trust is checked on every call, before the other package's manifest is read.
        if (!ssoAccountProvider.isTrusted(packageName)) {
            return null
        }
        return try {
            // The provider is found by its class name, because each application declares its own
            // authority. The return in the elvis leaves the function with null and no report.
            val authority = context.packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS)
                .providers.orEmpty()
                .firstOrNull { it.name == PROVIDER_CLASS }
                ?.authority
                ?: return null
            context.contentResolver.call(Uri.parse("content://$authority"), method, null, extras)
        } catch (e: Exception) {
            // A failed call is reported with the package and the method, then gives null.
            eventReporter.analyticsTrackerWrapper.reportEvent(
                AnalyticsEvent.SsoEvent.contentProviderClientError,
                mapOf("remote_package_name" to packageName, "method" to method, "error" to e.toString()),
            )
            null
        }
    }

    companion object {
        /** The provider of the library in every application; it answers [SsoAccountsProvider]'s calls. */
        const val PROVIDER_CLASS = "com.yandex.passport.internal.provider.InternalProvider"
        const val METHOD_GET_ACCOUNTS = "getAccounts"
        const val METHOD_INSERT_ACCOUNTS = "insertAccounts"
    }
}
