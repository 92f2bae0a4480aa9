package com.yandex.passport.internal.core.accounts

import androidx.annotation.WorkerThread
import com.yandex.passport.internal.AccountRowCollection
import com.yandex.passport.internal.helper.BootstrapHelper

/**
 * The stored accounts, as a snapshot read on the calling thread. The first read after the
 * library starts lets the [BootstrapHelper] bring in accounts other applications share.
 */
class AccountsRetriever(
    private val immediateAccountsRetriever: ImmediateAccountsRetriever,
    private val bootstrapHelper: BootstrapHelper,
) {

    @WorkerThread
    fun retrieve(): AccountRowCollection {
        // Called on every read, not just the first. Whether bootstrapping is still needed is
        // decided inside BootstrapHelper.
        bootstrapHelper.bootstrapIfNeeded()
        return immediateAccountsRetriever.retrieve()
    }

    // the JVM name of fun getAccountsSnapshot() is taken
    @get:JvmName("accountsSnapshotValue")
    val accountsSnapshot: AccountRowCollection
        /**
         * Each access reads anew and nothing is cached, so two reads may differ.
         */
        @WorkerThread get() = retrieve()

    @WorkerThread
    fun accountsSnapshot(): AccountRowCollection = retrieve()

    @WorkerThread
    fun getSnapshot(): AccountRowCollection = retrieve()

    @WorkerThread
    fun retrieveAccounts(): AccountRowCollection = retrieve()

    @WorkerThread
    fun getCurrentAccounts(): AccountRowCollection = retrieve()

    @WorkerThread
    fun getAccounts(): AccountRowCollection = retrieve()

    @WorkerThread
    fun masterAccounts(): AccountRowCollection = retrieve()

    @WorkerThread
    fun assertInitialized(): AccountRowCollection = retrieve()
}
