/*
 * One dagger factory class that builds either a NotificationHelper or a FetchMasterAccountUseCase,
 * chosen by the index given at construction. The seven providers are read by position, and what
 * each must supply depends on that index. For example, provider1 must supply a Context for index 0
 * but CoroutineDispatchers otherwise. Each get builds a new object.
 */
package com.yandex.passport.internal.push;

import android.content.Context;

import com.yandex.passport.common.analytics.AnalyticalIdentifiersProvider;
import com.yandex.passport.common.common.Labels;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.features.MegaUserInfoFeature;
import com.yandex.passport.internal.report.reporters.PushReporter;
import com.yandex.passport.internal.usecase.FetchMasterAccountUseCase;
import com.yandex.passport.internal.usecase.GetAllUserInfoUseCase;

public final class SwitchingProvider implements dagger.internal.Factory {
    /**
     * Callers must pair the index with providers of the matching kinds. A mismatch is only caught
     * by a ClassCastException in get.
     */
    public SwitchingProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, int providerIndex) {
        super();
        this.id = providerIndex;
        this.provider1 = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    public final javax.inject.Provider provider1;
    public final javax.inject.Provider provider2;
    public final javax.inject.Provider provider3;
    public final javax.inject.Provider provider4;
    public final javax.inject.Provider provider5;
    public final javax.inject.Provider provider6;
    public final javax.inject.Provider provider7;
    public final int id;
    @Override
    public final Object get() {
        switch(this.id) {
            case 0: {
                return (NotificationHelper)(new NotificationHelper(((Context)this.provider1.get()), ((AccountsRetriever)this.provider2.get()), ((EventReporter2)this.provider3.get()), ((PushReporter)this.provider4.get()), ((AnalyticalIdentifiersProvider)this.provider5.get()), ((Labels)this.provider6.get()), ((PushSubscriptionManager)this.provider7.get())));
            }
        }

        // Every index other than 0, negative ones included, falls through to here, so 1 and 7 both
        // build a FetchMasterAccountUseCase.
        return (FetchMasterAccountUseCase)(new FetchMasterAccountUseCase(((CoroutineDispatchers)this.provider1.get()), ((GetAllUserInfoUseCase)this.provider2.get()), ((EventReporter2)this.provider3.get()), ((MegaUserInfoFeature)this.provider4.get()), ((DatabaseHelper)this.provider5.get()), ((UiLanguageProvider)this.provider6.get()), ((AccountsUpdater)this.provider7.get())));
    }
}
