// Stand-in for DivKit's com.yandex.div2.DivIndicatorTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivIndicatorTemplate schema: a list needs at least one item; an integer must not be negative; an alpha lies between 0 and 1.
 */
public final class DivIndicatorTemplate {
    public static boolean b(Double value) {
        return value >= 0.0 && value <= 1.0;
    }

    public static boolean h(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean v(Long value) {
        return value >= 0;
    }

    public static boolean w(List<?> list) {
        return list.size() >= 1;
    }
}
