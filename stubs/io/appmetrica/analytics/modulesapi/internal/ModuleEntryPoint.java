// Stand-in for the AppMetrica SDK's ModuleEntryPoint (the maker's SDK, not taken from a registry): what a module hands the SDK.
package io.appmetrica.analytics.modulesapi.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.appmetrica.analytics.modulesapi.internal.event.ModuleEventHandlerFactory;

public interface ModuleEntryPoint<T> {
    @NonNull
    String getIdentifier();

    void initServiceSide(@NonNull ServiceContext serviceContext, @NonNull ModuleRemoteConfig<T> remoteConfig);

    @Nullable
    ModuleEventHandlerFactory getModuleEventHandlerFactory();

    @Nullable
    LocationExtension getLocationExtension();

    @Nullable
    RemoteConfigExtensionConfiguration<T> getRemoteConfigExtensionConfiguration();

    @Nullable
    ModuleServicesDatabase getModuleServicesDatabase();
}
