// Stand-in for the AppMetrica identity-light module's IdentityLightHandler (not served by any registry): keeps the
// config it is created or updated with and logs it; nothing is sent.
package io.appmetrica.analytics.identitylight.impl;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.appmetrica.analytics.modulesapi.internal.ServiceContext;

public final class IdentityLightHandler {
    @NonNull
    private final ServiceContext serviceContext;
    @Nullable
    private volatile IdentityLightConfig config;

    public IdentityLightHandler(@NonNull ServiceContext serviceContext, @Nullable IdentityLightConfig config) {
        this.serviceContext = serviceContext;
        this.config = config;
        Log.i("AppMetrica-ilc", "started with " + config);
    }

    /** Takes an updated config, which may be null. */
    public void b(@Nullable IdentityLightConfig config) {
        this.config = config;
        Log.i("AppMetrica-ilc", "updated to " + config);
    }
}
