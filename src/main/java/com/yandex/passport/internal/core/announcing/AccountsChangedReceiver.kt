package com.yandex.passport.internal.core.announcing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.yandex.passport.internal.di.PassportComponentHolder

/**
 * Hears that the accounts changed: the system's [AnnouncingHelper.ACTION_SYSTEM_ACCOUNTS_CHANGED]
 * or an announcement ([AnnouncingHelper.ACTION_ACCOUNTS_CHANGED]) of one of the maker's
 * applications. The library's copy of the accounts is brought up to date and each account change
 * is announced to this application's processes.
 *
 * It works in the library's process, where the application has built the component before any
 * broadcast arrives; elsewhere there is nothing to bring up to date.
 */
class AccountsChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Without a component there is nothing to update. The broadcast is then dropped before
        // goAsync, so nothing is left pending.
        val component = PassportComponentHolder.component ?: return
        // goAsync keeps the broadcast alive after onReceive returns, so the work can run off the
        // main thread. finish() must be called exactly once, hence the finally.
        val pendingResult = goAsync()
        Thread {
            try {
                component.announcingHelper.onAnnouncementReceived(intent)
                component.accountsChangesAnnouncer.announceAccounts(true)
            } catch (e: Exception) {
                Log.e(TAG, "accounts changed: ${intent.action}", e)
            } finally {
                pendingResult.finish()
            }
        }.start()
    }

    private companion object {
        const val TAG = "AccountsChangedReceiver"
    }
}
