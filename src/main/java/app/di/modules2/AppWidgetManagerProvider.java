/*
 * Koin factory body that returns AppWidgetManager.getInstance for the Android context given to
 * Koin, read through ModuleExtKt.androidContext. PlatformModuleDefinition registers it as a
 * factory, so getInstance is called on every lookup. Koin throws here if no Android context was
 * supplied at startup.
 */
package app.di.modules2;

import android.appwidget.AppWidgetManager;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppWidgetManagerProvider extends Lambda implements Function2 {

    public static final AppWidgetManagerProvider INSTANCE = new AppWidgetManagerProvider();

    public AppWidgetManagerProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder definitionParameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        return AppWidgetManager.getInstance(ModuleExtKt.androidContext(scope));
    }

}
