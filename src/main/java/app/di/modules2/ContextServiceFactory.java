/*
 * Koin singleton body that builds a TvDetector from the Context that a_2.f returns for the scope
 * and parameters; AppModuleDefinition registers it once in the root scope.
 */
package app.di.modules2;

import android.content.Context;

import ads.crypto.TvDetector;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ContextServiceFactory extends Lambda implements Function2 {

    public ContextServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context = (Context) androidx.appcompat.widget.a_2.f((Scope) obj, "$this$single", (ParametersHolder) obj2, "it",
                Context.class, null, null);
        return new TvDetector(context);
    }
}
