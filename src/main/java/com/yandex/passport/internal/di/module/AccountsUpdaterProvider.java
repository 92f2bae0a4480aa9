/*
 * Assembles a ModernAccountRefresher for dependency injection from eleven injected providers and a
 * ServiceModule instance. The constructor only stores the providers, and all the work happens in
 * get(). That method resolves every provider, null-checks each result, and passes the results with
 * a fixed time value into the refresher's constructor. Each get() call resolves the providers
 * again and returns a new refresher, so whether instances are shared depends on how the providers
 * passed in behave.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.analytics.MapEventReporter;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.accounts.ModernAccountRefresher;
import com.yandex.passport.internal.features.MegaUserInfoFeature;
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.upgrader.GetUpgradeStatusUseCase;
import com.yandex.passport.internal.usecase.GetAllUserInfoUseCase;
import com.yandex.passport.internal.usecase.UpdateChildrenInfoUseCase;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import time.TimeUtils;

public final class AccountsUpdaterProvider implements Factory {

    /**
     * Each Provider field is read only inside get(), once per call, and nothing resolved from it
     * is cached in this class.
     */
    public final Provider<AccountsUpdater> accountsUpdaterProvider;

    public final Provider<Clock> clockProvider;

    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

    public final Provider<GetUpgradeStatusUseCase> getUpgradeStatusUseCaseProvider;

    public final Provider<GetUserInfoRequest> getUserInfoRequestProvider;

    public final Provider<UpdateChildrenInfoUseCase> updateChildrenInfoUseCaseProvider;

    /**
     * Fed to ModernAccountRefresher as its reporter argument; its null check uses the label
     * syncReporter.
     */
    public final Provider<MapEventReporter> syncReporterProvider;

    public final Provider<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider;

    public final Provider<MegaUserInfoFeature> megaUserInfoFeatureProvider;

    public final Provider<DatabaseHelper> databaseHelperProvider;

    public final Provider<UiLanguageProvider> uiLanguageProviderProvider;

    /**
     * Kept only so get() can null-check it; no method of the module is called here.
     */
    public final ServiceModule module;

    /**
     * Only stores the arguments and calls no provider, so constructing this factory has no side
     * effects and cannot fail on a null dependency.
     */
    public AccountsUpdaterProvider(ServiceModule serviceModule, Provider<AccountsUpdater> accountsUpdaterProvider, Provider<Clock> clockProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<GetUpgradeStatusUseCase> getUpgradeStatusUseCaseProvider, Provider<GetUserInfoRequest> getUserInfoRequestProvider, Provider<UpdateChildrenInfoUseCase> updateChildrenInfoUseCaseProvider, Provider<MapEventReporter> syncReporterProvider, Provider<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider, Provider<MegaUserInfoFeature> megaUserInfoFeatureProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<UiLanguageProvider> uiLanguageProviderProvider) {
        this.module = serviceModule;
        this.accountsUpdaterProvider = accountsUpdaterProvider;
        this.clockProvider = clockProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.getUpgradeStatusUseCaseProvider = getUpgradeStatusUseCaseProvider;
        this.getUserInfoRequestProvider = getUserInfoRequestProvider;
        this.updateChildrenInfoUseCaseProvider = updateChildrenInfoUseCaseProvider;
        this.syncReporterProvider = syncReporterProvider;
        this.getAllUserInfoUseCaseProvider = getAllUserInfoUseCaseProvider;
        this.megaUserInfoFeatureProvider = megaUserInfoFeatureProvider;
        this.databaseHelperProvider = databaseHelperProvider;
        this.uiLanguageProviderProvider = uiLanguageProviderProvider;
    }

    @Override
    public final Object get() {
        ServiceModule serviceModule = this.module;
        // Every provider is resolved before any null check runs, so a null from one is reported
        // only after all eleven get() calls have already happened.
        AccountsUpdater accountsUpdater = this.accountsUpdaterProvider.get();
        Clock clock = this.clockProvider.get();
        CoroutineDispatchers coroutineDispatchers = this.coroutineDispatchersProvider.get();
        GetUpgradeStatusUseCase getUpgradeStatusUseCase = this.getUpgradeStatusUseCaseProvider.get();
        GetUserInfoRequest getUserInfoRequest = this.getUserInfoRequestProvider.get();
        UpdateChildrenInfoUseCase updateChildrenInfoUseCase = this.updateChildrenInfoUseCaseProvider.get();
        MapEventReporter mapEventReporter = this.syncReporterProvider.get();
        GetAllUserInfoUseCase getAllUserInfoUseCase = this.getAllUserInfoUseCaseProvider.get();
        MegaUserInfoFeature megaUserInfoFeature = this.megaUserInfoFeatureProvider.get();
        DatabaseHelper databaseHelper = this.databaseHelperProvider.get();
        UiLanguageProvider uiLanguageProvider = this.uiLanguageProviderProvider.get();
        // The module is only checked for null; a null module throws NullPointerException here,
        // before any refresher is built.
        Objects.requireNonNull(serviceModule);
        // Each check throws with the label given, which for the user-info request is
        // getUserInfoUseCase rather than the variable's name.
        Intrinsics.checkNotNullParameter(accountsUpdater, "accountsUpdater");
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(getUpgradeStatusUseCase, "getUpgradeStatusUseCase");
        Intrinsics.checkNotNullParameter(getUserInfoRequest, "getUserInfoUseCase");
        Intrinsics.checkNotNullParameter(updateChildrenInfoUseCase, "updateChildrenInfoUseCase");
        Intrinsics.checkNotNullParameter(mapEventReporter, "syncReporter");
        Intrinsics.checkNotNullParameter(getAllUserInfoUseCase, "getAllUserInfoUseCase");
        Intrinsics.checkNotNullParameter(megaUserInfoFeature, "megaUserInfoFeature");
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        Intrinsics.checkNotNullParameter(uiLanguageProvider, "uiLanguageProvider");
        // Arguments are positional and ordered differently from the fields: the dispatchers come
        // first, then a time value from TimeUtils.timeOf(24, 0, 0, 14), then the updater, and the
        // user-info request comes before the upgrade-status use case. The time value is rebuilt on
        // every call.
        return new ModernAccountRefresher(coroutineDispatchers, TimeUtils.timeOf(24, 0, 0, 14), accountsUpdater, clock, getUserInfoRequest, getUpgradeStatusUseCase, getAllUserInfoUseCase, mapEventReporter, updateChildrenInfoUseCase, megaUserInfoFeature, databaseHelper, uiLanguageProvider);
    }
}
