/*
 * Builds a new UserAgentProvider around an Android Context. That Context is returned by a call
 * that receives the scope, the parameters and Context.class with no qualifier; there is no shared
 * INSTANCE here.
 */
package app.di;

import android.content.Context;
import app.web.UserAgentProvider;

public final class ContextFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Context context = (Context) androidx.appcompat.widget.a_2.f((org.koin.core.scope.Scope) receiver, "$this$factory",
                (org.koin.core.parameter.ParametersHolder) parameters, "it", Context.class, null, null);
        return new UserAgentProvider(context);
    }

    public ContextFactory() {
        super(2);
    }
}
