// Stand-in for the AppMetrica SDK's ModuleRemoteConfig (the maker's SDK, not taken from a registry): a module's part of the remote
// config.
package io.appmetrica.analytics.modulesapi.internal;

import androidx.annotation.Nullable;

public interface ModuleRemoteConfig<T> {
    @Nullable
    T getFeaturesConfig();
}
