// Stand-in for DivKit's com.yandex.div2.DivAccessibility (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivAccessibility schema: a string must not be empty.
 */
public final class DivAccessibility {
    public static boolean a(String value) {
        return value.length() >= 1;
    }

    public static boolean b(String value) {
        return value.length() >= 1;
    }

    public static boolean c(String value) {
        return value.length() >= 1;
    }

    public static boolean d(String value) {
        return value.length() >= 1;
    }

    public static boolean e(String value) {
        return value.length() >= 1;
    }

    public static boolean f(String value) {
        return value.length() >= 1;
    }
}
