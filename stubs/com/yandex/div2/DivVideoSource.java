// Stand-in for DivKit's com.yandex.div2.DivVideoSource (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivVideoSource schema: an integer must not be negative.
 */
public final class DivVideoSource {
    public static final class Resolution {
        public static boolean a(Long value) {
            return value >= 0;
        }

        public static boolean d(Long value) {
            return value >= 0;
        }
    }
}
