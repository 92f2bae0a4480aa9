// Stand-in for DivKit's com.yandex.div2.DivPagerTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivPagerTemplate schema: a list needs at least one item; an integer must not be negative.
 */
public final class DivPagerTemplate {
    public static boolean c(Long value) {
        return value >= 0;
    }

    public static boolean g(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean r(Long value) {
        return value >= 0;
    }

    public static boolean s(List<?> list) {
        return list.size() >= 1;
    }
}
