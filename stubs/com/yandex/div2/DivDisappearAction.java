// Stand-in for DivKit's com.yandex.div2.DivDisappearAction (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivDisappearAction schema: a string must not be empty; an integer must not be negative.
 */
public final class DivDisappearAction {
    public static boolean d(String value) {
        return value.length() >= 1;
    }

    public static boolean g(Long value) {
        return value >= 0;
    }
}
