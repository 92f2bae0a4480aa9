// Stand-in for DivKit's com.yandex.div2.DivFadeTransitionTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivFadeTransitionTemplate schema: an integer must not be negative.
 */
public final class DivFadeTransitionTemplate {
    public static boolean a(Long value) {
        return value >= 0;
    }

    public static boolean c(Long value) {
        return value >= 0;
    }
}
