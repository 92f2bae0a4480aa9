/*
 * Supplies a BlockIdAdapter to a Koin definition by resolving the BlockIdProvider from the scope
 * it is invoked on. Nothing is read from the definition parameters, and the shared INSTANCE lets
 * every registration reuse one factory object.
 */
package app.di;

import ads.config.BlockIdProvider;
import adapters.BlockIdAdapter;

public final class AdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) parameters;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(definitionParameters, "it");
        // The provider is looked up on each call with no qualifier and no parameters, so whether
        // callers share one provider depends on how BlockIdProvider is registered.
        return new BlockIdAdapter((BlockIdProvider) scope.get(z9.d0_2.a(BlockIdProvider.class), null, null));
    }

    public AdapterFactory() {
        super(2);
    }
}
