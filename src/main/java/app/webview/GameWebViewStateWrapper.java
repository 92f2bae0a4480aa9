/*
 * WebViewConfig named "game", logging through the given EventLogger.
 */
package app.webview;

import analytics.EventLogger;

public final class GameWebViewStateWrapper extends WebViewConfig {
    public GameWebViewStateWrapper(EventLogger eventLogger) {
        super("game", eventLogger);
    }
}
