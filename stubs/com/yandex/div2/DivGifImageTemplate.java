// Stand-in for DivKit's com.yandex.div2.DivGifImageTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivGifImageTemplate schema: a list needs at least one item; a string must not be empty; an alpha lies between 0 and 1.
 */
public final class DivGifImageTemplate {
    public static boolean A(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean B(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean C(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean D(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean b(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean c(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean d(Double value) {
        return value >= 0.0 && value <= 1.0;
    }

    public static boolean j(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean m(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean n(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean o(Double value) {
        return value >= 0.0 && value <= 1.0;
    }

    public static boolean q(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean s(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean t(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean v(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean x(String value) {
        return value.length() >= 1;
    }

    public static boolean y(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean z(List<?> list) {
        return list.size() >= 1;
    }
}
