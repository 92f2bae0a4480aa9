// Stand-in for the Pulse library's network metrics provider (not served by any registry): starts from the
// detector's current connection type.
package com.yandex.pulse.metrics;

public final class NetworkStateTracker extends NetworkTracker {
    public final NetworkChangeDetector notifier;
    public boolean connectionTypeInitialized;

    public NetworkStateTracker(NetworkChangeDetector notifier) {
        this.notifier = notifier;
        connectionType = notifier.connectionType;
        connectionTypeInitialized = connectionType != NetworkChangeDetector.DEFAULT_CONNECTION_TYPE;
    }
}
