package com.yandex.passport.internal.di;

import com.yandex.metrica.IReporterInternal;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;

import java.util.concurrent.CountDownLatch;

/**
 * Static holder of the passport process's object graph. GenreApp sets the reporter, builds the
 * component into {@link #component} and then counts the latch down; {@link #awaitComponent()} waits for that.
 */
public final class PassportComponentHolder {
    /** The component, once GenreApp has built it. */
    public static volatile PassportProcessGlobalComponent component;
    /** The reporter the library reports through, set before the component is built. */
    public static volatile IReporterInternal reporter;
    /** Opened once the component is assigned. */
    public static final CountDownLatch latch = new CountDownLatch(1);

    private PassportComponentHolder() {
    }

    /**
     * Returns the component, waiting until GenreApp has built it.
     */
    public static PassportProcessGlobalComponent awaitComponent() {
        try {
            // There is no timeout: if the component is never built and the latch never counted
            // down, callers wait forever.
            latch.await();
        } catch (InterruptedException e) {
            // The interrupt flag is restored before failing, so callers further up still see that
            // the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for the passport component", e);
        }
        // The component is assigned before the latch is counted down, so it is set by the time any
        // waiter gets here.
        return component;
    }
}
