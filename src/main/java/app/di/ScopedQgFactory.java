package app.di;

import widget2.GameWidgetSuggestSettings;

/**
 * Hands GameWidgetSuggestSettings a deferred resolver, so ConfigFeatureResolver is resolved only
 * when it is used.
 */
public final class ScopedQgFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ScopedQgFactory INSTANCE = new ScopedQgFactory();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        oe.a_2 scope = (oe.a_2) receiver;
        le.a_2 definitionParameters = (le.a_2) parameters;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(definitionParameters, "it");
        return new GameWidgetSuggestSettings(new ScopeResolverThree(scope));
    }

    public ScopedQgFactory() {
        super(2);
    }
}
