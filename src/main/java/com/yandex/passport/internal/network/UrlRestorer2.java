/*
 * Builds one of three objects on each get() call, chosen by id: a UrlRestorer, a
 * SaveAccountUseCase or an AnalyticalIdentifiersProvider. The five-argument constructor stores
 * four providers and a caller-chosen id, while the ServiceModule constructor fixes id to 2 and
 * stores the module where the fourth provider would go. get() pulls every dependency from its
 * provider at call time and constructs a new object from whatever the providers return. The type
 * held in fourthDependency therefore depends on id.
 */
package com.yandex.passport.internal.network;

import android.content.Context;

import com.yandex.passport.common.analytics.AnalyticalIdentifiersProvider;
import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.Labels;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.ScopeFactory;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.di.module.ServiceModule;
import com.yandex.passport.internal.helper.LocaleHelper;
import com.yandex.passport.internal.usecase.SaveAccountUseCase;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UrlRestorer2 implements dagger.internal.Factory {
    // Selects which object get() builds.
    public final int id;
    /**
     * Typed as Object because it holds a Provider for ids 0 and 1 and a ServiceModule for any
     * other id, so a mismatched id and constructor fails with ClassCastException in get().
     */
    public final Object fourthDependency;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    /**
     * Provider order must match the casts in get(). For id 0 the four must yield Context,
     * AnalyticsHelper, LocaleHelper and Labels, and for id 1 CoroutineDispatchers, AccountsSaver,
     * DatabaseHelper and EventReporter2.
     */
    public UrlRestorer2(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, int i) {
        this.id = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthDependency = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                Context context = (Context) this.firstProvider.get();
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) this.secondProvider.get();
                LocaleHelper localeHelper = (LocaleHelper) this.thirdProvider.get();
                Labels labels = (Labels) ((javax.inject.Provider) this.fourthDependency).get();
                return new UrlRestorer(context, analyticsHelper, localeHelper, labels);
            case 1:
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.firstProvider.get();
                AccountsSaver accountsSaver = (AccountsSaver) this.secondProvider.get();
                DatabaseHelper databaseHelper = (DatabaseHelper) this.thirdProvider.get();
                EventReporter2 eventReporter2 = (EventReporter2) ((javax.inject.Provider) this.fourthDependency).get();
                return new SaveAccountUseCase(coroutineDispatchers, accountsSaver, databaseHelper, eventReporter2);
            default:
                // Here fourthDependency must be the module itself, not a provider, so it is cast
                // directly instead of having get() called on it.
                ServiceModule serviceModule = (ServiceModule) this.fourthDependency;
                Context context2 = (Context) this.firstProvider.get();
                ScopeFactory scopeFactory = (ScopeFactory) this.secondProvider.get();
                CoroutineDispatchers coroutineDispatchers2 = (CoroutineDispatchers) this.thirdProvider.get();
                // The module is only null-checked and is not passed on. The three checks after it
                // throw before construction if a provider returned null.
                Objects.requireNonNull(serviceModule);
                Intrinsics.checkNotNullParameter(context2, "applicationContext");
                Intrinsics.checkNotNullParameter(scopeFactory, "coroutineScopes");
                Intrinsics.checkNotNullParameter(coroutineDispatchers2, "coroutineDispatchers");
                return new AnalyticalIdentifiersProvider(context2, scopeFactory, coroutineDispatchers2);
        }
    }

    /**
     * Fixing id to 2 sends every get() call to the default branch.
     */
    public UrlRestorer2(ServiceModule serviceModule, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
        this.id = 2;
        this.fourthDependency = serviceModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
