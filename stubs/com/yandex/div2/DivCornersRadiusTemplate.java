// Stand-in for DivKit's com.yandex.div2.DivCornersRadiusTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivCornersRadiusTemplate schema: an integer must not be negative.
 */
public final class DivCornersRadiusTemplate {
    public static boolean e(Long value) {
        return value >= 0;
    }

    public static boolean f(Long value) {
        return value >= 0;
    }
}
