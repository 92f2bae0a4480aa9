package appstart

import com.yandex.metrica.YandexMetrica

/**
 * Reports how long a cold launch took: from the process start to the first activity on screen.
 */
class LaunchTracker {

    fun onColdLaunch(activityName: String, durationMillis: Long) {
        // Called from onActivityResumed, so the report is sent on the main thread.
        YandexMetrica.reportEvent(
            "cold launch",
            mapOf<String, Any>(
                "activity" to activityName,
                "duration" to durationMillis,
            )
        )
    }
}
