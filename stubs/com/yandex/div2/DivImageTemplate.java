// Stand-in for DivKit's com.yandex.div2.DivImageTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivImageTemplate schema: a list needs at least one item.
 */
public final class DivImageTemplate {
    public static boolean E(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean F(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean c(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean k(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean p(List<?> list) {
        return list.size() >= 1;
    }
}
