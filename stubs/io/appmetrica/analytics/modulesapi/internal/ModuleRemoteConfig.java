// Stand-in for the AppMetrica SDK's ModuleRemoteConfig (not in AppMetrica 7.6.0, the newest served): a module's part of the remote
// config.
package io.appmetrica.analytics.modulesapi.internal;

import androidx.annotation.Nullable;

public interface ModuleRemoteConfig<T> {
    @Nullable
    T getFeaturesConfig();
}
