// Stand-in for DivKit's com.yandex.div2.DivVisibilityAction (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivVisibilityAction schema: a string must not be empty; an integer must not be negative.
 */
public final class DivVisibilityAction {
    public static boolean a(Long value) {
        return value >= 0;
    }

    public static boolean c(String value) {
        return value.length() >= 1;
    }

    public static boolean e(Long value) {
        return value >= 0;
    }

    public static boolean f(Long value) {
        return value >= 0;
    }

    public static boolean g(Long value) {
        return value >= 0;
    }

    public static boolean h(String value) {
        return value.length() >= 1;
    }
}
