// Stand-in for DivKit's JsonParser (layout library, not served by any registry): only its stock field checks are called.
package com.yandex.div.internal.parser;

import java.util.List;

public class JsonParser {
    /** A string field must not be empty. */
    public static boolean a(String value) {
        return value.length() >= 1;
    }

    /** The check for lists with no rule of their own: every list passes. */
    public static boolean b(List<?> list) {
        return true;
    }

    /** The check for values with no rule of their own: every value passes. */
    public static boolean c(Object value) {
        return true;
    }
}
