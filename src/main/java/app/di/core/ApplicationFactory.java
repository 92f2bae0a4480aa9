/*
 * Koin singleton body that returns the captured Context cast to Application, so the constructor's
 * context must be an Application, or each call throws ClassCastException.
 */
package app.di.core;

import android.app.Application;
import android.content.Context;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplicationFactory extends Lambda implements Function2 {

    public final Context context;

    public ApplicationFactory(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        ParametersHolder definitionParameters = (ParametersHolder) o2;
        // Kotlin null checks on the receiver scope and the parameters; neither is used to build
        // the result.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        return (Application) context;
    }

}
