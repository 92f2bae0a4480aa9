// Stand-in for DivKit's com.yandex.div2.DivVideoTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivVideoTemplate schema: a list needs at least one item; a string must not be empty; an integer must not be negative; an alpha lies between 0 and 1.
 */
public final class DivVideoTemplate {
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

    public static boolean E(Long value) {
        return value >= 0;
    }

    public static boolean G(String value) {
        return value.length() >= 1;
    }

    public static boolean H(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean I(Double value) {
        return value >= 0.0 && value <= 1.0;
    }

    public static boolean J(Long value) {
        return value >= 0;
    }

    public static boolean K(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean a(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean b(Long value) {
        return value >= 0;
    }

    public static boolean c(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean d(Long value) {
        return value >= 0;
    }

    public static boolean e(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean f(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean h(String value) {
        return value.length() >= 1;
    }

    public static boolean m(Double value) {
        return value >= 0.0 && value <= 1.0;
    }

    public static boolean n(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean q(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean s(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean u(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean v(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean x(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean y(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean z(List<?> list) {
        return list.size() >= 1;
    }
}
