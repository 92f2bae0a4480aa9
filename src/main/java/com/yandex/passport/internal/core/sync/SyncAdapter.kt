/*
 * Runs the system's sync for one account by handing it to the account synchronizer and turning
 * failures into sync statistics instead of thrown exceptions.
 */
package com.yandex.passport.internal.core.sync

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle
import android.util.Log
import com.yandex.passport.internal.core.accounts.AccountSynchronizer
import java.io.IOException

/** The system's periodic sync of one account: its data is brought up to date from the backend. */
class SyncAdapter(
    context: Context,
    private val accountSynchronizer: AccountSynchronizer,
) : AbstractThreadedSyncAdapter(context, true) {

    /**
     * AbstractThreadedSyncAdapter calls this on its own thread, so the blocking synchronize call
     * is allowed here.
     */
    override fun onPerformSync(
        account: Account,
        extras: Bundle,
        authority: String,
        provider: ContentProviderClient,
        syncResult: SyncResult,
    ) {
        try {
            accountSynchronizer.synchronize(account, false)
        } catch (e: IOException) {
            // An I/O failure counts as a soft error, which the sync manager may retry later.
            syncResult.stats.numIoExceptions++
            Log.w(TAG, "sync of $account failed", e)
        } catch (e: Exception) {
            // Any other exception counts as a parse error, a hard error, so this failure is not
            // retried as a soft one.
            syncResult.stats.numParseExceptions++
            Log.w(TAG, "sync of $account failed", e)
        }
    }

    private companion object {
        const val TAG = "SyncAdapter"
    }
}
