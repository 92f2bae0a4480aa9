package com.yandex.passport.internal.core.announcing

import android.content.Context
import android.content.Intent

/**
 * Tells the application's own processes (the main process's client among them) of a change of
 * one account: a broadcast that only this package receives, with the account's uid in the extras.
 */
class AccountsChangesSelfAnnouncer(private val context: Context) {

    fun announce(snapshot: AccountSnapshotProvider) {
        // setPackage limits delivery to this package, so the uid in the extras is not broadcast to
        // other applications.
        val intent = Intent(snapshot.action)
            .setPackage(context.packageName)
            .putExtras(snapshot.uid.toBundle())
        context.sendBroadcast(intent)
    }
}
