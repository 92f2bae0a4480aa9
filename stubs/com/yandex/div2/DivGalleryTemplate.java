// Stand-in for DivKit's com.yandex.div2.DivGalleryTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivGalleryTemplate schema: a list needs at least one item; a string must not be empty; an integer must not be negative; an alpha lies between 0 and 1.
 */
public final class DivGalleryTemplate {
    public static boolean A(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean B(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean C(Long value) {
        return value >= 0;
    }

    public static boolean D(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean F(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean a(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean b(Long value) {
        return value >= 0;
    }

    public static boolean c(Long value) {
        return value >= 0;
    }

    public static boolean g(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean k(Long value) {
        return value >= 0;
    }

    public static boolean n(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean o(Long value) {
        return value >= 0;
    }

    public static boolean p(Double value) {
        return value >= 0.0 && value <= 1.0;
    }

    public static boolean q(String value) {
        return value.length() >= 1;
    }

    public static boolean r(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean s(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean w(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean x(Double value) {
        return value >= 0.0 && value <= 1.0;
    }
}
