// Stand-in for DivKit's com.yandex.div2.DivSlider (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivSlider schema: a string must not be empty; an alpha lies between 0 and 1.
 */
public final class DivSlider {
    public static boolean c(Double value) {
        return value >= 0.0 && value <= 1.0;
    }

    public static boolean e(String value) {
        return value.length() >= 1;
    }

    public static boolean l(String value) {
        return value.length() >= 1;
    }
}
