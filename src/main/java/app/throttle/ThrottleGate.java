/*
 * Delays work so that it starts no sooner than a given delay after lastRunTime, using the
 * executor's delayed execution, and wraps Waiter callbacks in Runnables for that executor. A token
 * binds an action to a ThrottleCallback and to the gate of the ThrottleManager instance current
 * when the token is built.
 */
package app.throttle;

import androidx.annotation.NonNull;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ThrottleGate {
    @NonNull
    public final Clock clock = new Clock();

    /**
     * Ten seconds, equal to 10000 ms.
     */
    public static final long DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10);

    /**
     * This is compared with System.currentTimeMillis(), so it must be in epoch milliseconds; at
     * zero, the elapsed time is so large that there is no wait.
     */
    public long lastRunTime;

    // Waits only for the part of the delay that has not yet passed since lastRunTime.
    public final void scheduleAfterDelay(
            long delay,
            @NonNull ICommonExecutor executor,
            @NonNull Waiter waiter
    ) {
        Objects.requireNonNull(clock);
        long now = System.currentTimeMillis();
        long delta = now - lastRunTime;
        long netDelay = delay - delta;
        // Example: with a delay of 10000 and lastRunTime 3000 ms ago, the wait is 7000; with
        // lastRunTime 12000 ms ago, the -2000 is clamped to 0, and the work runs without delay.
        long scheduledDelay = Math.max(netDelay, 0L);
        executor.executeDelayed(
                new WaitFinishedRunnable(waiter),
                scheduledDelay
        );
    }

    public static final class WaitFinishedRunnable
            implements Runnable {
        public final Waiter waiter;

        public WaitFinishedRunnable(Waiter waiter) {
            this.waiter = waiter;
        }

        @Override
        public final void run() {
            waiter.onWaitFinished();
        }
    }

    public static final class ThrottleToken {
        public boolean finished;
        @NonNull
        public final ThrottleCallback callback;
        @NonNull
        public final ThrottleGate owner;

        public ThrottleToken(@NonNull Runnable action) {
            // The gate is read once here, so the token stays bound to it even if INSTANCE is
            // replaced later.
            ThrottleGate throttle = ThrottleManager.INSTANCE.throttle;
            finished = false;
            callback = new ThrottleCallback(this, action);
            owner = throttle;
        }
    }

    public interface Waiter {
        void onWaitFinished();
    }
}
