// Stand-in for DivKit's com.yandex.div2.DivExtension (layout library, not served by any registry): only the field checks the validators call.
package com.yandex.div2;

/**
 * Field checks of the DivExtension schema: a string must not be empty.
 */
public final class DivExtension {
    public static boolean b(String value) {
        return value.length() >= 1;
    }
}
