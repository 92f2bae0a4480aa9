// Stand-in for DivKit's com.yandex.div2.DivScaleTransition (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivScaleTransition schema: a scale or percentage must not be negative.
 */
public final class DivScaleTransition {
    public static boolean d(Double value) {
        return value >= 0.0;
    }
}
