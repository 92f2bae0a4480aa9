// Stand-in for the AppMetrica SDK's ModuleLifecycleController (not in AppMetrica 7.6.0, the newest served): where a module registers
// its lifecycle observer.
package io.appmetrica.analytics.modulesapi.internal;

import androidx.annotation.NonNull;

public interface ModuleLifecycleController {
    void registerObserver(@NonNull ModuleLifecycleObserver observer);
}
