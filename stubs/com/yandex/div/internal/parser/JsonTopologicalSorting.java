// Stand-in for DivKit's JsonTopologicalSorting (layout library, not served by any registry): only its field checks are called.
package com.yandex.div.internal.parser;

public class JsonTopologicalSorting {
    /** A template name must not be empty. */
    public static boolean a(String value) {
        return value.length() >= 1;
    }

    /** A template name must not be empty. */
    public static boolean b(String value) {
        return value.length() >= 1;
    }
}
