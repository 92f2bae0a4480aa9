/*
 * Supplies a GetClientTokenByMasterTokenRequest.ResultTransformer built around the
 * AnalyticsTrackerWrapper that the provider returns at call time. Each get() creates a new
 * transformer.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;

public final class GetClientTokenByMasterTokenResultTransformerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AnalyticsTrackerWrapper> analyticsProvider;

    public GetClientTokenByMasterTokenResultTransformerFactory(javax.inject.Provider<AnalyticsTrackerWrapper> provider) {
        this.analyticsProvider = provider;
    }

    @Override
    public final Object get() {
        // The tracker is read on every call rather than once at construction.
        return new GetClientTokenByMasterTokenRequest.ResultTransformer(this.analyticsProvider.get());
    }
}
