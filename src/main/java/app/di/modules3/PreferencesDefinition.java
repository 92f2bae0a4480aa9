/*
 * Builds the root singleton ConsentPreferenceListener from the scope's unqualified
 * SharedPreferences. Koin runs it once per root scope, not once per activity.
 */
package app.di.modules3;

import android.content.SharedPreferences;

import app.consent.ConsentPreferenceListener;

public final class PreferencesDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public PreferencesDefinition() {
        super(2);
    }

    public final Object invoke(Object scope, Object it) {
        SharedPreferences preferences = (SharedPreferences) ((org.koin.core.scope.Scope) scope).get(z9.d0_2.a(SharedPreferences.class), null, null);
        return new ConsentPreferenceListener(preferences);
    }
}
