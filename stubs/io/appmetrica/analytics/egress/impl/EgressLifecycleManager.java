// Stand-in for the AppMetrica egress module's EgressLifecycleManager (the maker's SDK, not taken from a registry): logs the config it is
// started or updated with; nothing is sent.
package io.appmetrica.analytics.egress.impl;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.appmetrica.analytics.modulesapi.internal.ServiceContext;

public final class EgressLifecycleManager {

    public EgressLifecycleManager(@NonNull ServiceContext serviceContext) {
    }

    /** Starts with the initial config, which may be null. */
    public void a(@Nullable EgressConfig config) {
        Log.i("AppMetrica-egress", "started with " + config);
    }

    /** Takes an updated config. */
    public void b(@NonNull EgressConfig config) {
        Log.i("AppMetrica-egress", "updated to " + config);
    }
}
