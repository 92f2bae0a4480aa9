// Stand-in for DivKit's com.yandex.div2.DivGifImage (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivGifImage schema: a list needs at least one item; a string must not be empty; an integer must not be negative.
 */
public final class DivGifImage {
    public static boolean a(Long value) {
        return value >= 0;
    }

    public static boolean c(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean d(String value) {
        return value.length() >= 1;
    }

    public static boolean g(Long value) {
        return value >= 0;
    }

    public static boolean h(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean l(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean m(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean n(Long value) {
        return value >= 0;
    }

    public static boolean p(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean s(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean t(String value) {
        return value.length() >= 1;
    }
}
