/*
 * Builds the singleton ExperimentsPreferences from the SharedPreferences bound under the
 * debug-panel qualifier, so anything it stores stays out of the app's unqualified preferences.
 */
package app.experiments;

import android.content.SharedPreferences;

import util.CommonUtils;

public final class DebugPreferencesDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final DebugPreferencesDefinition INSTANCE = new DebugPreferencesDefinition();

    public DebugPreferencesDefinition() {
        super(2);
    }

    public final Object invoke(Object scopeObject, Object parametersObject) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeObject;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) parametersObject;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(parameters, "it");

        // Must equal the qualifier text in DebugPanelDeclaration, which is also the file name in
        // SharedPreferencesDefinition. With any other text the get below finds no matching bean
        // and Koin fails the resolve.
        org.koin.core.qualifier.StringQualifier qualifier = CommonUtils.wrapString("features_debug_panel_preferences");

        SharedPreferences preferences = (SharedPreferences) scope.get(
                z9.d0_2.a(SharedPreferences.class),
                qualifier, null
        );

        return new ExperimentsPreferences(preferences);
    }
}
