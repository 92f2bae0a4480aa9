package com.yandex.passport.internal.di;

import com.yandex.metrica.IReporterInternal;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;

import java.util.concurrent.CountDownLatch;

/**
 * Static holder of the passport process's object graph. GenreApp sets the reporter, builds the
 * component into {@link #a_5} and then counts the latch down; {@link #a()} waits for that.
 */
public final class a_2 {
    /** The component, once GenreApp has built it. */
    public static volatile PassportProcessGlobalComponent a_5;
    /** The reporter the library reports through, set before the component is built. */
    public static volatile IReporterInternal b;
    /** Opened once the component is assigned. */
    public static final CountDownLatch c = new CountDownLatch(1);

    private a_2() {
    }

    /**
     * Returns the component, waiting until GenreApp has built it.
     */
    public static PassportProcessGlobalComponent a() {
        try {
            c.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for the passport component", e);
        }
        return a_5;
    }
}
