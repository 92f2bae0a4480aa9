// Stand-in for DivKit's com.yandex.div2.DivCustomTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivCustomTemplate schema: a list needs at least one item; an integer must not be negative; an alpha lies between 0 and 1.
 */
public final class DivCustomTemplate {
    public static boolean d(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean m(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean o(Long value) {
        return value >= 0;
    }

    public static boolean p(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean q(Double value) {
        return value >= 0.0 && value <= 1.0;
    }

    public static boolean r(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean v(Double value) {
        return value >= 0.0 && value <= 1.0;
    }
}
