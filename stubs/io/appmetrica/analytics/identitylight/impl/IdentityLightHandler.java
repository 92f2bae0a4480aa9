// Stand-in for the AppMetrica identity-light module's IdentityLightHandler (the maker's SDK, not taken from a registry): logs the
// config it is created or updated with; nothing is sent.
package io.appmetrica.analytics.identitylight.impl;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.appmetrica.analytics.modulesapi.internal.ServiceContext;

public final class IdentityLightHandler {

    public IdentityLightHandler(@NonNull ServiceContext serviceContext, @Nullable IdentityLightConfig config) {
        Log.i("AppMetrica-ilc", "started with " + config);
    }

    /** Takes an updated config, which may be null. */
    public void b(@Nullable IdentityLightConfig config) {
        Log.i("AppMetrica-ilc", "updated to " + config);
    }
}
