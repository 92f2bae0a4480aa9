// Stand-in for DivKit's com.yandex.div2.UrlVariable (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the UrlVariable schema: a string must not be empty.
 */
public final class UrlVariable {
    public static boolean a(String value) {
        return value.length() >= 1;
    }
}
