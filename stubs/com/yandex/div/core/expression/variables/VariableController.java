// Stand-in for DivKit's VariableController (layout library, not served by any registry): holds the declared variables by name.
package com.yandex.div.core.expression.variables;

import java.util.HashMap;
import java.util.Map;

public class VariableController {
    private final Map<String, Object> variables = new HashMap<>();

    /** The value of the named variable, or null when no such variable is declared. */
    public Object get(String name) {
        return variables.get(name);
    }
}
