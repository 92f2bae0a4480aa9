/*
 * A single Dagger Factory that builds one of ten injected types, picked by an integer id fixed at
 * construction. Every get() call reads both providers and constructs a new instance. Nothing is
 * cached here, so any scoping depends on whatever wraps this factory. In every branch the first
 * provider feeds the constructor's first argument and the second provider feeds its second.
 */
package com.yandex.passport.internal;

import android.content.Context;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.common.CommonInfoProvider;
import com.yandex.passport.internal.features.ReporterFeatures;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverridesStore;
import com.yandex.passport.internal.helper.LocaleHelper;
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.ReportSender;
import com.yandex.passport.internal.report.diary.DiaryArgumentsRecorder;
import com.yandex.passport.internal.report.diary.DiaryEntityRecorder;
import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.sloth.performers.ClientCredentialsCommandPerformer;
import com.yandex.passport.internal.sso.SsoAccountProvider;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.error.ErrorLayout;
import com.yandex.passport.internal.ui.bouncer.error.WrongAccountSlab;
import com.yandex.passport.internal.ui.sloth.DependenciesFactory;
import com.yandex.passport.internal.ui.sloth.SlabProvider;
import com.yandex.passport.internal.ui.sloth.SlothWishConsumer;
import com.yandex.passport.internal.usecase.GetAllUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory {
    /**
     * Selects the branch in get(). Ids 0 to 8 have their own cases, and any other value, negatives
     * included, falls to the default.
     */
    private final int factoryId;
    /**
     * Untyped, so a provider of the wrong type surfaces only as a ClassCastException when get()
     * runs.
     */
    private final Provider firstDependency;
    private final Provider secondDependency;

    /**
     * Unlike the field order, the two providers come first and the id comes last.
     */
    public ProviderFactory(Provider firstDependency, Provider secondDependency, int factoryId) {
        this.factoryId = factoryId;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    public final Object get() {
        // Java evaluates arguments left to right, so the first provider is always read before the
        // second.
        switch(factoryId) {

            // Example: id 0 reads a Context and a LocaleHelper and returns a new LocaleProvider
            // each time.
            case 0:
                return new LocaleProvider((Context) this.firstDependency.get(),
                        (LocaleHelper) this.secondDependency.get());
            case 1:
                return new CommonInfoProvider((Context) this.firstDependency.get(),
                        (PassportProperties) this.secondDependency.get());
            // Example: id 2 builds an ExperimentsOverridesStore from ExperimentsOverrides and a
            // FlagRepository.
            case 2:
                return new ExperimentsOverridesStore((ExperimentsOverrides) this.firstDependency.get(),
                        (FlagRepository) this.secondDependency.get());
            case 3:
                return new DiaryArgumentsRecorder((Clock) this.firstDependency.get(),
                        (DiaryEntityRecorder) this.secondDependency.get());
            case 4:
                return new BouncerReporter((ReportSender) this.firstDependency.get(),
                        (ReporterFeatures) this.secondDependency.get());
            case 5:
                return new ClientCredentialsCommandPerformer((PassportProperties) this.firstDependency.get(),
                        (AnalyticsHelper) this.secondDependency.get());
            case 6:
                return new SsoAccountProvider((Context) this.firstDependency.get(),
                        (EventReporter2) this.secondDependency.get());
            // Id 7 builds a WrongAccountSlab from an ErrorLayout and a BouncerWishSource.
            case 7:
                return new WrongAccountSlab((ErrorLayout) this.firstDependency.get(),
                        (BouncerWishSource) this.secondDependency.get());
            case 8:
                return new SlabProvider(((DependenciesFactory) this.firstDependency.get()),
                        ((SlothWishConsumer) this.secondDependency.get()));
            // Reached for 9 and every id not handled above, which yields a GetAllUserInfoUseCase.
            default:
                return new GetAllUserInfoUseCase(((CoroutineDispatchers)this.firstDependency.get()),
                        ((GetUserInfoRequest)this.secondDependency.get()));
        }
    }
}
