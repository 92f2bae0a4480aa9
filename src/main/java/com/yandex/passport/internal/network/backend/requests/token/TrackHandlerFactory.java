/*
 * Dagger factory that builds a GetMasterTokenByCookieRequest.MasterTokenResultTransformer around
 * an AnalyticsTrackerWrapper. Because it needs that dependency, it has no shared InstanceHolder,
 * and TrackRequestFactory receives its product as an injected provider.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackHandlerFactory implements Factory<GetMasterTokenByCookieRequest.MasterTokenResultTransformer> {

    public final Provider<AnalyticsTrackerWrapper> analyticsProvider;

    public TrackHandlerFactory(
            final Provider<AnalyticsTrackerWrapper> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * The wrapper is fetched from the provider on every call and handed to a new transformer.
     */
    @Override
    public GetMasterTokenByCookieRequest.MasterTokenResultTransformer get() {
        return new GetMasterTokenByCookieRequest.MasterTokenResultTransformer(analyticsProvider.get());
    }
}
