/*
 * Builds a fresh DomikRouter on each get call when the id is 1, pulling all eight dependencies
 * from their providers at that moment. Any other id throws IllegalStateException. Because the
 * providers are untyped, their order alone ties each one to a constructor parameter.
 */
package com.yandex.passport.internal.core.accounts;

import android.content.Context;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.account.MasterAccountList;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.domik.CommonViewModel;
import com.yandex.passport.internal.ui.domik.DomikRouter;

/**
 * Dagger factory for the Domik router (id 1) of one sign-in flow.
 */
public final class DomikRouterFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;
    private final javax.inject.Provider fourthProvider;
    private final javax.inject.Provider fifthProvider;
    private final javax.inject.Provider sixthProvider;
    private final javax.inject.Provider seventhProvider;
    private final javax.inject.Provider eighthProvider;
    /**
     * Chosen at construction; get reads it on each call, but only the value 1 yields an object.
     */
    private final int id;

    public DomikRouterFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, javax.inject.Provider seventhProvider, javax.inject.Provider eighthProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        // The providers are asked only after the id matches, so an unknown id fails before any
        // dependency is created.
        switch (id) {
            case 1:
                // The slots map in order to context, common view model, flag repository, login
                // properties, stateful reporter, master account list, event reporter and locale
                // provider. Swapping two of them fails with ClassCastException at the first
                // mismatched cast.
                return new DomikRouter((Context) firstProvider.get(), (CommonViewModel) secondProvider.get(), (FlagRepository) thirdProvider.get(), (LoginProperties) fourthProvider.get(), (DomikStatefulReporter) fifthProvider.get(), (MasterAccountList) sixthProvider.get(), (EventReporter2) seventhProvider.get(), (LocaleProvider) eighthProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
