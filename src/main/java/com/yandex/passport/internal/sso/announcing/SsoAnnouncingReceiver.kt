package com.yandex.passport.internal.sso.announcing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.applovin.exoplayer2.l.d0_2
import com.yandex.passport.internal.di.PassportComponentHolder

/**
 * Hears that a trusted application announced its accounts ([SsoAnnouncer.ACTION_ANNOUNCE]) and,
 * off the main thread, fetches them from it and takes the newer ones
 * ([SsoAccountsSyncHelper.fetchAndInsertAccounts]). It works in the library's process, where the
 * component is built before any broadcast arrives.
 */
class SsoAnnouncingReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast that doesn't name its sender can't be answered, so it is dropped.
        val packageName = intent.getStringExtra(SsoAnnouncer.EXTRA_PACKAGE_NAME) ?: return
        // Without the component there is nothing to sync with, and the broadcast ends at once.
        if (PassportComponentHolder.component == null) {
            return
        }
        // goAsync keeps the broadcast pending after onReceive returns. The work runs on its own
        // thread because it calls another application's provider.
        Thread(d0_2(packageName, goAsync(), SYNC_ACCOUNTS)).start()
    }

    private companion object {
        /** The branch of the shared runnable that fetches the accounts and finishes the broadcast. */
        const val SYNC_ACCOUNTS = 26
    }
}
