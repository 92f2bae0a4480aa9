package com.yandex.passport.internal;

import com.yandex.metrica.IReporterInternal;

/**
 * The passport process's uncaught-exception handler: reports the crash to the library's
 * reporter, then hands it on to the handler that was installed before.
 */
public final class PassportUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * This must not be null, because it is called on every crash.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final IReporterInternal reporter;

    public PassportUncaughtExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler, IReporterInternal reporter) {
        this.defaultHandler = defaultHandler;
        this.reporter = reporter;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            this.reporter.reportError("Uncaught exception in thread " + thread.getName(), throwable);
        } finally {
            // Because of finally, the previous handler gets the crash even when reporting it
            // throws, so the process still ends the usual way.
            this.defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
