// Stand-in for DivKit's com.yandex.div2.DivScaleTransitionTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivScaleTransitionTemplate schema: a scale or percentage must not be negative.
 */
public final class DivScaleTransitionTemplate {
    public static boolean e(Double value) {
        return value >= 0.0;
    }
}
