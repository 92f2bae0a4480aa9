/*
 * Builds the ConsentStore that GenreModuleDefinition scopes to KoinActivity. The Context comes
 * from a call given the scope, parameters and Context.class; EventLogger, SharedPreferences,
 * TvDetector and PreferencesRepository are then resolved from the same scope with no qualifier, so
 * the unqualified SharedPreferences is used, not the "features_debug_panel_preferences" one.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import ads.crypto.TvDetector;
import consent.ConsentStore;
import analytics.EventLogger;
import app.prefs2.PreferencesRepository;

public final class PreferenceBackedFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Context context = (Context) androidx.appcompat.widget.a_2.f(scope, "$this$single", (org.koin.core.parameter.ParametersHolder) parameters, "it",
                Context.class, null, null);
        return new ConsentStore(context, (EventLogger) scope.get(z9.d0_2.a(EventLogger.class), null, null), (SharedPreferences) scope.get(z9.d0_2.a(SharedPreferences.class), null, null), (TvDetector) scope.get(z9.d0_2.a(TvDetector.class), null, null), (PreferencesRepository) scope.get(z9.d0_2.a(PreferencesRepository.class), null, null));
    }

    public PreferenceBackedFactory() {
        super(2);
    }
}
