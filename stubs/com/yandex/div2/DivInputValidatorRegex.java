// Stand-in for DivKit's com.yandex.div2.DivInputValidatorRegex (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivInputValidatorRegex schema: a string must not be empty.
 */
public final class DivInputValidatorRegex {
    public static boolean d(String value) {
        return value.length() >= 1;
    }
}
