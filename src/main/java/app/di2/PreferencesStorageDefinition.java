/*
 * Builds the PassportStorage singleton by wrapping the SharedPreferences that a_2.f yields for the
 * scope and parameters; AccountManagerDefinition and ScopedAuthDefinition both receive this one
 * instance.
 */
package app.di2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import passport.PassportStorage;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class PreferencesStorageDefinition extends Lambda implements Function2 {

    public PreferencesStorageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        SharedPreferences sharedPreferences = (SharedPreferences) androidx.appcompat.widget.a_2.f((Scope) receiver,
                "$this$single", (ParametersHolder) parameters, "it", SharedPreferences.class, null, null);
        return new PassportStorage(sharedPreferences);
    }
}
