// Stand-in for DivKit's com.yandex.div2.DivVideoSourceTemplate (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivVideoSourceTemplate schema: an integer must not be negative.
 */
public final class DivVideoSourceTemplate {
    public static final class ResolutionTemplate {
        public static boolean a(Long value) {
            return value >= 0;
        }

        public static boolean b(Long value) {
            return value >= 0;
        }

        public static boolean c(Long value) {
            return value >= 0;
        }

        public static boolean d(Long value) {
            return value >= 0;
        }
    }
}
