/*
 * Koin singleton body that wraps the Context from a_2.f, called with the scope and parameters, in
 * a ContextRepository. CoreModule's Application single is one definition bound to Context.
 */
package app.di.modules2;

import ads.crypto.ContextRepository;

import android.content.Context;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ContextRepositoryFactory extends Lambda implements Function2 {

    public ContextRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context = (Context) androidx.appcompat.widget.a_2.f((Scope) obj, "$this$single", (ParametersHolder) obj2, "it",
                Context.class, null, null);
        return new ContextRepository(context);
    }
}
