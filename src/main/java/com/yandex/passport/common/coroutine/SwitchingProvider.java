/*
 * Single Dagger factory class that builds one of nineteen different objects, chosen by a fixed
 * index set at construction. Each get call pulls one dependency from the wrapped provider, casts
 * it to the type that index expects and passes it to a new instance. Index 5 instead returns the
 * provided dispatchers object itself. The index and provider must match, because a mismatch
 * surfaces only as a ClassCastException at get time.
 */
package com.yandex.passport.common.coroutine;

import android.content.Context;

import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.analytics.MapEventReporter;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.announcing.AccountsChangesSelfAnnouncer;
import com.yandex.passport.internal.core.linkage.LinkageAccountsHolder;
import com.yandex.passport.internal.features.FamilyChallengeFeature;
import com.yandex.passport.internal.features.ReporterFeatures;
import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.sloth.SlothAuthDelegateImpl;
import com.yandex.passport.internal.sloth.WebAmEulaSupport;
import com.yandex.passport.internal.sloth.performers.CommandPerformerProvider;
import com.yandex.passport.internal.sloth.performers.GetCustomEulaStringsCommandPerformer;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel2;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ProcessFallbackResultMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.sloth.PrimarySlothPerformConfiguration;
import com.yandex.passport.internal.ui.domik.CommonViewModel;
import com.yandex.passport.internal.ui.domik.DomikFragmentNavigator;
import com.yandex.passport.internal.ui.domik.DomikLayoutIds;
import com.yandex.passport.internal.ui.sloth.DebugInformationDelegate;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlabProvider;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlabView;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import com.yandex.passport.internal.util.DebugInfoUtil;
import com.yandex.passport.sloth.command.performers.ReadyCommandPerformer;
import com.yandex.passport.sloth.command.performers.ShowDebugInfoCommandPerformer;
import com.yandex.passport.sloth.dependencies.SlothFlags;
import com.yandex.passport.sloth.RegTypeResolver;
import com.yandex.passport.sloth.SlothEmitter;

import dagger.internal.Factory;

import javax.inject.Provider;

import z9.Intrinsics;

public final class SwitchingProvider implements Factory {
    /**
     * Selects the branch in get. Values 0 to 17 pick explicit cases; any other value, including
     * negatives and values above 18, falls to the default branch.
     */
    public final int index;
    /**
     * Supplies the one dependency each branch needs. Its runtime type must match the branch the
     * index selects.
     */
    public final Provider provider;

    @Override
    public final Object get() {
        // Every branch calls provider.get() exactly once per call, so whether the dependency is
        // shared or fresh depends on the wrapped provider.
        switch (this.index) {
            case 0:
                // Wraps the dispatchers in a scope factory, giving a new DefaultScopeFactory on
                // every call.
                DefaultCoroutineDispatchers defaultCoroutineDispatchers = (DefaultCoroutineDispatchers) this.provider.get();
                return new DefaultScopeFactory(defaultCoroutineDispatchers);
            case 1:
                // Indexes 1 and 2 both take an AnalyticsTrackerWrapper but build different
                // reporter types.
                AnalyticsTrackerWrapper analyticsTrackerWrapper = (AnalyticsTrackerWrapper) this.provider.get();
                return new EventReporter(analyticsTrackerWrapper);
            case 2:
                AnalyticsTrackerWrapper analyticsTrackerWrapper2 = (AnalyticsTrackerWrapper) this.provider.get();
                return new MapEventReporter(analyticsTrackerWrapper2);
            case 3:
                Context context = (Context) this.provider.get();
                return new AccountsChangesSelfAnnouncer(context);
            case 4:
                AccountsUpdater accountsUpdater = (AccountsUpdater) this.provider.get();
                return new LinkageAccountsHolder(accountsUpdater);
            case 5:
                DefaultCoroutineDispatchers defaultCoroutineDispatchers2 = (DefaultCoroutineDispatchers) this.provider.get();
                // Unlike every other branch, this one creates nothing and returns the provided
                // object unchanged, after the check call on it.
                Intrinsics.h(defaultCoroutineDispatchers2, "impl");
                return defaultCoroutineDispatchers2;
            case 6:
                // Indexes 6 and 7 share a FlagRepository dependency type and differ only in the
                // feature class built.
                FlagRepository flagRepository = (FlagRepository) this.provider.get();
                return new FamilyChallengeFeature(flagRepository);
            case 7:
                FlagRepository flagRepository2 = (FlagRepository) this.provider.get();
                return new ReporterFeatures(flagRepository2);
            case 8:
                AuthByCookieUseCase authByCookieUseCase = (AuthByCookieUseCase) this.provider.get();
                return new SlothAuthDelegateImpl(authByCookieUseCase);
            case 9:
                WebAmEulaSupport webAmEulaSupport = (WebAmEulaSupport) this.provider.get();
                return new GetCustomEulaStringsCommandPerformer(webAmEulaSupport);
            case 10:
                BouncerModel2 bouncerModel = (BouncerModel2) this.provider.get();
                return new ProcessFallbackResultMiddleware(bouncerModel);
            case 11:
                CommandPerformerProvider commandPerformerProvider = (CommandPerformerProvider) this.provider.get();
                return new PrimarySlothPerformConfiguration(commandPerformerProvider);
            case 12:
                CommonViewModel commonViewModel = (CommonViewModel) this.provider.get();
                return new DomikFragmentNavigator(commonViewModel);
            case 13:
                FrozenExperiments frozenExperiments = (FrozenExperiments) this.provider.get();
                return new DomikLayoutIds(frozenExperiments);
            case 14:
                DebugInfoUtil debugInfoUtil = (DebugInfoUtil) this.provider.get();
                return new DebugInformationDelegate(debugInfoUtil);
            case 15:
                AuthSdkSlabProvider authSdkSlabProvider = (AuthSdkSlabProvider) this.provider.get();
                return new AuthSdkSlabView(authSdkSlabProvider);
            case 16:
                SlothFlags slothFlags = (SlothFlags) this.provider.get();
                return new RegTypeResolver(slothFlags);
            // Indexes 17 and the default both take a SlothEmitter but build different command
            // performers.
            case 17:
                SlothEmitter slothEmitter = (SlothEmitter) this.provider.get();
                return new ReadyCommandPerformer(slothEmitter);
            default:
                // Reached for index 18 and for any unmatched index, building a
                // ShowDebugInfoCommandPerformer.
                SlothEmitter slothEmitter2 = (SlothEmitter) this.provider.get();
                return new ShowDebugInfoCommandPerformer(slothEmitter2);
        }
    }

    /**
     * Neither argument is validated here, so a bad index or wrong provider shows up only when get
     * runs.
     */
    public SwitchingProvider(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    public static SwitchingProvider of(Provider provider) {
        // Fixed index 14 traces to the DebugInformationDelegate branch, so the provider passed
        // here must yield a DebugInfoUtil.
        return new SwitchingProvider(provider, 14);
    }
}
