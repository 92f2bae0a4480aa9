// Stand-in for DivKit's JsonParserKt (layout library, not served by any registry): only its stock field checks are called.
package com.yandex.div.internal.parser;

public class JsonParserKt {
    /** The check for values with no rule of their own: every value passes. */
    public static boolean a(Object value) {
        return true;
    }

    /** The check for values with no rule of their own: every value passes. */
    public static boolean b(Object value) {
        return true;
    }
}
