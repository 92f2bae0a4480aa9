// Stand-in for DivKit's com.yandex.div2.DivEdgeInsetsTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivEdgeInsetsTemplate schema: an integer must not be negative.
 */
public final class DivEdgeInsetsTemplate {
    public static boolean a(Long value) {
        return value >= 0;
    }

    public static boolean k(Long value) {
        return value >= 0;
    }

    public static boolean l(Long value) {
        return value >= 0;
    }
}
