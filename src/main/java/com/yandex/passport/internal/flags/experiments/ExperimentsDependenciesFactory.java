/*
 * Dagger factory that builds an ExperimentsUpdater.KeyValue from a Context, a ScopeFactory and
 * CoroutineDispatchers, each taken from its own Provider.
 */
package com.yandex.passport.internal.flags.experiments;

import android.content.Context;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.ScopeFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExperimentsDependenciesFactory implements Factory {

    public final Provider<Context> contextProvider;
    public final Provider<ScopeFactory> dispatchersProvider;
    public final Provider<CoroutineDispatchers> coroutineScopeProvider;

    /**
     * The providers are stored as given and are only read when get() runs.
     */
    public ExperimentsDependenciesFactory(Provider<Context> contextProvider,
                                           Provider<ScopeFactory> dispatchersProvider,
                                           Provider<CoroutineDispatchers> coroutineScopeProvider) {
        this.contextProvider = contextProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        ScopeFactory dispatchers = dispatchersProvider.get();
        CoroutineDispatchers coroutineScope = coroutineScopeProvider.get();
        return new ExperimentsUpdater.KeyValue(context, dispatchers, coroutineScope);
    }
}
