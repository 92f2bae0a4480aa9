// Stand-in for DivKit's com.yandex.div2.DivPercentageSizeTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivPercentageSizeTemplate schema: a scale or percentage must not be negative.
 */
public final class DivPercentageSizeTemplate {
    public static boolean b(Double value) {
        return value >= 0.0;
    }
}
