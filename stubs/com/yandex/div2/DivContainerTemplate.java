// Stand-in for DivKit's com.yandex.div2.DivContainerTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivContainerTemplate schema: a list needs at least one item.
 */
public final class DivContainerTemplate {
    public static boolean c(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean d(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean e(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean h(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean o(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean p(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean u(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean y(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean z(List<?> list) {
        return list.size() >= 1;
    }
}
