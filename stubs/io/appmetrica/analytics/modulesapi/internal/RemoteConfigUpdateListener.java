// Stand-in for the AppMetrica SDK's RemoteConfigUpdateListener (the maker's SDK, not taken from a registry): told of each new remote
// config.
package io.appmetrica.analytics.modulesapi.internal;

import androidx.annotation.NonNull;

public interface RemoteConfigUpdateListener<T> {
    void onRemoteConfigUpdated(@NonNull ModuleRemoteConfig<T> config);
}
