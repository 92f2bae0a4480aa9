/*
 * Dagger factory that assembles an ExperimentsUpdater from an ExperimentsHolder, a Clock, a
 * PermissionManager and an ExperimentsUpdater.KeyValue, each obtained from a Provider.
 */
package com.yandex.passport.internal.flags.experiments;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.permission.PermissionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExperimentsFactory implements Factory {

    public final Provider<ExperimentsHolder> configProvider;
    public final Provider<Clock> commonProvider;
    public final Provider<PermissionManager> permissionProvider;
    public final Provider<ExperimentsUpdater.KeyValue> interactorProvider;

    /**
     * Providers are kept as given; nothing is resolved until get() runs.
     */
    public ExperimentsFactory(Provider<ExperimentsHolder> configProvider,
                               Provider<Clock> commonProvider,
                               Provider<PermissionManager> permissionProvider,
                               Provider<ExperimentsUpdater.KeyValue> interactorProvider) {
        this.configProvider = configProvider;
        this.commonProvider = commonProvider;
        this.permissionProvider = permissionProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public final Object get() {
        ExperimentsHolder config = configProvider.get();
        Clock common = commonProvider.get();
        PermissionManager permission = permissionProvider.get();
        ExperimentsUpdater.KeyValue interactor = interactorProvider.get();
        return new ExperimentsUpdater(config, common, permission, interactor);
    }
}
