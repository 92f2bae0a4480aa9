// Stand-in for DivKit's com.yandex.div2.DivFixedLengthInputMask (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

import java.util.List;

/**
 * Field checks of the DivFixedLengthInputMask schema: a list needs at least one item; a string must not be empty.
 */
public final class DivFixedLengthInputMask {
    public static boolean b(List<?> list) {
        return list.size() >= 1;
    }

    public static final class PatternElement {
        public static boolean c(String value) {
            return value.length() >= 1;
        }
    }
}
