// Stand-in for DivKit's com.yandex.div2.ColorVariable (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the ColorVariable schema: a string must not be empty.
 */
public final class ColorVariable {
    public static boolean a(String value) {
        return value.length() >= 1;
    }

    public static boolean b(String value) {
        return value.length() >= 1;
    }
}
