package com.yandex.passport.internal.core.accounts;

import android.content.Context;
import com.yandex.passport.internal.helper.LocaleHelper;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.ui.lang.ContextLocaleProvider;

/**
 * Dagger factory for two two-dependency bindings, chosen by id: the legacy account upgrader (0)
 * and the UI language provider built on the context and the locale helper (10).
 */
public final class SimpleSwitchingFactory implements dagger.internal.Factory {
    /**
     * The first provider is the accounts updater (0) or the context (10). The second is the client
     * chooser (0) or the locale helper (10).
     */
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final int id;

    public SimpleSwitchingFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        // Only ids 0 and 10 are known; any other throws IllegalStateException on get().
        switch (id) {
            case 0:
                return new LegacyAccountUpgrader((AccountsUpdater) firstProvider.get(), (ClientChooser) secondProvider.get());
            case 10:
                return new ContextLocaleProvider((Context) firstProvider.get(), (LocaleHelper) secondProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
