/*
 * Logs every activity lifecycle callback to the debug log with a running count of started
 * activities, which rises in onActivityStarted and falls in onActivityStopped before the line is
 * written, so each line shows the count after its event.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

/**
 * Logs each activity's lifecycle, with the number of activities started at that moment.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * A starts (1), B starts (2), A stops (1); the count assumes every start is matched by one
     * stop.
     */
    private var startedActivities = 0

    private fun log(activity: Activity, event: String) {
        Log.d(TAG, "${activity.javaClass.simpleName} $event, started activities: $startedActivities")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A non-null saved state means the system is rebuilding an earlier instance.
        log(activity, if (savedInstanceState == null) "created" else "re-created")
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        log(activity, "started")
    }

    override fun onActivityResumed(activity: Activity) {
        log(activity, "resumed")
    }

    override fun onActivityPaused(activity: Activity) {
        log(activity, "paused")
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        log(activity, "stopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        log(activity, "destroyed")
    }

    private companion object {
        const val TAG = "ActivityLifecycle"
    }
}
