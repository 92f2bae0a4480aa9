/*
 * Gives the persisted report a random UUID session id when none is stored and schedules a save; an
 * existing id is kept.
 */
package com.yandex.pulse.metrics;

import java.util.UUID;

public final class SessionIdInitializer {
    public final MetricsState state;

    public SessionIdInitializer(MetricsState metricsState) {
        this.state = metricsState;
        MetricsReport metricsReport = metricsState.report;
        if (metricsReport.sessionId == null) {
            metricsReport.sessionId = UUID.randomUUID().toString();
            metricsState.scheduleSave();
        }
    }
}
