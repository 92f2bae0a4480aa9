package app.webview;

/**
 * Where a web view's requests are served from. ONLINE: the network only. CACHED: the offline
 * feature is on and the network is up, so the bundled assets of the static game hosts are served
 * and everything else goes to the network. OFFLINE: the offline feature is on and the network is
 * down, so game pages and their assets come from the bundle.
 */
public enum RunMode {
    ONLINE,
    CACHED,
    OFFLINE;

    public static RunMode of(boolean offlineEnabled, boolean isOnline) {
        // When the offline feature is off the result is ONLINE whatever the network state.
        // isOnline matters only when the feature is on.
        if (!offlineEnabled) {
            return ONLINE;
        }
        return isOnline ? CACHED : OFFLINE;
    }
}
