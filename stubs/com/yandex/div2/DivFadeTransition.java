// Stand-in for DivKit's com.yandex.div2.DivFadeTransition (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivFadeTransition schema: an integer must not be negative; an alpha lies between 0 and 1.
 */
public final class DivFadeTransition {
    public static boolean a(Long value) {
        return value >= 0;
    }

    public static boolean e(Double value) {
        return value >= 0.0 && value <= 1.0;
    }
}
