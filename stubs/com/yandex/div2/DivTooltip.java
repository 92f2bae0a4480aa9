// Stand-in for DivKit's com.yandex.div2.DivTooltip (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivTooltip schema: a string must not be empty; an integer must not be negative.
 */
public final class DivTooltip {
    public static boolean a(String value) {
        return value.length() >= 1;
    }

    public static boolean d(Long value) {
        return value >= 0;
    }
}
