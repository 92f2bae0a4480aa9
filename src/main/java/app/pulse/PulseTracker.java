/*
 * Keeps a list of listeners, a scheduler built around this tracker, and a timestamp. Flushing
 * stops the scheduler and then tells each listener to flush, but only when the scheduler has been
 * started.
 */
package app.pulse;

import com.yandex.pulse.utils.RunnableScheduler;

import java.util.ArrayList;
import java.util.Iterator;

public final class PulseTracker {
    public final ArrayList listeners = new ArrayList();
    public final RunnableScheduler scheduler = new RunnableScheduler(new androidx.activity.c_2(this, 22));
    public long timestamp;

    public interface Listener {
        void onFlush();

        void onState(PulseState pulseState);
    }

    public final void flushListeners() {
        RunnableScheduler runnableScheduler = this.scheduler;
        // If the scheduler has not been started, the method does nothing and no listener is told.
        if (runnableScheduler.started) {
            // The scheduler is stopped before any listener runs its onFlush.
            runnableScheduler.stop();
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((Listener) it.next()).onFlush();
            }
        }
    }
}
