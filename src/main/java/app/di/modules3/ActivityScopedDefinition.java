/*
 * Builds the ResultKt for a KoinActivity scope from four values resolved in that scope: the
 * activity, a ConsentSetup, SharedPreferences and the ConsentPreferenceListener.
 * AppModuleDeclaration registers it as Scoped, so each such scope builds its own instance.
 */
package app.di.modules3;

import android.content.SharedPreferences;

import app.consent.ConsentPreferenceListener;
import app.consent.ConsentSetup;
import app.consent.ResultKt;

import ru.yandex.games.libs.core.app.KoinActivity;

public final class ActivityScopedDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public ActivityScopedDefinition() {
        super(2);
    }

    public final Object invoke(Object scope, Object it) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        // Resolved from the scope passed in. AppModuleDeclaration ties this definition to the
        // KoinActivity type qualifier, so the call is made inside an activity's scope.
        KoinActivity activity = (KoinActivity) koinScope.get(z9.d0_2.a(KoinActivity.class), null, null);

        ConsentSetup consentSetup = (ConsentSetup) koinScope.get(z9.d0_2.a(ConsentSetup.class), null, null);

        SharedPreferences preferences = (SharedPreferences) koinScope.get(z9.d0_2.a(SharedPreferences.class), null, null);

        ConsentPreferenceListener preferenceListener = (ConsentPreferenceListener) koinScope.get(z9.d0_2.a(ConsentPreferenceListener.class), null, null);
        // ConsentSetup is Factory kind, so each ResultKt gets a fresh one.
        // ConsentPreferenceListener is a root singleton, so it is shared by every activity.
        return new ResultKt(activity, consentSetup, preferences, preferenceListener);
    }
}
