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

    /** The experiment's text, or null when the backend sent none for this key. */
    fun get(key: String): String? = experimentsPreferences.all[key]?.toString()
}
