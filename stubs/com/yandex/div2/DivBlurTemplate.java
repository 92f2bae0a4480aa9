// Stand-in for DivKit's com.yandex.div2.DivBlurTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivBlurTemplate schema: an integer must not be negative.
 */
public final class DivBlurTemplate {
    public static boolean a(Long value) {
        return value >= 0;
    }
}
