// Stand-in for DivKit's com.yandex.div2.DivStateTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivStateTemplate schema: a list needs at least one item; a string must not be empty; an integer must not be negative.
 */
public final class DivStateTemplate {
    public static boolean d(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean e(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean f(Long value) {
        return value >= 0;
    }

    public static boolean i(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean j(String value) {
        return value.length() >= 1;
    }

    public static boolean l(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean p(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean r(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean t(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean u(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean x(String value) {
        return value.length() >= 1;
    }

    public static final class StateTemplate {
        public static boolean a(List<?> list) {
            return list.size() >= 1;
        }
    }
}
