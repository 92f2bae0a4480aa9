/*
 * Koin singleton body that returns the default SharedPreferences for the Android context given to
 * Koin. PlatformModuleDefinition registers it as a singleton, so this runs once and every consumer
 * shares the returned object.
 */
package app.di.modules2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharedPreferencesProvider extends Lambda implements Function2 {

    public static final SharedPreferencesProvider INSTANCE = new SharedPreferencesProvider();

    public SharedPreferencesProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder definitionParameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ModuleExtKt.androidContext(scope));
        // Throws at once, carrying that label, if getDefaultSharedPreferences returned null,
        // rather than storing null as the singleton.
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(androidContext())");
        return defaultSharedPreferences;
    }

}
