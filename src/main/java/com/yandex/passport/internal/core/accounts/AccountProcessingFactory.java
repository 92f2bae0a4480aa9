/*
 * Builds one of two roundabout objects from three providers, with the binding picked by the id
 * given at construction. Each get() call asks all three providers anew and passes their values, in
 * order, to the chosen constructor, so whether parts are shared depends on those providers. The
 * casts assume the providers were wired in that order; a mismatch fails with ClassCastException
 * when get() runs.
 */
package com.yandex.passport.internal.core.accounts;

import android.app.Activity;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.roundabout.DeleteAccountDialog;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAccountProcessingDependencies;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapter;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.PhonishSlab;

/**
 * Dagger factory for two three-dependency roundabout bindings, chosen by id: the account
 * processing dependencies (3) and the phonish account item (4).
 */
public final class AccountProcessingFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;
    private final int id;

    public AccountProcessingFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        // An id other than 3 or 4 is accepted by the constructor and only fails here, on get().
        switch (id) {
            case 3:
                return new RoundaboutAccountProcessingDependencies((CoroutineDispatchers) firstProvider.get(), (RoundaboutAdapter) secondProvider.get(), (BouncerReporter) thirdProvider.get());
            case 4:
                return new PhonishSlab((Activity) firstProvider.get(), (BouncerWishSource) secondProvider.get(), (DeleteAccountDialog) thirdProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
