package com.yandex.passport.internal.sso.announcing

import android.content.Context
import android.content.Intent
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.sso.SsoAccountProvider
import com.yandex.passport.internal.sso.SsoDisabledException
import com.yandex.passport.internal.sso.SsoFeatureChecker
import com.yandex.passport.internal.sso.SsoSlab

/**
 * Lets the other trusted applications know this application's accounts: they are handed to each
 * application's provider; an application that can't take them is sent [ACTION_ANNOUNCE], and its
 * [SsoAnnouncingReceiver] fetches them.
 */
class SsoAnnouncer(
    private val context: Context,
    private val ssoAccountProvider: SsoAccountProvider,
    private val ssoDisabler: SsoFeatureChecker,
    private val eventReporter: EventReporter2,
    private val ssoContentProviderClient: SsoSlab,
    // Lazy: the sync helper saves through the accounts updater, whose announcer holds this.
    private val ssoAccountsSyncHelper: dagger.Lazy<SsoAccountsSyncHelper>,
) {

    /** Why the accounts are announced: the library started, or the backup found changes. */
    enum class Trigger { BOOTSTRAP, BACKUP }

    /**
     * A disabled feature returns quietly, both here and when loadAccounts finds it disabled, since
     * it checks again.
     */
    fun announce(trigger: Trigger) {
        if (!ssoDisabler.isEnabled()) {
            return
        }
        val accounts = try {
            // The accounts are loaded once, and the same list goes to every application.
            ssoAccountsSyncHelper.get().loadAccounts()
        } catch (e: SsoDisabledException) {
            return
        }
        val bootstrap = trigger == Trigger.BOOTSTRAP
        // The group holds only trusted applications and never this one.
        for (application in ssoAccountProvider.getSsoGroup().applications) {
            val packageName = application.packageName
            report(
                if (bootstrap) AnalyticsEvent.SsoEvent.insertAccountsInBootstrap else AnalyticsEvent.SsoEvent.insertAccountsInBackup,
                packageName,
            )
            // The accounts are first handed straight to the provider. The broadcast below is sent
            // only when that gave no answer.
            if (ssoContentProviderClient.insertAccounts(packageName, accounts)) {
                continue
            }
            report(
                if (bootstrap) AnalyticsEvent.SsoEvent.sendBroadcastInBootstrap else AnalyticsEvent.SsoEvent.sendBroadcastInBackup,
                packageName,
            )
            // setPackage limits the broadcast to that one application. The extra names this
            // application, so the receiver knows whom to fetch from.
            context.sendBroadcast(
                Intent(ACTION_ANNOUNCE)
                    .setPackage(packageName)
                    .putExtra(EXTRA_PACKAGE_NAME, context.packageName)
            )
        }
    }

    private fun report(event: AnalyticsEvent.BaseEvent, packageName: String) {
        eventReporter.analyticsTrackerWrapper.reportEvent(event, mapOf("remote_package_name" to packageName))
    }

    companion object {
        const val ACTION_ANNOUNCE = "com.yandex.passport.SSO_ANNOUNCE"
        const val EXTRA_PACKAGE_NAME = "com.yandex.passport.SSO_PACKAGE_NAME"
    }
}
