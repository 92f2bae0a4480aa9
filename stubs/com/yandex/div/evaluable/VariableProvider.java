// Stand-in for DivKit's VariableProvider (layout library, not served by any registry): gives expressions the value of a variable.
package com.yandex.div.evaluable;

public interface VariableProvider {
    Object get(String name);
}
