// Stand-in for DivKit's com.yandex.div2.DivSliderTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivSliderTemplate schema: a list needs at least one item; a string must not be empty; an integer must not be negative.
 */
public final class DivSliderTemplate {
    public static boolean A(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean B(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean c(String value) {
        return value.length() >= 1;
    }

    public static boolean d(Long value) {
        return value >= 0;
    }

    public static boolean i(String value) {
        return value.length() >= 1;
    }

    public static boolean m(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean p(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean s(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean v(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean y(List<?> list) {
        return list.size() >= 1;
    }

    public static final class TextStyleTemplate {
        public static boolean b(Long value) {
            return value >= 0;
        }
    }
}
