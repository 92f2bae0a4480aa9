// Stand-in for DivKit's com.yandex.div2.DivContainer (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivContainer schema: a list needs at least one item; an integer must not be negative.
 */
public final class DivContainer {
    public static boolean c(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean e(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean k(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean r(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean s(Long value) {
        return value >= 0;
    }
}
