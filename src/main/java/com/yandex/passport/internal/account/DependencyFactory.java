/*
 * Builds one of twelve object types on demand, each from exactly two injected providers, with an
 * integer id choosing which constructor runs. The id and both providers are fixed at construction.
 * Each get() asks both providers for their current values and passes the first provider's value as
 * the first constructor argument and the second's as the second. Whether get() hands out shared or
 * new dependencies therefore depends only on the providers passed in.
 */
package com.yandex.passport.internal.account;

import android.app.Activity;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.analytics.AnalyticalIdentifiersProvider;
import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.Labels;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.features.ReporterFeatures;
import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.PushFeatureChecker;
import com.yandex.passport.internal.report.ReportSender;
import com.yandex.passport.internal.report.reporters.PushReporter;
import com.yandex.passport.internal.sloth.SlothWebParamsProviderImpl;
import com.yandex.passport.internal.sloth.performers.webcard.SetPopupSizePerformer;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardStateHolder;
import com.yandex.passport.internal.sso.SsoFeatureChecker;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.loading.BackgroundLoadingSlab;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingWithBackgroundSlab;
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothDependencies;
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothHost;
import com.yandex.passport.internal.ui.sloth.DependenciesFactory;
import com.yandex.passport.internal.usecase.LoadLoginAccountsUseCase;
import com.yandex.passport.legacy.analytics.AccountUidReporter;
import com.yandex.passport.sloth.ui.SlothUiView;
import com.yandex.passport.sloth.ui.string.StringRepository;

public final class DependencyFactory implements dagger.internal.Factory {
    /**
     * Supplies each case's first constructor argument; it is queried on every get() and never
     * cached here.
     */
    public final javax.inject.Provider firstDependency;
    /**
     * Chooses the built type: 0 through 10 map to the listed cases, and any other value, including
     * negatives, builds a SlothUiView.
     */
    public final int providerId;
    public final javax.inject.Provider secondDependency;

    /**
     * Provider order matters: firstDependency must yield the type the chosen case casts first, or
     * get() fails with a ClassCastException.
     */
    public DependencyFactory(javax.inject.Provider firstDependency, javax.inject.Provider secondDependency, int providerId) {
        this.providerId = providerId;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    @Override
    public final Object get() {
        // Example: providerId 3 with a ReportSender provider first and a ReporterFeatures provider
        // second returns a new PushReporter built from their current values.
        switch (this.providerId) {
            case 0:
                return new SelectedAccountRepository((PreferenceStorage) this.firstDependency.get(), (AccountsRetriever) this.secondDependency.get());
            case 1:
                return new CommonBackendQuery((AnalyticalIdentifiersProvider) this.firstDependency.get(), (Labels) this.secondDependency.get());
            case 2:
                return new PushFeatureChecker((Clock) this.firstDependency.get(), (FlagRepository) this.secondDependency.get());
            case 3:
                return new PushReporter((ReportSender) this.firstDependency.get(), (ReporterFeatures) this.secondDependency.get());
            case 4:
                return new SlothWebParamsProviderImpl((AnalyticsHelper) this.firstDependency.get(), (Labels) this.secondDependency.get());
            case 5:
                return new SetPopupSizePerformer((WebCardStateHolder) this.firstDependency.get(), (FlagRepository) this.secondDependency.get());
            case 6:
                return new SsoFeatureChecker((PassportProperties) this.firstDependency.get(), (FlagRepository) this.secondDependency.get());
            case 7:
                return new LoadingWithBackgroundSlab((BackgroundLoadingSlab) this.firstDependency.get(), (BouncerWishSource) this.secondDependency.get());
            case 8:
                return new BouncerSlothHost((DependenciesFactory) this.firstDependency.get(), (BouncerSlothDependencies) this.secondDependency.get());
            case 9:
                return new LoadLoginAccountsUseCase((CoroutineDispatchers) this.firstDependency.get(), (AccountsRetriever) this.secondDependency.get());
            case 10:
                return new AccountUidReporter((AndroidAccountManagerHelper) this.firstDependency.get(), (EventReporter2) this.secondDependency.get());
            // The default branch casts the first value to Activity, so an unexpected id paired
            // with non-Activity providers fails at that cast rather than at the switch.
            default:
                return new SlothUiView((Activity) this.firstDependency.get(), (StringRepository) this.secondDependency.get());
        }
    }
}
