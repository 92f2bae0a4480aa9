/*
 * Each get() resolves the creator and common query providers and passes them in that order to the
 * RequestFactory constructor.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory building a new SocialRegistrationStartRequest.RequestFactory per get() from creator and
 * common query.
 */
public final class SocialRegistrationStartRequestFactoryProvider implements Factory {
    public final Provider<RequestCreator2> requestCreatorProvider;
    public final Provider<CommonBackendQuery> commonBackendQueryProvider;

    /**
     * Stores the providers unresolved; nothing is fetched until get().
     */
    public SocialRegistrationStartRequestFactoryProvider(Provider<RequestCreator2> requestCreatorProvider, Provider<CommonBackendQuery> commonBackendQueryProvider) {
        this.requestCreatorProvider = requestCreatorProvider;
        this.commonBackendQueryProvider = commonBackendQueryProvider;
    }

    @Override
    public final Object get() {
        // Returned as Object through the raw Factory type; a caller must cast it to
        // SocialRegistrationStartRequest.RequestFactory.
        return new SocialRegistrationStartRequest.RequestFactory(requestCreatorProvider.get(), commonBackendQueryProvider.get());
    }
}
