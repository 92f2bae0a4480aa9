// Stand-in for DivKit's com.yandex.div2.DivTooltipTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivTooltipTemplate schema: a string must not be empty; an integer must not be negative.
 */
public final class DivTooltipTemplate {
    public static boolean a(String value) {
        return value.length() >= 1;
    }

    public static boolean b(String value) {
        return value.length() >= 1;
    }

    public static boolean c(Long value) {
        return value >= 0;
    }

    public static boolean d(Long value) {
        return value >= 0;
    }
}
