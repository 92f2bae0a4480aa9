// Stand-in for DivKit's com.yandex.div2.DivAction (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivAction schema: a list needs at least one item; a string must not be empty.
 */
public final class DivAction {
    public static boolean a(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean b(String value) {
        return value.length() >= 1;
    }

    public static boolean c(String value) {
        return value.length() >= 1;
    }

    public static final class MenuItem {
        public static boolean a(String value) {
            return value.length() >= 1;
        }

        public static boolean b(List<?> list) {
            return list.size() >= 1;
        }

        public static boolean c(String value) {
            return value.length() >= 1;
        }
    }
}
