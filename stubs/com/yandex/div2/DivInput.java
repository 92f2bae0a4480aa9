// Stand-in for DivKit's com.yandex.div2.DivInput (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivInput schema: a list needs at least one item; a string must not be empty; an integer must not be negative.
 */
public final class DivInput {
    public static boolean d(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean g(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean j(String value) {
        return value.length() >= 1;
    }

    public static boolean x(Long value) {
        return value >= 0;
    }
}
