// Stand-in for DivKit's com.yandex.div2.DivSeparator (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivSeparator schema: a string must not be empty; an integer must not be negative; an alpha lies between 0 and 1.
 */
public final class DivSeparator {
    public static boolean g(String value) {
        return value.length() >= 1;
    }

    public static boolean l(Long value) {
        return value >= 0;
    }

    public static boolean o(Double value) {
        return value >= 0.0 && value <= 1.0;
    }
}
