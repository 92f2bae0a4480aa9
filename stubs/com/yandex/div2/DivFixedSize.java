// Stand-in for DivKit's com.yandex.div2.DivFixedSize (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivFixedSize schema: an integer must not be negative.
 */
public final class DivFixedSize {
    public static boolean b(Long value) {
        return value >= 0;
    }
}
