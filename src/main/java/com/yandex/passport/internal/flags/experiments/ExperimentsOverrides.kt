package com.yandex.passport.internal.flags.experiments

import android.content.Context
import android.content.SharedPreferences

/**
 * Experiment values set by hand (the debug screen, the SetExperimentFlags method); they win over
 * the experiments the backend sent.
 */
class ExperimentsOverrides(context: Context) {

    /**
     * A separate store from the holder's, so a backend update, which clears the holder's store,
     * leaves overrides in place.
     */
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The overriding text of this key, or null. */
    fun get(key: String): String? = preferences.getString(key, null)

    /**
     * Same as setOverride; null removes.
     */
    fun put(key: String, value: String?) = setOverride(key, value)

    /** Sets the override of this key; null removes it. */
    fun setOverride(key: String, value: String?) {
        val editor = preferences.edit()
        // Null removes the key rather than storing a null.
        if (value == null) editor.remove(key) else editor.putString(key, value)
        editor.apply()
    }

    companion object {
        const val PREFERENCES_NAME = "experiments_overrides"
    }
}
