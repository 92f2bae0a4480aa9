// Stand-in for DivKit's com.yandex.div2.DivMatchParentSizeTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivMatchParentSizeTemplate schema: a ratio or weight must be above zero.
 */
public final class DivMatchParentSizeTemplate {
    public static boolean b(Double value) {
        return value > 0.0;
    }
}
