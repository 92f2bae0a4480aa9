// Stand-in for DivKit's com.yandex.div2.DivAnimation (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivAnimation schema: a list needs at least one item; an integer must not be negative.
 */
public final class DivAnimation {
    public static boolean a(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean b(Long value) {
        return value >= 0;
    }

    public static boolean c(Long value) {
        return value >= 0;
    }

    public static boolean d(Long value) {
        return value >= 0;
    }

    public static boolean e(Long value) {
        return value >= 0;
    }
}
