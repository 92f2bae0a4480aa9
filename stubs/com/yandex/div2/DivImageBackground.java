// Stand-in for DivKit's com.yandex.div2.DivImageBackground (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivImageBackground schema: a list needs at least one item; an alpha lies between 0 and 1.
 */
public final class DivImageBackground {
    public static boolean a(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean c(Double value) {
        return value >= 0.0 && value <= 1.0;
    }
}
