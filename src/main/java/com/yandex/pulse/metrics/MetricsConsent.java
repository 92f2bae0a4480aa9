/*
 * Reads the consent flag from persistent metrics state once, at construction, and treats an unset
 * value as given. setConsent writes the flag and saves the state, but consentGiven keeps its
 * original value.
 */
package com.yandex.pulse.metrics;

public final class MetricsConsent {

	public final MetricsState state;
	public final boolean consentGiven;

	public MetricsConsent(MetricsState state) {
		this.state = state;

		DomikFlag prefs = getConsentPrefs();
		Boolean consent = prefs.value;
		this.consentGiven = consent == null ? true : consent;
	}

	public final DomikFlag getConsentPrefs() {
		if (state.persistentState.consent == null) {
			state.persistentState.consent = new DomikFlag();
		}

		return state.persistentState.consent;
	}

	public final void setConsent(boolean enabled) {

		DomikFlag prefs = getConsentPrefs();
		prefs.value = enabled;

		state.save();
	}
}
