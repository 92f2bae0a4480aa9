// Stand-in for the AppMetrica SDK's ModuleLifecycleObserver (the maker's SDK, not taken from a registry): told when the service gets
// its first client and loses its last.
package io.appmetrica.analytics.modulesapi.internal;

public interface ModuleLifecycleObserver {
    void onFirstClientConnected();

    void onAllClientsDisconnected();
}
