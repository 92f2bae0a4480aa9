/*
 * Opens the private SharedPreferences file features_debug_panel_preferences from the app context
 * reached through the scope. DebugPanelDeclaration binds it as a singleton, so the file is opened
 * once.
 */
package app.experiments;

import android.content.Context;
import android.content.SharedPreferences;

import util.CommonUtils;

public final class SharedPreferencesDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final SharedPreferencesDefinition INSTANCE = new SharedPreferencesDefinition();

    public SharedPreferencesDefinition() {
        super(2);
    }

    public final Object invoke(Object scopeObject, Object parametersObject) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeObject;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) parametersObject;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(parameters, "it");
        // The file name matches the bean qualifier.
        SharedPreferences preferences = CommonUtils.getAppContext(scope).getSharedPreferences("features_debug_panel_preferences", Context.MODE_PRIVATE);
        z9.k_2.g(preferences, "androidContext().getShar\u2026xt.MODE_PRIVATE\n        )");
        return preferences;
    }
}
