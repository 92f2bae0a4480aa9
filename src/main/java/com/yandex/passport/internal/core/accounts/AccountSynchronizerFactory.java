/*
 * Creates an AccountSynchronizer from eight providers; the only binding it knows is id 0. The
 * providers are read in order, first to eighth, into the synchronizer's constructor parameters.
 * Every get() call queries all eight and builds a new synchronizer, so whether its parts are
 * shared rests on the providers' own scoping. A provider wired to the wrong slot only shows up as
 * a ClassCastException when get() runs.
 */
package com.yandex.passport.internal.core.accounts;

import android.content.Context;
import com.yandex.passport.internal.analytics.MapEventReporter;
import com.yandex.passport.internal.core.linkage.LinkageStatusProvider;

/**
 * Dagger factory for the account synchronizer (id 0), which refreshes the stored accounts from
 * the backend.
 */
public final class AccountSynchronizerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;
    private final javax.inject.Provider fourthProvider;
    private final javax.inject.Provider fifthProvider;
    private final javax.inject.Provider sixthProvider;
    private final javax.inject.Provider seventhProvider;
    private final javax.inject.Provider eighthProvider;
    private final int id;

    /**
     * The id is stored unchecked; any value but 0 makes each later get() throw
     * IllegalStateException naming that id.
     */
    public AccountSynchronizerFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, javax.inject.Provider seventhProvider, javax.inject.Provider eighthProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                // Order matters: each argument is a separate cast, so swapping two providers
                // compiles but fails here at runtime.
                return new AccountSynchronizer((Context) firstProvider.get(), (AndroidAccountManagerHelper) secondProvider.get(), (ModernAccountRefresher) thirdProvider.get(), (LegacyAccountUpgrader) fourthProvider.get(), (CorruptedAccountRepairer) fifthProvider.get(), (LinkageStatusProvider) sixthProvider.get(), (AccountsRetriever) seventhProvider.get(), (MapEventReporter) eighthProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
