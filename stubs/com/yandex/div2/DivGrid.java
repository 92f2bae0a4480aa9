// Stand-in for DivKit's com.yandex.div2.DivGrid (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivGrid schema: a list needs at least one item; a string must not be empty; an integer must not be negative; an alpha lies between 0 and 1.
 */
public final class DivGrid {
    public static boolean a(Double value) {
        return value >= 0.0 && value <= 1.0;
    }

    public static boolean b(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean d(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean e(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean h(String value) {
        return value.length() >= 1;
    }

    public static boolean i(Long value) {
        return value >= 0;
    }

    public static boolean k(Long value) {
        return value >= 0;
    }

    public static boolean l(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean m(Long value) {
        return value >= 0;
    }

    public static boolean q(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean r(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean u(List<?> list) {
        return list.size() >= 1;
    }
}
