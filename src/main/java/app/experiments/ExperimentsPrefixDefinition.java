/*
 * Builds the singleton ExperimentsPattern from the List bound under
 * EXPERIMENTS_TO_FEATURES_SUPPORTED_PREFIXES. The get fails unless a List is registered under that
 * qualifier.
 */
package app.experiments;

import java.util.List;

import util.CommonUtils;

public final class ExperimentsPrefixDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ExperimentsPrefixDefinition INSTANCE = new ExperimentsPrefixDefinition();

    public ExperimentsPrefixDefinition() {
        super(2);
    }

    public final Object invoke(Object scopeObject, Object parametersObject) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeObject;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) parametersObject;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(parameters, "it");
        org.koin.core.qualifier.StringQualifier qualifier = CommonUtils.wrapString("EXPERIMENTS_TO_FEATURES_SUPPORTED_PREFIXES");
        // The list is cast without element checks. Each element reaches PrefixQuoter, which casts
        // it to String, so a non-string entry fails there.
        List prefixes = (List) scope.get(z9.d0_2.a(List.class), qualifier, null);
        return new ExperimentsPattern(prefixes);
    }
}
