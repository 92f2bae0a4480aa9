// Stand-in for DivKit's com.yandex.div2.DivShadowTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivShadowTemplate schema: an integer must not be negative.
 */
public final class DivShadowTemplate {
    public static boolean c(Long value) {
        return value >= 0;
    }
}
