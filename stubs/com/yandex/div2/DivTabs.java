// Stand-in for DivKit's com.yandex.div2.DivTabs (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivTabs schema: a list needs at least one item; a string must not be empty; an integer must not be negative; an alpha lies between 0 and 1.
 */
public final class DivTabs {
    public static boolean b(Long value) {
        return value >= 0;
    }

    public static boolean d(String value) {
        return value.length() >= 1;
    }

    public static boolean e(Double value) {
        return value >= 0.0 && value <= 1.0;
    }

    public static boolean f(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean h(Long value) {
        return value >= 0;
    }

    public static boolean i(Double value) {
        return value >= 0.0 && value <= 1.0;
    }

    public static boolean j(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean o(Long value) {
        return value >= 0;
    }

    public static final class Item {
        public static boolean b(String value) {
            return value.length() >= 1;
        }
    }

    public static final class TabTitleStyle {
        public static boolean e(Long value) {
            return value >= 0;
        }

        public static boolean f(Long value) {
            return value >= 0;
        }

        public static boolean g(Long value) {
            return value >= 0;
        }

        public static boolean h(Long value) {
            return value >= 0;
        }

        public static boolean j(Long value) {
            return value >= 0;
        }
    }
}
