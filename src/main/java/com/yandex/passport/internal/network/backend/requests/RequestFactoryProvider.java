/*
 * Dagger factory that creates a new ExperimentsRequest.RequestFactory on each get() from a request
 * creator, an analytics helper and application labels.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.Labels;
import com.yandex.passport.internal.network.RequestCreator2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestFactoryProvider
        implements Factory {
    public final Provider<RequestCreator2> requestCreatorProvider;
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<Labels> applicationDetailsProvider;


    public RequestFactoryProvider(
            Provider<RequestCreator2> provider,
            Provider<AnalyticsHelper> provider2,
            Provider<Labels> provider3
    ) {
        this.requestCreatorProvider = provider;
        this.analyticsHelperProvider = provider2;
        this.applicationDetailsProvider = provider3;
    }

    @Override
    public Object get() {
        // The order must match RequestFactory's constructor: creator, analytics helper, then the
        // labels whose title and subtitle feed the request headers.
        return new ExperimentsRequest.RequestFactory(
                this.requestCreatorProvider.get(),
                this.analyticsHelperProvider.get(),
                this.applicationDetailsProvider.get()
        );
    }
}
