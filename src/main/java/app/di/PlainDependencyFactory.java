package app.di;

import plain.PlainDependencies;

/**
 * Has no dependencies. The single wraps a plain PlainDependencies instance.
 */
public final class PlainDependencyFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        oe.a_2 scope = (oe.a_2) receiver;
        le.a_2 definitionParameters = (le.a_2) parameters;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(definitionParameters, "it");
        return new PlainDependencies();
    }

    public PlainDependencyFactory() {
        super(2);
    }
}
