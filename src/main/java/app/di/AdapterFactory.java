package app.di;

import ads.config.BlockIdProvider;
import adapters.BlockIdAdapter;

/**
 * BlockIdProvider is resolved once here, when the single is first created.
 */
public final class AdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        oe.a_2 scope = (oe.a_2) receiver;
        le.a_2 definitionParameters = (le.a_2) parameters;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(definitionParameters, "it");
        // Needs an unqualified BlockIdProvider binding reachable from this scope.
        return new BlockIdAdapter((BlockIdProvider) scope.b(z9.d0_2.a(BlockIdProvider.class), null, null));
    }

    public AdapterFactory() {
        super(2);
    }
}
