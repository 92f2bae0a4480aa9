// Stand-in for DivKit's com.yandex.div2.DivState (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivState schema: a list needs at least one item; a string must not be empty; an integer must not be negative.
 */
public final class DivState {
    public static boolean a(String value) {
        return value.length() >= 1;
    }

    public static boolean b(Long value) {
        return value >= 0;
    }

    public static boolean e(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean g(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean h(String value) {
        return value.length() >= 1;
    }

    public static boolean i(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean o(Long value) {
        return value >= 0;
    }

    public static boolean p(List<?> list) {
        return list.size() >= 1;
    }
}
