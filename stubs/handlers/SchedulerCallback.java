// Stand-in for the Pulse library's handler callback of RunnableScheduler (not served by any registry): runs the
// scheduled runnable when the delayed message arrives.
package handlers;

import android.os.Message;

import com.yandex.pulse.utils.RunnableScheduler;
import com.yandex.pulse.utils.WeakHandler;

public final class SchedulerCallback implements WeakHandler.Callback {
    private final RunnableScheduler scheduler;

    public SchedulerCallback(RunnableScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void handleMessage(Message message) {
        // The post is done, so a later start may post again.
        scheduler.pending = false;
        scheduler.runnable.run();
    }
}
