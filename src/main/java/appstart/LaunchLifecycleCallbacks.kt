package appstart

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import kotlin.jvm.internal.Ref

/**
 * Measures a cold launch. An activity created while [isForeground] is still set (before the
 * first main-looper message of the process ran) starts a cold launch; when that activity is
 * resumed, the time since the process start goes to the [launchTracker] and the callbacks
 * unregister themselves, since a process has only one cold launch.
 */
class LaunchLifecycleCallbacks(
    private val application: Application,
    private val isForeground: Ref.BooleanRef,
    private val launchTracker: LaunchTracker,
) : Application.ActivityLifecycleCallbacks {

    private var coldLaunchActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only the first activity created while the flag is set is tracked. Activities created
        // after it leave the tracking unchanged.
        if (isForeground.element && coldLaunchActivity == null) {
            coldLaunchActivity = activity
        } else if (coldLaunchActivity == null) {
            // The first activity came after the process start: not a cold launch.
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // This is an identity check, so another activity resuming first does not end the
        // measurement.
        if (activity === coldLaunchActivity) {
            // The field is cleared before reporting, so the launch is reported once.
            coldLaunchActivity = null
            // Both values use the uptime clock, so time spent in deep sleep is not counted; e.g. a
            // start at 1000 and a resume at 1850 gives 850 ms. Process.getStartUptimeMillis needs
            // API 24.
            launchTracker.onColdLaunch(
                activity.javaClass.simpleName,
                SystemClock.uptimeMillis() - Process.getStartUptimeMillis()
            )
            // After this no later activity in the process is measured.
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity === coldLaunchActivity) {
            // Closed before it was shown: nothing to report.
            coldLaunchActivity = null
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
