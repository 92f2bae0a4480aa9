package services

import android.content.SharedPreferences
import app.consent.ConsentPreferenceListener

/**
 * Starts the app's background services when the main activity is created. Creating it is the
 * whole job: it registers the consent listener, which mirrors the newer consent keys into the
 * legacy ones from then on.
 */
class ServiceInitializer(
    preferences: SharedPreferences,
    consentPreferenceListener: ConsentPreferenceListener,
) {
    init {
        preferences.registerOnSharedPreferenceChangeListener(consentPreferenceListener)
    }
}
