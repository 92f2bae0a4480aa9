// Stand-in for DivKit's com.yandex.div2.IntegerVariable (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the IntegerVariable schema: a string must not be empty.
 */
public final class IntegerVariable {
    public static boolean a(String value) {
        return value.length() >= 1;
    }
}
