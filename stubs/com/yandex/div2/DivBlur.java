// Stand-in for DivKit's com.yandex.div2.DivBlur (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivBlur schema: an integer must not be negative.
 */
public final class DivBlur {
    public static boolean a(Long value) {
        return value >= 0;
    }

    public static boolean b(Long value) {
        return value >= 0;
    }
}
