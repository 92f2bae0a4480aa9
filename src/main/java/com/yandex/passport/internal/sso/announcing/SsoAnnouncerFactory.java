/*
 * Builds the object bound to the id given at construction. Only id 0 exists, and it yields a new
 * SsoAnnouncer from six providers, with the sixth passed as a Dagger Lazy rather than resolved at
 * once.
 */
package com.yandex.passport.internal.sso.announcing;

import android.content.Context;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.sso.SsoFeatureChecker;
import com.yandex.passport.internal.sso.SsoAccountProvider;
import com.yandex.passport.internal.sso.SsoSlab;

/**
 * Dagger factory for the SSO announcer (id 0): it tells the trusted applications about account
 * changes through the SSO content provider client.
 */
public final class SsoAnnouncerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;
    private final javax.inject.Provider fourthProvider;
    private final javax.inject.Provider fifthProvider;
    private final javax.inject.Provider sixthProvider;
    /**
     * Chooses the branch in get(); an id other than 0 is accepted here and fails only when get()
     * runs.
     */
    private final int id;

    public SsoAnnouncerFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                // DoubleCheck.lazy defers creating the sync helper until the announcer first calls
                // get() on it, then returns that same instance every time after.
                return new SsoAnnouncer((Context) firstProvider.get(), (SsoAccountProvider) secondProvider.get(), (SsoFeatureChecker) thirdProvider.get(), (EventReporter2) fourthProvider.get(), (SsoSlab) fifthProvider.get(), dagger.internal.DoubleCheck.lazy(sixthProvider));
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
