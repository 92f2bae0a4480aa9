// Stand-in for DivKit's com.yandex.div2.DivRadialGradientTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivRadialGradientTemplate schema: a list needs at least one item.
 */
public final class DivRadialGradientTemplate {
    public static boolean b(List<?> list) {
        return list.size() >= 1;
    }
}
