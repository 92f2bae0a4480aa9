// Stand-in for DivKit's com.yandex.div2.DivAbsoluteEdgeInsets (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivAbsoluteEdgeInsets schema: an integer must not be negative.
 */
public final class DivAbsoluteEdgeInsets {
    public static boolean a(Long value) {
        return value >= 0;
    }

    public static boolean b(Long value) {
        return value >= 0;
    }

    public static boolean c(Long value) {
        return value >= 0;
    }

    public static boolean d(Long value) {
        return value >= 0;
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

    public static boolean h(Long value) {
        return value >= 0;
    }
}
