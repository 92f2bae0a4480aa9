/*
 * Keeps a running list of lifecycle events, which an activity stop empties.
 */
package lifecycle;

import android.util.Log;

import java.util.ArrayList;

public final class LifecycleReporter {

    public final ArrayList<LifecycleEvent> events = new ArrayList<>(3);

    public final void collect(LifecycleEvent event) {
        // A stop is never stored; it resets the list, so only events since the last stop remain.
        if (event == LifecycleEvent.ACTIVITY_ON_STOP) {
            events.clear();
        } else {
            events.add(event);
            Log.d("MVI-REPORTER", "lifecycle event collected - add event: " + event + " events: " + events.size());
        }
    }

}
