// Stand-in for the AppMetrica SDK's ModuleLifecycleObserver (not in AppMetrica 7.6.0, the newest served): told when the service gets
// its first client and loses its last.
package io.appmetrica.analytics.modulesapi.internal;

public interface ModuleLifecycleObserver {
    void onFirstClientConnected();

    void onAllClientsDisconnected();
}
