// Stand-in for DivKit's com.yandex.div2.DivVideo (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivVideo schema: a list needs at least one item; a string must not be empty; an integer must not be negative; an alpha lies between 0 and 1.
 */
public final class DivVideo {
    public static boolean a(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean d(String value) {
        return value.length() >= 1;
    }

    public static boolean e(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean f(Long value) {
        return value >= 0;
    }

    public static boolean g(Long value) {
        return value >= 0;
    }

    public static boolean h(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean i(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean j(String value) {
        return value.length() >= 1;
    }

    public static boolean k(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean m(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean n(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean o(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean p(Long value) {
        return value >= 0;
    }

    public static boolean r(Double value) {
        return value >= 0.0 && value <= 1.0;
    }

    public static boolean t(String value) {
        return value.length() >= 1;
    }

    public static boolean u(String value) {
        return value.length() >= 1;
    }

    public static boolean v(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean x(List<?> list) {
        return list.size() >= 1;
    }
}
