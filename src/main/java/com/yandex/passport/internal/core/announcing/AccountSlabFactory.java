/*
 * Creates a new account slab on each get() from three providers read in order: the activity, the
 * wish source and the delete dialog. Only id 3 is handled; every other id is accepted by the
 * constructor and throws IllegalStateException once get() runs.
 */
package com.yandex.passport.internal.core.announcing;

import android.app.Activity;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.roundabout.DeleteAccountDialog;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AccountSlab;

/**
 * Dagger factory for the roundabout item of a regular account (id 3).
 */
public final class AccountSlabFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;
    private final int id;

    public AccountSlabFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        // The three providers are consulted on every call, so each slab gets whatever instances
        // they hand out at that time.
        switch (id) {
            case 3:
                return new AccountSlab((Activity) firstProvider.get(), (BouncerWishSource) secondProvider.get(), (DeleteAccountDialog) thirdProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
