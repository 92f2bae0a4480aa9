// Stand-in for DivKit's com.yandex.div2.DivWrapContentSizeTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivWrapContentSizeTemplate schema: an integer must not be negative.
 */
public final class DivWrapContentSizeTemplate {
    public static final class ConstraintSizeTemplate {
        public static boolean b(Long value) {
            return value >= 0;
        }
    }
}
