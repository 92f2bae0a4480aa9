// Stand-in for DivKit's com.yandex.div2.DivSeparatorTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivSeparatorTemplate schema: a list needs at least one item; a string must not be empty; an alpha lies between 0 and 1.
 */
public final class DivSeparatorTemplate {
    public static boolean e(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean i(String value) {
        return value.length() >= 1;
    }

    public static boolean p(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean q(Double value) {
        return value >= 0.0 && value <= 1.0;
    }
}
