// Stand-in for DivKit's ExpressionResolverImpl (layout library, not served by any registry): resolves variable names for expressions.
package com.yandex.div.core.expression;

import com.yandex.div.core.expression.variables.VariableController;

public class ExpressionResolverImpl {
    private final VariableController variableController;

    public ExpressionResolverImpl(VariableController variableController) {
        this.variableController = variableController;
    }

    /** The value of the named variable, or null when it is not declared. */
    public static Object a(ExpressionResolverImpl resolver, String name) {
        return resolver.variableController.get(name);
    }
}
