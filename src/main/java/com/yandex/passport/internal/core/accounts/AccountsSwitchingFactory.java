/*
 * Builds one object per get call, chosen by the id fixed at construction. For id 7 it returns a
 * new ShowMansionMiddleware from both providers, resolved at that moment. Any other id throws
 * IllegalStateException without touching the providers.
 */
package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.features.SlothFeature;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ShowMansionMiddleware;

/**
 * Dagger factory for the bouncer middleware that shows the web-am mansion (id 7).
 */
public final class AccountsSwitchingFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final int id;

    public AccountsSwitchingFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 7:
                // The first provider must yield a SlothFeature and the second PassportProperties;
                // since the providers are untyped, a mismatch shows up only here as a
                // ClassCastException.
                return new ShowMansionMiddleware((SlothFeature) firstProvider.get(), (PassportProperties) secondProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
