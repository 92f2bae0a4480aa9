// Stand-in for the AppMetrica SDK's ModuleLifecycleController (the maker's SDK, not taken from a registry): where a module registers
// its lifecycle observer.
package io.appmetrica.analytics.modulesapi.internal;

import androidx.annotation.NonNull;

public interface ModuleLifecycleController {
    void registerObserver(@NonNull ModuleLifecycleObserver observer);
}
