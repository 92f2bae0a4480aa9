package app.experiments;

import java.util.List;

import util.CommonUtils;

/**
 * Builds ExperimentsPattern from the qualified list of supported prefixes.
 */
public final class ExperimentsPrefixDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ExperimentsPrefixDefinition INSTANCE = new ExperimentsPrefixDefinition();

    public ExperimentsPrefixDefinition() {
        super(2);
    }

    public final Object invoke(Object scopeObject, Object parametersObject) {
        oe.a_2 scope = (oe.a_2) scopeObject;
        le.a_2 parameters = (le.a_2) parametersObject;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(parameters, "it");
        // The qualifier must match the List bean's declaration.
        me.b_2 qualifier = CommonUtils.wrapString("EXPERIMENTS_TO_FEATURES_SUPPORTED_PREFIXES");
        List prefixes = (List) scope.b(z9.d0_2.a(List.class), qualifier, null);
        return new ExperimentsPattern(prefixes);
    }
}
