// Stand-in for DivKit's com.yandex.div2.DivInputTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivInputTemplate schema: a list needs at least one item; a string must not be empty; an integer must not be negative.
 */
public final class DivInputTemplate {
    public static boolean G(Long value) {
        return value >= 0;
    }

    public static boolean H(Long value) {
        return value >= 0;
    }

    public static boolean f(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean l(String value) {
        return value.length() >= 1;
    }

    public static boolean z(List<?> list) {
        return list.size() >= 1;
    }
}
