package com.yandex.passport.internal.helper

import android.content.Context
import androidx.annotation.WorkerThread
import com.yandex.passport.internal.sso.SsoDependencies
import com.yandex.passport.internal.sso.SsoFeatureChecker
import com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper
import com.yandex.passport.internal.sso.announcing.SsoAnnouncer
import com.yandex.passport.internal.storage.PreferenceStorage
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Single sign-on at the library's start: the first time the accounts are read in a process, the
 * accounts of the other trusted applications are taken in, then this application's are announced
 * to them.
 */
class BootstrapHelper(
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") preferenceStorage: PreferenceStorage,
    private val ssoDependencies: SsoDependencies,
    private val ssoDisabler: SsoFeatureChecker,
) {

    /**
     * Set by the first call in the process, whatever that call's outcome; every later call returns
     * at once.
     */
    private val bootstrapped = AtomicBoolean(false)

    @WorkerThread
    fun bootstrapIfNeeded() {
        // The flag is taken before the check, so a call made while sign-on is disabled also uses
        // up the bootstrap for this process.
        if (!bootstrapped.compareAndSet(false, true) || !ssoDisabler.isEnabled()) {
            return
        }
        // Fetching comes before the announcement, and a failure for one application does not stop
        // the others.
        for (application in ssoDependencies.ssoResolver.getSsoGroup().applications) {
            try {
                ssoDependencies.ssoAccountsSyncHelper.fetchAndInsertAccounts(
                    application.packageName,
                    SsoAccountsSyncHelper.SOURCE_BOOTSTRAP,
                )
            } catch (e: Exception) {
                // An application that can't give its accounts is left for its own announcement.
            }
        }
        // Runs even when every fetch failed.
        ssoDependencies.ssoAnnouncer.announce(SsoAnnouncer.Trigger.BOOTSTRAP)
    }
}
