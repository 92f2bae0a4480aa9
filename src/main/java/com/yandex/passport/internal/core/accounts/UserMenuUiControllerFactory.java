/*
 * Picks one of five constructions by the id given at construction; each get() reads both providers
 * and builds a fresh object, with the first provider's value as the first argument and the
 * second's as the second. The handled ids are 5, 6, 8, 9 and 12, so any other value, 7 included,
 * throws IllegalStateException from get().
 */
package com.yandex.passport.internal.core.accounts;

import android.app.Activity;
import android.content.Context;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.network.backend.requests.DisablePhonishRequest;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.sloth.WebAmEulaSupport;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingSlab;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingSlab2;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapter;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutView;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ChildSlab;
import com.yandex.passport.internal.usecase.DeletePhonishForeverUseCase;

/**
 * Dagger factory for five two-dependency bindings, chosen by id: the web-am EULA support (5),
 * the loading slab (6), the roundabout view (8), the child account slab (9) and the phonish
 * deletion use case (12).
 */
public final class UserMenuUiControllerFactory implements dagger.internal.Factory {
    /**
     * Untyped providers: the same two slots carry different types per id, so a factory made for id
     * 8 must get an Activity provider first and a RoundaboutAdapter provider second.
     */
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final int id;

    public UserMenuUiControllerFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 5:
                return new WebAmEulaSupport((Context) firstProvider.get(), (PassportProperties) secondProvider.get());
            case 6:
                return new LoadingSlab((LoadingSlab2) firstProvider.get(), (BouncerWishSource) secondProvider.get());
            // Ids 8 and 9 both need an Activity first; each call binds the new view or slab to
            // whatever activity the provider yields at that moment.
            case 8:
                return new RoundaboutView((Activity) firstProvider.get(), (RoundaboutAdapter) secondProvider.get());
            case 9:
                return new ChildSlab((Activity) firstProvider.get(), (BouncerWishSource) secondProvider.get());
            // Example: id 12 builds the deletion use case from the dispatchers and the
            // disable-phonish request; with the providers swapped the cast fails with
            // ClassCastException.
            case 12:
                return new DeletePhonishForeverUseCase((CoroutineDispatchers) firstProvider.get(), (DisablePhonishRequest) secondProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
