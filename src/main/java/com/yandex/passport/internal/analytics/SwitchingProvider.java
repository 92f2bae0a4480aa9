/*
 * Builds one of eight objects on request, choosing which by the id fixed at construction. Each
 * call to get creates a new instance whose single dependency comes from the delegate provider. The
 * one class thus serves as many factories, each wired with its own id and delegate.
 */
package com.yandex.passport.internal.analytics;

import android.app.Activity;

import androidx.datastore.core.DataStore;

import com.yandex.passport.internal.sloth.performers.GetXTokenClientIdCommandPerformer;
import com.yandex.passport.internal.storage.datastore.DataStoreManagerImpl;
import com.yandex.passport.internal.ui.bouncer.error.BouncerErrorView;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingSlab2;
import com.yandex.passport.internal.ui.bouncer.model.BouncerEventReporter;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SortAccountsMiddleware;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuCloseHandler;
import com.yandex.passport.internal.usecase.BouncerAccountsUseCase;

public final class SwitchingProvider implements dagger.internal.Factory {
    /**
     * Selects the branch in get: ids 0 to 6 map to specific types, and any other value, including
     * negatives, falls to the default branch.
     */
    public final int id;
    public final javax.inject.Provider delegateProvider;

    public SwitchingProvider(javax.inject.Provider delegateProvider, int i) {
        this.id = i;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // The delegate result is cast to the type the chosen constructor needs, so pairing
                // an id with a delegate of another type fails with a ClassCastException when get
                // runs, not at construction.
                AnalyticsTrackerWrapper analyticsTrackerWrapper = (AnalyticsTrackerWrapper) this.delegateProvider.get();
                return new DomikStatefulReporter(analyticsTrackerWrapper);
            case 1:
                return new GetXTokenClientIdCommandPerformer((com.yandex.passport.internal.properties.PassportProperties) this.delegateProvider.get());
            case 2:
                return new DataStoreManagerImpl((DataStore) this.delegateProvider.get());
            case 3:
                return new BouncerErrorView((Activity) this.delegateProvider.get());
            case 4:
                return new LoadingSlab2((Activity) this.delegateProvider.get());
            case 5:
                return new BouncerEventReporter((com.yandex.passport.internal.report.reporters.BouncerReporter) this.delegateProvider.get());
            case 6:
                return new SortAccountsMiddleware((BouncerAccountsUseCase) this.delegateProvider.get());
            default:
                return new UserMenuCloseHandler((Activity) this.delegateProvider.get());
        }
    }
}
