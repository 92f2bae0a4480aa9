/*
 * Supplies RoundaboutAdapter instances to dagger through its Factory interface. Each get() builds
 * a new adapter from the four slab providers held since construction. The providers themselves are
 * handed over rather than slab instances, so get() itself creates no slabs.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import com.yandex.passport.internal.ui.bouncer.roundabout.items.AccountSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AddNewSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ChildSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.PhonishSlab;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoundaboutAdapterFactory implements Factory {
    public final Provider<AddNewSlab> addNewSlabProvider;
    public final Provider<PhonishSlab> phonishSlabProvider;
    public final Provider<AccountSlab> accountSlabProvider;
    public final Provider<ChildSlab> childSlabProvider;

    /**
     * The four providers are stored as given, with no null checks.
     */
    public RoundaboutAdapterFactory(Provider<AddNewSlab> addNewSlabProvider, Provider<PhonishSlab> phonishSlabProvider,
            Provider<AccountSlab> accountSlabProvider, Provider<ChildSlab> childSlabProvider) {
        this.addNewSlabProvider = addNewSlabProvider;
        this.phonishSlabProvider = phonishSlabProvider;
        this.accountSlabProvider = accountSlabProvider;
        this.childSlabProvider = childSlabProvider;
    }

    @Override
    public final Object get() {
        Provider<AddNewSlab> addNewSlabProvider = this.addNewSlabProvider;
        Provider<PhonishSlab> phonishSlabProvider = this.phonishSlabProvider;
        Provider<AccountSlab> accountSlabProvider = this.accountSlabProvider;
        Provider<ChildSlab> childSlabProvider = this.childSlabProvider;
        // A new adapter is built on each call, so two get() calls return distinct adapters that
        // share the same providers.
        return new RoundaboutAdapter(addNewSlabProvider, phonishSlabProvider, accountSlabProvider, childSlabProvider);
    }
}
