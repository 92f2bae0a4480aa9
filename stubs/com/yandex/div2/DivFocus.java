// Stand-in for DivKit's com.yandex.div2.DivFocus (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivFocus schema: a list needs at least one item; a string must not be empty.
 */
public final class DivFocus {
    public static boolean a(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean b(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean c(List<?> list) {
        return list.size() >= 1;
    }

    public static final class NextFocusIds {
        public static boolean a(String value) {
            return value.length() >= 1;
        }

        public static boolean b(String value) {
            return value.length() >= 1;
        }

        public static boolean d(String value) {
            return value.length() >= 1;
        }

        public static boolean e(String value) {
            return value.length() >= 1;
        }

        public static boolean j(String value) {
            return value.length() >= 1;
        }
    }
}
