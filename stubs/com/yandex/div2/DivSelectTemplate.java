// Stand-in for DivKit's com.yandex.div2.DivSelectTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivSelectTemplate schema: a list needs at least one item; a string must not be empty; an integer must not be negative.
 */
public final class DivSelectTemplate {
    public static boolean B(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean E(String value) {
        return value.length() >= 1;
    }

    public static boolean b(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean o(Long value) {
        return value >= 0;
    }

    public static boolean s(String value) {
        return value.length() >= 1;
    }
}
