package widget2;

import android.content.Intent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import analytics.EventLogger;

public final class GameWidgetAnalytics {
    public final EventLogger analytics;

    public GameWidgetAnalytics(EventLogger analytics) {
        this.analytics = analytics;
    }

    /** How many games the widget got to show. */
    public final void gamesReceived(int count) {
        analytics.reportEvent("MyGamesWidget games received", Collections.singletonMap("count", count));
    }

    /** A game icon was fetched, but its saved file could not be read back. */
    public final void failedLoadIconFromDisk(String url, Throwable error) {
        analytics.reportError("MyGamesWidget failed to load icon from disk", url, error);
    }

    /** Every broadcast the widget receives, with its action and extras' keys. */
    public final void intentReceived(Intent intent) {
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("action", intent.getAction());
        attributes.put("extras", intent.getExtras() != null ? intent.getExtras().keySet().toString() : null);
        analytics.reportEvent("MyGamesWidget intent received", attributes);
    }

}
