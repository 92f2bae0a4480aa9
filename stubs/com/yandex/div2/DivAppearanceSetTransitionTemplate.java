// Stand-in for DivKit's com.yandex.div2.DivAppearanceSetTransitionTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivAppearanceSetTransitionTemplate schema: a list needs at least one item.
 */
public final class DivAppearanceSetTransitionTemplate {
    public static boolean a(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean b(List<?> list) {
        return list.size() >= 1;
    }
}
