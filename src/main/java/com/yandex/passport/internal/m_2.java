package com.yandex.passport.internal;

import com.yandex.metrica.IReporterInternal;

/**
 * The passport process's uncaught-exception handler: reports the crash to the library's
 * reporter, then hands it on to the handler that was installed before.
 */
public final class m_2 implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler a;
    public final IReporterInternal b;

    public m_2(Thread.UncaughtExceptionHandler defaultHandler, IReporterInternal reporter) {
        this.a = defaultHandler;
        this.b = reporter;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            this.b.reportError("Uncaught exception in thread " + thread.getName(), throwable);
        } finally {
            this.a.uncaughtException(thread, throwable);
        }
    }
}
