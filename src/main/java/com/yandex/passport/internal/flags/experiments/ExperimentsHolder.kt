package com.yandex.passport.internal.flags.experiments

import android.content.SharedPreferences
import com.yandex.passport.common.Clock

/**
 * The experiments the backend sent last, kept in the "experiments" preferences: each experiment
 * under its key, beside the time of the last update.
 */
class ExperimentsHolder(
    private val clock: Clock,
    @JvmField val experimentsPreferences: SharedPreferences,
    private val experimentsFilter: ExperimentsFilter,
) {

    /** The store itself, as the debug screen reads it. */
    val preferences: SharedPreferences
        get() = experimentsPreferences

    /** The experiment's text, or null when the backend sent none for this key. */
    fun get(key: String): String? =
        if (key == KEY_LAST_UPDATE) null else experimentsPreferences.all[key]?.toString()

    /** When the experiments were last stored, in milliseconds; 0 before the first update. */
    val lastUpdateTime: Long
        get() = experimentsPreferences.getLong(KEY_LAST_UPDATE, 0L)

    /** Replaces the stored experiments with [experiments] and records the time. */
    fun update(experiments: Map<String, String>) {
        // Cleared first, so experiments missing from the new map are gone. All edits land together
        // on apply.
        val editor = experimentsPreferences.edit().clear()
        for ((key, value) in experiments) {
            editor.putString(key, value)
        }
        // apply updates memory at once and writes to disk in the background.
        editor.putLong(KEY_LAST_UPDATE, clock.millis()).apply()
    }

    /** Every stored experiment as text, each key with [prefix] put in front (for analytics). */
    fun getPrefixedExperiments(prefix: String): Map<String, String> =
        experimentsPreferences.all
            .filterKeys { it != KEY_LAST_UPDATE }
            .entries.associate { (key, value) -> prefix + key to value.toString() }

    /**
     * Forgets every experiment and the time of the last update; what stays is what [state] holds:
     * its accepted experiments and its time, if any.
     */
    fun clear(state: AcceptedOrDeclinedMethod) {
        // Declined experiments are not written back.
        val editor = experimentsPreferences.edit().clear()
        for ((key, value) in state.accepted) {
            editor.putString(key, value)
        }
        // With a null updateTime no time is stored, so lastUpdateTime reads 0 and the next age
        // check fetches.
        state.updateTime?.let { editor.putLong(KEY_LAST_UPDATE, it) }
        editor.apply()
    }

    /**
     * Leaves out the update time, as get and getPrefixedExperiments do.
     */
    override fun toString(): String =
        experimentsPreferences.all.filterKeys { it != KEY_LAST_UPDATE }.toString()

    companion object {
        // Shares the store with the experiments. An experiment with this key would be overwritten
        // by the time in update.
        const val KEY_LAST_UPDATE = "__last_updated_time"
    }
}
