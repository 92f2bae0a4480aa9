// Stand-in for DivKit's com.yandex.div2.DivTabsTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivTabsTemplate schema: a list needs at least one item; a string must not be empty; an integer must not be negative; an alpha lies between 0 and 1.
 */
public final class DivTabsTemplate {
    public static boolean a(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean b(Double value) {
        return value >= 0.0 && value <= 1.0;
    }

    public static boolean f(Long value) {
        return value >= 0;
    }

    public static boolean h(Long value) {
        return value >= 0;
    }

    public static boolean i(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean n(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean q(Long value) {
        return value >= 0;
    }

    public static boolean r(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean u(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean w(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean x(List<?> list) {
        return list.size() >= 1;
    }

    public static final class ItemTemplate {
        public static boolean a(String value) {
            return value.length() >= 1;
        }
    }

    public static final class TabTitleStyleTemplate {
        public static boolean c(Long value) {
            return value >= 0;
        }

        public static boolean d(Long value) {
            return value >= 0;
        }

        public static boolean e(String value) {
            return value.length() >= 1;
        }

        public static boolean f(Long value) {
            return value >= 0;
        }

        public static boolean h(Long value) {
            return value >= 0;
        }
    }
}
