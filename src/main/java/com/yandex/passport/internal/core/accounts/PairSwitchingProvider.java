package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.OverrideFeatureFlagResolver;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.network.BaseUrlDispatcherImpl;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManagerImpl;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.ReportParamsProvider;
import com.yandex.passport.internal.storage.datastore.DataStoreManager;

/**
 * Dagger factory for four two-dependency bindings of the passport process graph, chosen by id:
 * the override flag resolver, the base URL dispatcher, the master-token tombstone manager and
 * the common report parameters.
 */
public final class PairSwitchingProvider implements dagger.internal.Factory {
    /**
     * Roles per id. 1: experiments holder, overrides. 2: properties, flag repository. 3: data
     * store manager, application details. 4: experiments holder, locale provider.
     */
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final int id;

    public PairSwitchingProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        // Each call builds a new instance. Ids outside 1 to 4 throw.
        switch (id) {
            case 1:
                return new OverrideFeatureFlagResolver((ExperimentsHolder) firstProvider.get(), (ExperimentsOverrides) secondProvider.get());
            case 2:
                return new BaseUrlDispatcherImpl((PassportProperties) firstProvider.get(), (FlagRepository) secondProvider.get());
            case 3:
                // The data store manager binding hands out the DataStoreManagerImpl built over the DataStore.
                return new MasterTokenTombstoneManagerImpl((DataStoreManager) firstProvider.get(), (ApplicationDetailsProvider) secondProvider.get());
            case 4:
                return new ReportParamsProvider((ExperimentsHolder) firstProvider.get(), (LocaleProvider) secondProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
