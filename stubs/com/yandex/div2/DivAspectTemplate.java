// Stand-in for DivKit's com.yandex.div2.DivAspectTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivAspectTemplate schema: a ratio or weight must be above zero.
 */
public final class DivAspectTemplate {
    public static boolean a(Double value) {
        return value > 0.0;
    }

    public static boolean b(Double value) {
        return value > 0.0;
    }
}
