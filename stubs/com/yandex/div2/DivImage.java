// Stand-in for DivKit's com.yandex.div2.DivImage (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivImage schema: a list needs at least one item; a string must not be empty; an integer must not be negative.
 */
public final class DivImage {
    public static boolean c(Long value) {
        return value >= 0;
    }

    public static boolean e(Long value) {
        return value >= 0;
    }

    public static boolean f(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean h(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean j(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean k(String value) {
        return value.length() >= 1;
    }

    public static boolean n(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean o(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean r(String value) {
        return value.length() >= 1;
    }

    public static boolean s(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean t(String value) {
        return value.length() >= 1;
    }
}
