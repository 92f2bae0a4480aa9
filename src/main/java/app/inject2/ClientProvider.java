/*
 * Acts as the factory Koin calls for the CoroutineScope singleton that FeatureModule registers;
 * each invocation builds a new scope from f_2.a().
 */
package app.inject2;

import kotlinx.coroutines.CoroutineScopeKt;
import pc.f_2;

import kotlin.jvm.functions.Function2;

import z9.k_2;
import kotlin.jvm.internal.Lambda;

public final class ClientProvider extends Lambda implements Function2 {
    public static final ClientProvider instance = new ClientProvider();

    public ClientProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // The arguments arrive untyped through Function2, so anything other than a Scope and a
        // ParametersHolder makes these casts throw ClassCastException.
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        k_2.h(receiver, "$this$single");
        k_2.h(it, "it");
        return CoroutineScopeKt.CoroutineScope(f_2.a());
    }
}
