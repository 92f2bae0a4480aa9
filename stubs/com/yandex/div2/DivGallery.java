// Stand-in for DivKit's com.yandex.div2.DivGallery (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivGallery schema: a list needs at least one item; an integer must not be negative; an alpha lies between 0 and 1.
 */
public final class DivGallery {
    public static boolean a(Long value) {
        return value >= 0;
    }

    public static boolean c(Long value) {
        return value >= 0;
    }

    public static boolean d(Long value) {
        return value >= 0;
    }

    public static boolean f(Long value) {
        return value >= 0;
    }

    public static boolean g(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean h(Long value) {
        return value >= 0;
    }

    public static boolean l(Long value) {
        return value >= 0;
    }

    public static boolean n(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean o(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean q(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean r(Long value) {
        return value >= 0;
    }

    public static boolean t(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean v(Long value) {
        return value >= 0;
    }

    public static boolean w(Double value) {
        return value >= 0.0 && value <= 1.0;
    }
}
