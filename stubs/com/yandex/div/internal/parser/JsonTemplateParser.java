// Stand-in for DivKit's JsonTemplateParser (layout library, not served by any registry): only its field check is called.
package com.yandex.div.internal.parser;

public class JsonTemplateParser {
    /** A string field must not be empty. */
    public static boolean a(String value) {
        return value.length() >= 1;
    }
}
