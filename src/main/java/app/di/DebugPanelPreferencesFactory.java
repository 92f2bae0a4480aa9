/*
 * Koin singleton lambda that opens the SharedPreferences file used by the feature debug panel, so
 * its values stay apart from other preference files.
 */
package app.di;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebugPanelPreferencesFactory extends Lambda implements Function2 {
    public static final DebugPanelPreferencesFactory INSTANCE = new DebugPanelPreferencesFactory();

    public DebugPanelPreferencesFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read or write the file.
        SharedPreferences sharedPreferences = a0.a_2.g(scope).getSharedPreferences("features_debug_panel_preferences", 0);
        // This throws NullPointerException if the platform call returned null, so the singleton
        // never holds null. The string is used only in the exception message.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "androidContext().getShar\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }
}
