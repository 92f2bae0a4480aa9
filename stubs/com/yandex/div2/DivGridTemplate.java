// Stand-in for DivKit's com.yandex.div2.DivGridTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivGridTemplate schema: a list needs at least one item; a string must not be empty; an integer must not be negative.
 */
public final class DivGridTemplate {
    public static boolean E(List<?> list) {
        return list.size() >= 1;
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

    public static boolean f(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean g(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean h(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean i(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean j(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean l(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean n(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean o(String value) {
        return value.length() >= 1;
    }

    public static boolean p(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean t(Long value) {
        return value >= 0;
    }

    public static boolean u(Long value) {
        return value >= 0;
    }

    public static boolean v(Long value) {
        return value >= 0;
    }

    public static boolean x(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean y(List<?> list) {
        return list.size() >= 1;
    }
}
