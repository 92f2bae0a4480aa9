/*
 * Koin scoped definition that wraps an Android Context, obtained through a helper call on the
 * scope and parameters, in an AssetContext; it is bound to the KoinActivity scope, so each
 * activity scope keeps one instance.
 */
package app.game2;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import offline.AssetContext;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ScopedContextDefinition extends Lambda implements Function2 {

    public ScopedContextDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$scoped, Object _it) {
        Context context = (Context) androidx.appcompat.widget.a_2.f((Scope) $this$scoped, "$this$scoped", (ParametersHolder) _it, "it",
                Context.class, null, null);
        return new AssetContext(context);
    }
}
