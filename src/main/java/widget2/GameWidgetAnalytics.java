package widget2;

import events.EventLogger;

public final class GameWidgetAnalytics {
    public final EventLogger analytics;

    public GameWidgetAnalytics(EventLogger analytics) {
        this.analytics = analytics;
    }

}
