// Stand-in for DivKit's com.yandex.div2.DivEdgeInsets (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivEdgeInsets schema: an integer must not be negative.
 */
public final class DivEdgeInsets {
    public static boolean a(Long value) {
        return value >= 0;
    }

    public static boolean b(Long value) {
        return value >= 0;
    }

    public static boolean g(Long value) {
        return value >= 0;
    }

    public static boolean j(Long value) {
        return value >= 0;
    }
}
