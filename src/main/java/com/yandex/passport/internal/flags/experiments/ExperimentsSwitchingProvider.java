/*
 * Builds the push subscription scheduler for dependency injection. get() reads the id given at
 * construction and, for id 1, pulls one value from each of the five providers and passes them to a
 * new PushSubscriptionScheduler. Nothing is cached here, so every get() makes a new scheduler and
 * calls each provider again.
 */
package com.yandex.passport.internal.flags.experiments;

import android.content.Context;
import com.yandex.passport.common.permission.PermissionManager;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.PushRegistrationRunner;
import com.yandex.passport.internal.push.PushSubscriptionScheduler;

/**
 * Dagger factory for the push subscription scheduler (id 1), which needs the context, the
 * properties, the permission manager, the flag repository and the registration runner.
 */
public final class ExperimentsSwitchingProvider implements dagger.internal.Factory {
    /**
     * Raw providers, read in constructor order; the casts in get() decide which type each must
     * yield.
     */
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;
    private final javax.inject.Provider fourthProvider;
    private final javax.inject.Provider fifthProvider;
    private final int id;

    public ExperimentsSwitchingProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                // A provider that yields the wrong type throws ClassCastException here.
                return new PushSubscriptionScheduler((Context) firstProvider.get(), (PassportProperties) secondProvider.get(), (PermissionManager) thirdProvider.get(), (FlagRepository) fourthProvider.get(), (PushRegistrationRunner) fifthProvider.get());
            default:
                // Any id but 1 fails only when get() is called, not at construction.
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
