// Stand-in for the AppMetrica local-socket module's LocalSocketAggregator (the maker's SDK, not taken from a registry): keeps the
// config and the started state, reads the module's stored certificate request state on start and logs them; it opens
// no socket.
package io.appmetrica.analytics.localsocket.impl;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.appmetrica.analytics.localsocket.internal.LocalSocketModuleEntryPoint;
import io.appmetrica.analytics.modulesapi.internal.ModuleRemoteConfig;
import io.appmetrica.analytics.modulesapi.internal.ServiceContext;

public final class LocalSocketAggregator {
    private static final String TAG = "AppMetrica-lsm";

    @NonNull
    private final LocalSocketStorage storage;
    @Nullable
    private volatile LocalSocketConfig config;
    private volatile boolean started;

    public LocalSocketAggregator(@NonNull ServiceContext serviceContext) {
        this.storage = new LocalSocketPreferences(serviceContext.getModulePreferences(LocalSocketModuleEntryPoint.MODULE_IDENTIFIER));
    }

    /** Starts. */
    public void a() {
        started = true;
        Log.i(TAG, "started; certificate request etag " + storage.getCertificateRequestEtag() + ", next attempt at "
                + storage.getCertificateRequestNextAttemptTime());
    }

    /** Applies the current remote config. */
    public void a(@NonNull ModuleRemoteConfig<LocalSocketConfig> remoteConfig) {
        config = remoteConfig.getFeaturesConfig();
        Log.i(TAG, "config " + config);
    }

    /** Stops. */
    public void b() {
        started = false;
        Log.i(TAG, "stopped");
    }

    public void onRemoteConfigUpdated(@NonNull ModuleRemoteConfig<LocalSocketConfig> remoteConfig) {
        config = remoteConfig.getFeaturesConfig();
        Log.i(TAG, "config updated to " + config + (started ? "" : " while stopped"));
    }
}
