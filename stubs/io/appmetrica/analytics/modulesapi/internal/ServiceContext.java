// Stand-in for the AppMetrica SDK's ServiceContext (the maker's SDK, not taken from a registry): what the service side gives a module.
package io.appmetrica.analytics.modulesapi.internal;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ServiceContext {
    @NonNull
    Context getContext();

    @NonNull
    NetworkContext getNetworkContext();

    @NonNull
    ModuleLifecycleController getModuleLifecycleController();

    /** The storage the service keeps for the module of that identifier. */
    @NonNull
    ModulePreferences getModulePreferences(@NonNull String moduleIdentifier);
}
