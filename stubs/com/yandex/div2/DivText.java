// Stand-in for DivKit's com.yandex.div2.DivText (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivText schema: a list needs at least one item; a string must not be empty; an integer must not be negative.
 */
public final class DivText {
    public static boolean E(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean c(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean e(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean h(Long value) {
        return value >= 0;
    }

    public static boolean j(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean k(Long value) {
        return value >= 0;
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

    public static boolean t(String value) {
        return value.length() >= 1;
    }

    public static boolean u(Long value) {
        return value >= 0;
    }

    public static boolean v(Long value) {
        return value >= 0;
    }

    public static boolean w(String value) {
        return value.length() >= 1;
    }

    public static boolean z(Long value) {
        return value >= 0;
    }

    public static final class Ellipsis {
        public static boolean b(List<?> list) {
            return list.size() >= 1;
        }

        public static boolean e(String value) {
            return value.length() >= 1;
        }
    }

    public static final class Image {
        public static boolean a(Long value) {
            return value >= 0;
        }
    }

    public static final class Range {
        public static boolean a(Long value) {
            return value >= 0;
        }

        public static boolean b(Long value) {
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

        public static boolean j(Long value) {
            return value >= 0;
        }
    }
}
