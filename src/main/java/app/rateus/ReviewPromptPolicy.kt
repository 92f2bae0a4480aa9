/*
 * Decides whether a rating prompt may be shown by checking RateUsFeature thresholds against
 * play-time values read from prefs. Both checks return false while the feature is disabled. A
 * cooldown applies only when d_2.g0(prefs) is not -1L.
 */
package app.rateus

import ads.crypto.TimeUtils
import ads.loader.RateUsFeature
import android.content.SharedPreferences
import com.google.android.play.core.review.d_2
import java.util.concurrent.TimeUnit

class ReviewPromptPolicy(
    private val config: RateUsFeature,
    private val prefs: SharedPreferences
) : RateUsSettings {
    override fun isReady(): Boolean {
        // Minute conversions truncate, so 119999 ms counts as 1 minute.
        val totalPlayedTimeMin = TimeUnit.MILLISECONDS.toMinutes(TimeUtils.getTotalTimePlayed(prefs))
        val sessionDuration = TimeUnit.MILLISECONDS.toMinutes(TimeUtils.getSessionDuration())
        val minutesSinceLastAttempt =
            TimeUnit.MILLISECONDS.toMinutes(TimeUtils.getTotalTimePlayed(prefs) - d_2.g0(prefs))

        if (!config.isEnabled) return false
        if (sessionDuration < config.minutesSinceLaunch.value) return false
        if (d_2.h0(prefs) >= config.countOfShows.value) return false
        if (totalPlayedTimeMin < config.totalMinutesPlayed.value) return false
        // A value of -1L skips the cooldown, so only the other thresholds apply.
        if (d_2.g0(prefs) != -1L) {
            if (minutesSinceLastAttempt < config.askAgainInMinutes.value) return false
        }

        return true
    }

    override fun isFinished(): Boolean {
        if (!config.isEnabled) return false
        val showsCount = d_2.h0(prefs)
        // Uses >, so a count equal to countOfShows still passes here, while isReady rejects it.
        if (showsCount > config.countOfShows.value) return false
        // This difference is still in milliseconds and is converted only in the comparison below.
        val minutesSinceLastAttempt = TimeUtils.getTotalTimePlayed(prefs) - d_2.g0(prefs)
        if (d_2.g0(prefs) != -1L) {
            val canPerformNextAttempt =
                TimeUnit.MILLISECONDS.toMinutes(minutesSinceLastAttempt) >= config.askAgainInMinutes.value
            if (!canPerformNextAttempt) return false
        }
        return true
    }
}
