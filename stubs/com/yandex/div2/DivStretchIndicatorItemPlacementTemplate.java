// Stand-in for DivKit's com.yandex.div2.DivStretchIndicatorItemPlacementTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivStretchIndicatorItemPlacementTemplate schema: an integer must not be negative.
 */
public final class DivStretchIndicatorItemPlacementTemplate {
    public static boolean a(Long value) {
        return value >= 0;
    }
}
