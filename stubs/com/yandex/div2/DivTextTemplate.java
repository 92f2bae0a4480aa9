// Stand-in for DivKit's com.yandex.div2.DivTextTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivTextTemplate schema: a list needs at least one item; a string must not be empty; an integer must not be negative; an alpha lies between 0 and 1.
 */
public final class DivTextTemplate {
    public static boolean B(Double value) {
        return value >= 0.0 && value <= 1.0;
    }

    public static boolean C(Long value) {
        return value >= 0;
    }

    public static boolean F(Long value) {
        return value >= 0;
    }

    public static boolean G(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean H(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean I(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean J(Double value) {
        return value >= 0.0 && value <= 1.0;
    }

    public static boolean M(String value) {
        return value.length() >= 1;
    }

    public static boolean O(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean P(Long value) {
        return value >= 0;
    }

    public static boolean R(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean a(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean d(Long value) {
        return value >= 0;
    }

    public static boolean g(Long value) {
        return value >= 0;
    }

    public static boolean j(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean k(Long value) {
        return value >= 0;
    }

    public static boolean l(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean n(Long value) {
        return value >= 0;
    }

    public static boolean o(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean p(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean s(Long value) {
        return value >= 0;
    }

    public static boolean t(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean v(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean w(Long value) {
        return value >= 0;
    }

    public static boolean x(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean y(String value) {
        return value.length() >= 1;
    }

    public static boolean z(Long value) {
        return value >= 0;
    }

    public static final class EllipsisTemplate {
        public static boolean a(List<?> list) {
            return list.size() >= 1;
        }

        public static boolean d(String value) {
            return value.length() >= 1;
        }

        public static boolean e(List<?> list) {
            return list.size() >= 1;
        }

        public static boolean f(List<?> list) {
            return list.size() >= 1;
        }

        public static boolean h(List<?> list) {
            return list.size() >= 1;
        }
    }

    public static final class ImageTemplate {
        public static boolean b(Long value) {
            return value >= 0;
        }
    }

    public static final class RangeTemplate {
        public static boolean a(Long value) {
            return value >= 0;
        }

        public static boolean b(Long value) {
            return value >= 0;
        }

        public static boolean c(Long value) {
            return value >= 0;
        }

        public static boolean e(Long value) {
            return value >= 0;
        }

        public static boolean h(String value) {
            return value.length() >= 1;
        }

        public static boolean i(Long value) {
            return value >= 0;
        }

        public static boolean j(String value) {
            return value.length() >= 1;
        }

        public static boolean k(Long value) {
            return value >= 0;
        }

        public static boolean m(Long value) {
            return value >= 0;
        }

        public static boolean n(List<?> list) {
            return list.size() >= 1;
        }
    }
}
