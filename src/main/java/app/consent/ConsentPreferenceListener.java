/*
 * Mirrors values written under the "IABTCF_" keys into the paired "IABConsent_" keys of the same
 * SharedPreferences, and logs changes to "IABConsent" keys. onSharedPreferenceChanged finds the
 * ConsentPreferenceKeys entry whose v2Name equals the changed key. The three string entries go
 * through migrate, and the two integer entries are converted first. Every write goes through an
 * editor committed with apply.
 */
package app.consent;

import app.dispatch.DivPatchDownloader;

import android.content.SharedPreferences;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * All reads and writes use this field; the callback's own sharedPreferences argument is only
     * null-checked.
     */
    public final SharedPreferences preferences;

    public ConsentPreferenceListener(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    // Copies a string value from the new key to the legacy key
    public final void migrate(ConsentPreference consentPreference) {
        // getString returns null when the key is absent, and then nothing is written, so the
        // legacy key keeps its previous value.
        String string = this.preferences.getString(consentPreference.v2Name, null);
        if (string != null) {
            SharedPreferences.Editor edit = this.preferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            edit.putString(consentPreference.v1Name, string);
            edit.apply();
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(str, "key");
        ConsentPreference cmpPresent = ConsentPreferenceKeys.cmpPresent;
        // Any int other than the -1 default sets the legacy key to boolean true. An absent key or
        // a stored -1 changes nothing, and this branch never sets the legacy key to false.
        if (Intrinsics.areEqual(str, cmpPresent.v2Name)) {
            if (this.preferences.getInt(cmpPresent.v2Name, -1) != -1) {
                SharedPreferences.Editor edit = this.preferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "editor");
                edit.putBoolean(cmpPresent.v1Name, true);
                edit.apply();
            }
        } else {
            ConsentPreference consentString = ConsentPreferenceKeys.consentString;
            if (Intrinsics.areEqual(str, consentString.v2Name)) {
                migrate(consentString);
            } else {
                ConsentPreference subjectToGdpr = ConsentPreferenceKeys.subjectToGdpr;
                if (Intrinsics.areEqual(str, subjectToGdpr.v2Name)) {
                    // Example: a stored 1 is written to the legacy key as the string "1" through
                    // String.valueOf; -1 is skipped, as for an absent key.
                    int gdprApplies = this.preferences.getInt(subjectToGdpr.v2Name, -1);
                    if (gdprApplies != -1) {
                        SharedPreferences.Editor edit2 = this.preferences.edit();
                        Intrinsics.checkNotNullExpressionValue(edit2, "editor");
                        edit2.putString(subjectToGdpr.v1Name, String.valueOf(gdprApplies));
                        edit2.apply();
                    }
                } else {
                    ConsentPreference parsedPurposeConsents = ConsentPreferenceKeys.parsedPurposeConsents;
                    if (Intrinsics.areEqual(str, parsedPurposeConsents.v2Name)) {
                        migrate(parsedPurposeConsents);
                    } else {
                        ConsentPreference parsedVendorConsents = ConsentPreferenceKeys.parsedVendorConsents;
                        if (Intrinsics.areEqual(str, parsedVendorConsents.v2Name)) {
                            migrate(parsedVendorConsents);
                        }
                    }
                }
            }
        }
        // Runs for every key after the copy branches, with a case-sensitive prefix test. If this
        // listener is registered on the same preferences, each legacy write above calls back here
        // with its legacy key, which matches no v2Name and so is only logged.
        if (StringsKt.startsWith(str, "IABConsent", false)) {
            // The CMPPresent legacy key holds the boolean written above, so it is read with
            // getBoolean; the others are read as strings, with "" when absent.
            if (Intrinsics.areEqual(str, "IABConsent_CMPPresent")) {
                StringBuilder message = DivPatchDownloader.newStringBuilder("CHANGED ", str, " TO VALUE ");
                message.append(this.preferences.getBoolean(str, false));
                Log.d("ConsentString", message.toString());
                return;
            }
            StringBuilder message2 = DivPatchDownloader.newStringBuilder("CHANGED ", str, " TO VALUE ");
            message2.append(this.preferences.getString(str, ""));
            Log.d("ConsentString", message2.toString());
        }
    }

}
