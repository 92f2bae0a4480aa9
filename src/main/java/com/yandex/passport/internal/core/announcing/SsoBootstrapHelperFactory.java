/*
 * Bundles three SSO collaborators into one SsoDependencies object, built anew on each get() from
 * the account provider, announcer and sync helper providers in that order. Only id 2 is
 * recognized; other ids fail with IllegalStateException in get(), not in the constructor.
 */
package com.yandex.passport.internal.core.announcing;

import com.yandex.passport.internal.sso.SsoDependencies;
import com.yandex.passport.internal.sso.SsoAccountProvider;
import com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper;
import com.yandex.passport.internal.sso.announcing.SsoAnnouncer;

/**
 * Dagger factory for the SSO bootstrap helper (id 2), which pulls accounts from the trusted
 * applications on first start.
 */
public final class SsoBootstrapHelperFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;
    private final int id;

    public SsoBootstrapHelperFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        // A provider bound to the wrong slot fails here with ClassCastException when its value is
        // cast.
        switch (id) {
            case 2:
                return new SsoDependencies((SsoAccountProvider) firstProvider.get(), (SsoAnnouncer) secondProvider.get(), (SsoAccountsSyncHelper) thirdProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
