/*
 * WebViewConfig named "catalog", logging through the given EventLogger.
 */
package app.webview;

import analytics.EventLogger;

public final class OfflineState extends WebViewConfig {
    public OfflineState(EventLogger eventLogger) {
        super("catalog", eventLogger);
    }
}
