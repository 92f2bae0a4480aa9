// Stand-in for DivKit's com.yandex.div2.DivCurrencyInputMaskTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivCurrencyInputMaskTemplate schema: a string must not be empty.
 */
public final class DivCurrencyInputMaskTemplate {
    public static boolean c(String value) {
        return value.length() >= 1;
    }
}
