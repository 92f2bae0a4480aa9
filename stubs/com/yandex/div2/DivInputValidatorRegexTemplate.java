// Stand-in for DivKit's com.yandex.div2.DivInputValidatorRegexTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivInputValidatorRegexTemplate schema: a string must not be empty.
 */
public final class DivInputValidatorRegexTemplate {
    public static boolean f(String value) {
        return value.length() >= 1;
    }
}
