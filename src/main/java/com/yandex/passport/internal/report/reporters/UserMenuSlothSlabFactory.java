/*
 * Builds one of three objects per get() call, chosen by the id fixed at construction; the first
 * provider's object is cast to the first constructor parameter and the second provider's to the
 * second. The same two providers must therefore supply an Activity and a BouncerWishSource for ids
 * 1 and 2, but a DependenciesFactory and a SlothWishConsumer for id 4.
 */
package com.yandex.passport.internal.report.reporters;

import android.app.Activity;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.roundabout.DeleteAccountDialog;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AddNewSlab;
import com.yandex.passport.internal.ui.sloth.DependenciesFactory;
import com.yandex.passport.internal.ui.sloth.SlothWishConsumer;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothDependencies;

/**
 * Dagger factory for three two-dependency bindings, chosen by id: the delete-account dialog
 * (1), the add-account roundabout item (2) and the web card sloth slab (4).
 */
public final class UserMenuSlothSlabFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final int id;

    public UserMenuSlothSlabFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        // Each case calls get() on both providers again, so nothing is cached between calls. A
        // provider of the wrong type shows up here as a ClassCastException, and an id outside 1, 2
        // and 4 throws.
        switch (id) {
            case 1:
                return new DeleteAccountDialog((Activity) firstProvider.get(), (BouncerWishSource) secondProvider.get());
            case 2:
                return new AddNewSlab((Activity) firstProvider.get(), (BouncerWishSource) secondProvider.get());
            case 4:
                return new WebCardSlothDependencies((DependenciesFactory) firstProvider.get(), (SlothWishConsumer) secondProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
