/*
 * Adapts a Tracked logger to ReportOutput. reportError and isEnabled both forward directly to the
 * wrapped logger, with no checks or changes.
 */
package com.yandex.passport.internal.logging;

import com.yandex.passport.api.Tracked;

import logging.ReportOutput;

public final class LogWriterAdapter implements ReportOutput {

    public final Tracked logger;

    public LogWriterAdapter(Tracked logger) {
        this.logger = logger;
    }

    @Override
    public final void reportError(String str, Throwable th2) {
        logger.reportError(str, th2);
    }

    @Override
    public final boolean isEnabled() {
        return this.logger.isEnabled();
    }
}
