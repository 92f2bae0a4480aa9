/*
 * Builds the location NetworkTask. It loads a FinalConfig from the context and an
 * IdentifiersRequest, then hands it to a LocationNetworkTaskFactory owned by this provider.
 */
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.identifiers.Identifiers;
import io.appmetrica.analytics.modulesapi.internal.ModulePreferences;
import io.appmetrica.analytics.modulesapi.internal.ServiceContext;
import io.appmetrica.analytics.networktasks.internal.NetworkTask;

public final class NetworkTaskProvider {

    @NonNull
    private final LocationNetworkTaskFactory networkTaskFactory;

    public NetworkTaskProvider(@NonNull ModulePreferences modulePreferences) {
        // There is one factory per provider, so its backoff state is shared by every task this
        // provider creates.
        networkTaskFactory = new LocationNetworkTaskFactory(modulePreferences);
    }

    @NonNull
    public NetworkTask createNetworkTask(
            @NonNull ServiceContext serviceContext,
            @NonNull AuthorizationUrlPropertiesMethod primaryHostProvider,
            @NonNull AuthorizationUrlPropertiesMethod secondaryHostProvider,
            @NonNull CoreRepository coreRepo,
            @NonNull SocialProviderNames socialProviderNames,
            @NonNull AccountNameMethod accountNameMethod,
            @NonNull Identifiers identifiers) {
        FinalConfig.Builder finalConfigBuilder = new FinalConfig.Builder(serviceContext.getContext());
        // ScreenResult takes the account name followed by the primary and secondary names, and a
        // new FinalConfig is loaded on every call rather than cached.
        ScreenResult screenResult = new ScreenResult(
                accountNameMethod.accountName(),
                socialProviderNames.primaryName(),
                socialProviderNames.secondaryName()
        );
        // The identifiers and the ScreenResult are combined into one request for the builder's
        // load.
        FinalConfig finalConfig = finalConfigBuilder.load(new IdentifiersRequest(identifiers, screenResult));
        return networkTaskFactory.createNetworkTask(
                serviceContext,
                primaryHostProvider,
                secondaryHostProvider,
                finalConfig,
                coreRepo);
    }
}
