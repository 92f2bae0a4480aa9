/*
 * Creates a new CorruptedAccountRepairer on every get call when the id is 0, resolving its four
 * providers at that time. Any other id throws IllegalStateException.
 */
package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.database.AccountDatabaseHelper;
import com.yandex.passport.internal.network.client.ClientChooser;

/**
 * Dagger factory for the corrupted account repairer (id 0).
 */
public final class CorruptedAccountRepairerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;
    private final javax.inject.Provider fourthProvider;
    /**
     * Fixed at construction; it alone decides whether get can build anything.
     */
    private final int id;

    public CorruptedAccountRepairerFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                // Slot order must match the repairer's constructor: updater, client chooser,
                // legacy database helper, event reporter. A provider of another type fails its
                // cast with ClassCastException.
                return new CorruptedAccountRepairer((AccountsUpdater) firstProvider.get(), (ClientChooser) secondProvider.get(), (AccountDatabaseHelper) thirdProvider.get(), (EventReporter2) fourthProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
