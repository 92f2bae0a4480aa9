// Stand-in for DivKit's com.yandex.div2.DivDisappearActionTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivDisappearActionTemplate schema: an integer must not be negative.
 */
public final class DivDisappearActionTemplate {
    public static boolean d(Long value) {
        return value >= 0;
    }

    public static boolean e(Long value) {
        return value >= 0;
    }
}
