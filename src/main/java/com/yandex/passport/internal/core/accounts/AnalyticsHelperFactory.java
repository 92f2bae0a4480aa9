/*
 * Creates a new AnalyticsHelper on each get call from three providers resolved in turn, passing on
 * two fields of the properties rather than the whole object.
 */
package com.yandex.passport.internal.core.accounts;

import android.content.Context;

import com.yandex.passport.common.analytics.AnalyticalIdentifiersProvider;
import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.internal.di.module.ServiceModule;
import com.yandex.passport.internal.properties.PassportProperties;

import java.util.Objects;

/**
 * Dagger factory for the service module's analytics helper: the device identifiers together with
 * the application's clid and device location from the properties.
 */
public final class AnalyticsHelperFactory implements dagger.internal.Factory {
    private final ServiceModule module;
    private final javax.inject.Provider contextProvider;
    private final javax.inject.Provider identifiersProvider;
    private final javax.inject.Provider propertiesProvider;

    public AnalyticsHelperFactory(ServiceModule module, javax.inject.Provider contextProvider, javax.inject.Provider identifiersProvider, javax.inject.Provider propertiesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.identifiersProvider = identifiersProvider;
        this.propertiesProvider = propertiesProvider;
    }

    @Override
    public Object get() {
        Context context = (Context) contextProvider.get();
        AnalyticalIdentifiersProvider identifiers = (AnalyticalIdentifiersProvider) identifiersProvider.get();
        PassportProperties properties = (PassportProperties) propertiesProvider.get();
        // The module takes no part in the build and is only required to be non-null. A null module
        // throws NullPointerException, but only after all three providers have already been
        // resolved.
        Objects.requireNonNull(module);
        // Only applicationClid and deviceGeoLocation are read from the properties, so no other
        // property value reaches the helper.
        return new AnalyticsHelper(context, identifiers, properties.applicationClid, properties.deviceGeoLocation);
    }
}
