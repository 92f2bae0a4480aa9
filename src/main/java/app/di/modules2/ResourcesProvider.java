/*
 * Koin factory body that returns the Resources of the Android context given to Koin.
 * PlatformModuleDefinition registers it as a factory, so each lookup reads getResources again
 * instead of keeping one copy.
 */
package app.di.modules2;

import android.content.res.Resources;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResourcesProvider extends Lambda implements Function2 {

    public static final ResourcesProvider INSTANCE = new ResourcesProvider();

    public ResourcesProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder definitionParameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        Resources resources = ModuleExtKt.androidContext(scope).getResources();
        // Throws at once, carrying that label, if getResources returned null, so consumers typed
        // for non-null Resources never receive null.
        Intrinsics.checkNotNullExpressionValue(resources, "androidContext().resources");
        return resources;
    }

}
