// Stand-in for DivKit's com.yandex.div2.DivData (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivData schema: a list needs at least one item; a string must not be empty.
 */
public final class DivData {
    public static boolean a(List<?> list) {
        return list.size() >= 1;
    }

    public static boolean f(String value) {
        return value.length() >= 1;
    }
}
