// Stand-in for DivKit's com.yandex.div2.DivBorderTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivBorderTemplate schema: an integer must not be negative.
 */
public final class DivBorderTemplate {
    public static boolean a(Long value) {
        return value >= 0;
    }
}
