// Stand-in for DivKit's com.yandex.div2.DivWrapContentSize (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivWrapContentSize schema: an integer must not be negative.
 */
public final class DivWrapContentSize {
    public static final class ConstraintSize {
        public static boolean a(Long value) {
            return value >= 0;
        }

        public static boolean b(Long value) {
            return value >= 0;
        }
    }
}
