// Stand-in for DivKit's com.yandex.div2.DivPager (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivPager schema: a list needs at least one item; an integer must not be negative.
 */
public final class DivPager {
    public static boolean h(Long value) {
        return value >= 0;
    }

    public static boolean m(List<?> list) {
        return list.size() >= 1;
    }
}
