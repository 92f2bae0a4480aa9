// Stand-in for the AppMetrica SDK's RemoteConfigUpdateListener (not in AppMetrica 7.6.0, the newest served): told of each new remote
// config.
package io.appmetrica.analytics.modulesapi.internal;

import androidx.annotation.NonNull;

public interface RemoteConfigUpdateListener<T> {
    void onRemoteConfigUpdated(@NonNull ModuleRemoteConfig<T> config);
}
