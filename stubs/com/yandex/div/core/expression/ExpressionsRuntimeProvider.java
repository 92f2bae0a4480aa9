// Stand-in for DivKit's ExpressionsRuntimeProvider (layout library, not served by any registry): variable lookup for expressions.
package com.yandex.div.core.expression;

import com.yandex.div.core.expression.variables.VariableController;

public class ExpressionsRuntimeProvider {
    /** Looks the variable up in the controller; null when it is not declared. */
    public static Object c(VariableController variableController, String name) {
        return variableController.get(name);
    }
}
