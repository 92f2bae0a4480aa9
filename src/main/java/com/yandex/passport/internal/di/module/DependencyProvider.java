/*
 * Supplies one of three objects, chosen by the case index fixed at construction: an EventReporter2
 * wrapped around the analytics tracker, the service dependency held in the passport properties, or
 * the extra UIDs store held by the database helper. Each get() first pulls its input from the
 * single source provider, then checks the owner module, then derives the result from that input.
 * The owner and the source must therefore both match the chosen case.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.ExtraUidsStore;
import com.yandex.passport.internal.properties.PassportProperties;

import java.util.Objects;

public final class DependencyProvider implements dagger.internal.Factory {

    /**
     * Typed by case: a ServiceModule for cases 0 and 1 and a DatabaseModule otherwise; a mismatch
     * fails the cast inside get() with ClassCastException.
     */
    public final Object owner;
    public final javax.inject.Provider sourceProvider;
    public final int caseIndex;

    public DependencyProvider(Object owner, javax.inject.Provider sourceProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // Any index other than 0 or 1, including negative ones, falls to the extra UIDs store
        // branch.
        switch (caseIndex) {
            case 0:
                {
                    ServiceModule serviceModule = (ServiceModule) owner;
                    AnalyticsTrackerWrapper analyticsTrackerWrapper = (AnalyticsTrackerWrapper) sourceProvider.get();
                    Objects.requireNonNull(serviceModule);
                    z9.k_2.h(analyticsTrackerWrapper, "analyticsTrackerWrapper");

                    return new EventReporter2(analyticsTrackerWrapper);
                }
            case 1:
                {
                    ServiceModule serviceModule = (ServiceModule) owner;
                    PassportProperties properties = (PassportProperties) sourceProvider.get();
                    Objects.requireNonNull(serviceModule);
                    z9.k_2.h(properties, "properties");

                    return properties.serviceDependency;
                }
            default:
                {
                    DatabaseModule databaseModule = (DatabaseModule) owner;
                    DatabaseHelper databaseHelper = (DatabaseHelper) sourceProvider.get();
                    Objects.requireNonNull(databaseModule);
                    ExtraUidsStore extraUidsStore = databaseHelper.extraUidsStore;
                    // A null store from the helper throws NullPointerException with this message
                    // instead of being returned.
                    Objects.requireNonNull(extraUidsStore, "Cannot return null from a non-@Nullable @Provides method");

                    return extraUidsStore;
                }
        }
    }
}
