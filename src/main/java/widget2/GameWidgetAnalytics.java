package widget2;

import analytics.EventLogger;

public final class GameWidgetAnalytics {
    public final EventLogger analytics;

    public GameWidgetAnalytics(EventLogger analytics) {
        this.analytics = analytics;
    }

}
