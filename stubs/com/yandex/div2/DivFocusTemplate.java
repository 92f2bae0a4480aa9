// Stand-in for DivKit's com.yandex.div2.DivFocusTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivFocusTemplate schema: a list needs at least one item; a string must not be empty.
 */
public final class DivFocusTemplate {
    public static boolean a(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean b(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean e(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean f(List<?> list) {
        return list.size() >= 1;
    }

    public static final class NextFocusIdsTemplate {
        public static boolean b(String value) {
            return value.length() >= 1;
        }

        public static boolean c(String value) {
            return value.length() >= 1;
        }

        public static boolean d(String value) {
            return value.length() >= 1;
        }

        public static boolean e(String value) {
            return value.length() >= 1;
        }

        public static boolean i(String value) {
            return value.length() >= 1;
        }
    }
}
