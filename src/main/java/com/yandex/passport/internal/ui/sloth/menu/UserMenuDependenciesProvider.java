/*
 * Dagger factory whose get() builds one of three objects, chosen by providerId: the menu's
 * UserMenuDependencies, a SuspiciousAuthorizationUseCase, or a DebugInfoUtil. In each branch five
 * providers feed positional arguments and the source field supplies the sixth input, as a Provider
 * in the first two branches and as a ServiceModule in the last. Every call pulls each provider
 * once and constructs a new object, so nothing is cached at this level.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import android.app.Activity;
import android.content.Context;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.ScopeFactory;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.common.LocaleDomainMapper;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper;
import com.yandex.passport.internal.di.module.ServiceModule;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.ui.bouncer.model.SlothNetworkStatus;
import com.yandex.passport.internal.ui.sloth.DebugInformationDelegate;
import com.yandex.passport.internal.ui.sloth.StringRepository;
import com.yandex.passport.internal.usecase.SuspiciousAuthorizationUseCase;
import com.yandex.passport.internal.util.DebugInfoUtil;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UserMenuDependenciesProvider implements dagger.internal.Factory {

    /**
     * Declaration order of these fields differs from constructor order; each branch reads them by
     * name, so the constructors' parameter positions fix what each provider must supply.
     */
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    /**
     * Holds either a javax.inject.Provider or a ServiceModule, depending on which constructor was
     * used.
     */
    public final Object source;
    public final int providerId;

    /**
     * providerId must be 0 or 1 here, because source is a Provider; any other id reaches the
     * default branch, which casts source to ServiceModule and throws ClassCastException.
     */
    public UserMenuDependenciesProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider source, int providerId) {
        this.providerId = providerId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.source = source;
    }

    /**
     * Always sets providerId to 2, so get() takes the default branch and builds a DebugInfoUtil.
     */
    public UserMenuDependenciesProvider(ServiceModule source, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider) {
        this.providerId = 2;
        this.source = source;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                // Provider order must match the UserMenuDependencies constructor: activity,
                // strings, coroutine scopes, orientation locker and debug delegate, with the
                // network status coming from source.
                Activity activity = (Activity) firstProvider.get();
                StringRepository stringRepository = (StringRepository) secondProvider.get();
                ScopeFactory coroutineScopes = (ScopeFactory) thirdProvider.get();
                UserMenuOrientationLocker orientationLocker = (UserMenuOrientationLocker) fourthProvider.get();
                DebugInformationDelegate debugInformationDelegate = (DebugInformationDelegate) fifthProvider.get();
                SlothNetworkStatus slothNetworkStatus = (SlothNetworkStatus) ((javax.inject.Provider) source).get();
                return new UserMenuDependencies(
                        activity,
                        stringRepository,
                        coroutineScopes,
                        orientationLocker,
                        debugInformationDelegate,
                        slothNetworkStatus
                );
            }
            // Same layout as the first branch: the five providers and then source yield the use
            // case's six collaborators in constructor order.
            case 1: {
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) firstProvider.get();
                AccountsRetriever accountsRetriever = (AccountsRetriever) secondProvider.get();
                ClientChooser clientChooser = (ClientChooser) thirdProvider.get();
                UiLanguageProvider uiLanguageProvider = (UiLanguageProvider) fourthProvider.get();
                LocaleDomainMapper localeDomainMapper = (LocaleDomainMapper) fifthProvider.get();
                PersonProfileHelper personProfileHelper = (PersonProfileHelper) ((javax.inject.Provider) source).get();
                return new SuspiciousAuthorizationUseCase(coroutineDispatchers, accountsRetriever, clientChooser, uiLanguageProvider, localeDomainMapper, personProfileHelper);
            }
            default:
                // Example: the second constructor sets providerId 2, so control lands here; source
                // is cast to ServiceModule and only null-checked, while the providers supply
                // context, analytics, account manager helper, accounts retriever and experiments.
                ServiceModule serviceModule = (ServiceModule) source;
                Context context = (Context) firstProvider.get();
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) secondProvider.get();
                AndroidAccountManagerHelper androidAccountManagerHelper = (AndroidAccountManagerHelper) thirdProvider.get();
                AccountsRetriever accountsRetriever = (AccountsRetriever) fourthProvider.get();
                ExperimentsHolder experimentsHolder = (ExperimentsHolder) fifthProvider.get();
                Objects.requireNonNull(serviceModule);
                // Each value is checked before use, so a null from any provider throws here rather
                // than inside DebugInfoUtil.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
                Intrinsics.checkNotNullParameter(androidAccountManagerHelper, "androidAccountManagerHelper");
                Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
                Intrinsics.checkNotNullParameter(experimentsHolder, "experimentsHolder");
                // Only the context's package name, package manager and content resolver are passed
                // on, not the context itself.
                return new DebugInfoUtil(context.getPackageName(),
                        context.getPackageManager(),
                        context.getContentResolver(),
                        analyticsHelper,
                        androidAccountManagerHelper,
                        accountsRetriever,
                        experimentsHolder);
        }
    }
}
